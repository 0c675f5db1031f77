package androidx.lifecycle.v;

/**
 * Compile-time constant, so any code using it keeps this value rather than a reference.
 */
public final class a_2 {
    public static final int a = 2131296760;
}
