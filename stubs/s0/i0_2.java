// Stand-in for the minified androidx.compose.runtime.RecomposeScopeImpl as endRestartGroup returns it: d is the restart block (a V2.e_2 or V2.Function2 taking the s0.o_2 stand-in); it is registered with the real ScopeUpdateScope.updateScope at once and read when the scope restarts.
package s0;

import androidx.compose.runtime.ScopeUpdateScope;

public final class i0_2 {
    public Object d;

    i0_2(ScopeUpdateScope real) {
        real.updateScope((composer, changed) -> {
            Object block = d;
            if (block instanceof V2.e_2) {
                ((V2.e_2) block).g(new o_2(composer), changed);
            } else if (block instanceof V2.Function2) {
                ((V2.Function2) block).invoke(new o_2(composer), changed);
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
