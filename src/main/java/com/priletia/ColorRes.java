package com.priletia;

/**
 * Color resource id used for the input text.
 */
public final class ColorRes {
    /**
     * A literal id, so it must equal the generated id of the intended color.
     */
    public static final int color = 2131099750;
}
