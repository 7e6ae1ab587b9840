// Stand-in for the minified androidx.compose.ui.ComposedModifierKt: d = materializeModifier.
package E0;

import androidx.compose.ui.ComposedModifierKt;

public final class a_2 {
    private a_2() {
    }

    public static o_2 d(Object modifier, s0.o_2 composer) {
        // A null modifier is treated as the empty Modifier here, whereas Compose rejects null.
        o_2 result = new o_2(ComposedModifierKt.materializeModifier(composer.real, o_2.m(modifier)));
        composer.sync();
        return result;
    }
}
