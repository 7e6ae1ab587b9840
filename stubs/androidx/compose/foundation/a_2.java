// Stand-in for the minified androidx.compose.foundation BackgroundKt/ClickableKt (merged): a = background(brush), b = background(color, shape), d = clickable(enabled, onClickLabel, role, onClick) with its default mask; border = Modifier.border(width, brush, shape), which the minified code had inlined as then(BorderModifierNodeElement(...)).
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;

public final class a_2 {
    private a_2() {
    }

    public static E0.o_2 a(Object modifier, Object brush) {
        return new E0.o_2(BackgroundKt.background(E0.o_2.m(modifier), L0.U_2.brush(brush), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1f));
    }

    public static E0.o_2 b(Object modifier, long color, Object shape) {
        return new E0.o_2((Modifier) compose.Jvm.call(BackgroundKt.class, "background-bw27NRU", E0.o_2.m(modifier), color, i0.d_2.shape(shape)));
    }

    public static E0.o_2 d(Object modifier, boolean enabled, String onClickLabel, V2.a_2 onClick, int defaults) {
        return new E0.o_2((Modifier) compose.Jvm.call(ClickableKt.class, "clickable-XHw0xAI$default", E0.o_2.m(modifier), enabled, onClickLabel, null,
onClick, defaults, null));
    }

    public static E0.o_2 border(Object modifier, float width, Object brush, Object shape) {
        return new E0.o_2((Modifier) compose.Jvm.call(BorderKt.class, "border-ziNgDLE", E0.o_2.m(modifier), width, L0.U_2.brush(brush), i0.d_2.shape(shape)));
    }
}
