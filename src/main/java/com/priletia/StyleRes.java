package com.priletia;

/**
 * Style resource id applied to the input layout.
 */
public final class StyleRes {
    /**
     * A literal id, so it must equal the generated id of the style.
     */
    public static final int styleTheme = 2131821250;

}
