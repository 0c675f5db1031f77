package androidx.lifecycle.w;

public final class a_2 {
    /**
     * Compile-time constant, so any code using it keeps this value rather than a reference.
     */
    public static final int a = 2131296762;
}
