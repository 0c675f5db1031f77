/*
 * Fixed integer view ids that let code find the splash views without the generated resource class.
 */
package com.priletia;

/**
 * View ids of this library's splash layout.
 */
public final class IdRes {
    /**
     * Literal ids, so they must equal the generated ids of the views.
     */
    public static final int splashLogo = 2131296756;
    public static final int appTitle = 2131296757;
    public static final int appVersion = 2131296758;
}
