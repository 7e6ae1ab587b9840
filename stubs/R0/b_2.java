// Stand-in for the minified androidx.compose.ui.graphics.vector.FastFloatParserKt tables: a = PowersOfTen, b = Mantissa64 (the real arrays).
package R0;

public final class b_2 {
    public static final float[] a = (float[]) compose.Jvm.call(androidx.compose.ui.graphics.vector.FastFloatParserKt.class, "getPowersOfTen");
    public static final long[] b = (long[]) compose.Jvm.call(androidx.compose.ui.graphics.vector.FastFloatParserKt.class, "getMantissa64");

    private b_2() {
    }
}
