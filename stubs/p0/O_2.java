// Stand-in for the minified androidx.compose.material3.ButtonKt: c = TextButton(onClick, ..., content) with the real parameter list.
package p0;

import androidx.compose.material3.ButtonKt;

public final class O_2 {
    private O_2() {
    }

    public static void c(V2.a_2 onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object contentPadding,
                         Object interactionSource, A0.c_2 content, s0.o_2 composer, int changed, int defaults) {
        ButtonKt.TextButton((kotlin.jvm.functions.Function0) onClick, E0.o_2.m(modifier), enabled, shape == null ? null : i0.d_2.shape(shape), (androidx.compose.material3.ButtonColors) colors,
                (androidx.compose.material3.ButtonElevation) elevation, (androidx.compose.foundation.BorderStroke) border,
                (androidx.compose.foundation.layout.PaddingValues) contentPadding, (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource,
                (kotlin.jvm.functions.Function3) content.real, composer.real, changed, defaults);
        composer.sync();
    }
}
