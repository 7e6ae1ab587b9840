// Stand-in for the minified androidx.compose.foundation.layout.SpacerKt: a = Spacer(modifier).
package d0;

import androidx.compose.foundation.layout.SpacerKt;

public final class c_2 {
    private c_2() {
    }

    public static void a(E0.o_2 modifier, s0.o_2 composer) {
        SpacerKt.Spacer(modifier.real, composer.real, 0);
        composer.sync();
    }
}
