// Stand-in for the minified androidx.compose.material3.ProgressIndicatorKt: a = CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap).
package p0;

import androidx.compose.material3.ProgressIndicatorKt;

public final class M_2 {
    private M_2() {
    }

    public static void a(E0.o_2 modifier, long color, float strokeWidth, long trackColor, int strokeCap, s0.o_2 composer, int changed, int defaults) {
        compose.Jvm.call(ProgressIndicatorKt.class, "CircularProgressIndicator-LxG7B9w", E0.o_2.m(modifier), color, strokeWidth, trackColor, strokeCap,
                composer.real, changed, defaults);
        composer.sync();
    }
}
