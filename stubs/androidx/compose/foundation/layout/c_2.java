// Stand-in for the minified androidx.compose.foundation.layout.SizeKt: a = Modifier.fillMaxWidth() (the FillElement; FillElement itself is not public, so the Java files hold it as E0.o_2), e = size(dp), h = Modifier.width(dp).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class c_2 {
    public static final E0.o_2 a = new E0.o_2(SizeKt.fillMaxWidth(Modifier.Companion, 1f));

    private c_2() {
    }

    public static E0.o_2 e(Object modifier, float size) {
        return new E0.o_2((Modifier) compose.Jvm.call(SizeKt.class, "size-3ABfNKs", E0.o_2.m(modifier), size));
    }

    public static E0.o_2 h(float width) {
        return new E0.o_2((Modifier) compose.Jvm.call(SizeKt.class, "width-3ABfNKs", Modifier.Companion, width));
    }
}
