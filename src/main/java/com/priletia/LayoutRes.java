package com.priletia;

/**
 * Layout resource ids of this library.
 */
public final class LayoutRes {
    /**
     * Literal ids, so they must equal the generated ids of the layouts.
     */
    public static final int layoutDefault = 2131492894;
    public final static int layoutSplash = 2131492901;


}
