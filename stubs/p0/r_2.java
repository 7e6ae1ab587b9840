// Stand-in for the minified androidx.compose.material3.IconKt: a = Icon(imageVector, contentDescription = null, modifier, tint).
package p0;

import androidx.compose.material3.IconKt;

public final class r_2 {
    private r_2() {
    }

    public static void a(R0.e_2 image, E0.o_2 modifier, long tint, s0.o_2 composer, int changed) {
        compose.Jvm.call(IconKt.class, "Icon-ww6aTOc", image.real, null, E0.o_2.m(modifier), tint, composer.real, changed, 0);
        composer.sync();
    }
}
