// Stand-in for the minified androidx.compose.material3.TextKt: b = Text(String, ...) with the real parameter list, changed bits and default mask, handed on to the real Text.
package p0;

import androidx.compose.material3.TextKt;

public final class b0 {
    private b0() {
    }

    public static void b(String text, E0.o_2 modifier, long color, long fontSize, Object fontStyle, q1.y fontWeight, q1.q_2 fontFamily, long letterSpacing,
                         Object textDecoration, w1.i_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout,
                         l1.I_2 style, s0.o_2 composer, int changed, int changed1, int defaults) {
        compose.Jvm.call(TextKt.class, "Text--4IGK_g", text, E0.o_2.m(modifier), color, fontSize, fontStyle, fontWeight == null ? null : fontWeight.real,
                fontFamily == null ? null : fontFamily.real, letterSpacing, textDecoration, textAlign == null ? null : textAlign.real(), lineHeight, overflow,
                softWrap, maxLines, minLines, onTextLayout, style == null ? null : style.real, composer.real, changed, changed1, defaults);
        composer.sync();
    }
}
