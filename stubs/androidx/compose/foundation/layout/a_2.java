// Stand-in for the minified androidx.compose.foundation.layout.PaddingKt (merged): f = padding(all), b = Modifier.fillMaxWidth().
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {
    }

    public static E0.o_2 f(Object modifier, float all) {
        return new E0.o_2((Modifier) compose.Jvm.call(PaddingKt.class, "padding-3ABfNKs", E0.o_2.m(modifier), all));
    }

    /**
     * Always starts from Modifier.Companion, whereas the real fillMaxWidth extends the modifier it
     * is called on.
     */
    public static E0.o_2 b() {
        return new E0.o_2(SizeKt.fillMaxWidth(Modifier.Companion, 1f));
    }
}
