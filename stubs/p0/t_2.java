// Stand-in for the minified androidx.compose.material3.MaterialThemeKt: a = MaterialTheme(colorScheme, shapes, typography, content); shapes is passed as null, so it takes its default.
package p0;

import androidx.compose.material3.MaterialThemeKt;

public final class t_2 {
    private t_2() {
    }

    public static void a(j_2 colors, Object shapes, c0_2 typography, A0.c_2 content, s0.o_2 composer, int changed) {
        MaterialThemeKt.MaterialTheme(colors.real, (androidx.compose.material3.Shapes) shapes, typography.real, (kotlin.jvm.functions.Function2) content.real, composer.real, changed, shapes == null ? 2 : 0);
        composer.sync();
    }
}
