// Stand-in for the minified androidx.compose.ui.Modifier: wraps the real Modifier; c = then. m(x) gives the real Modifier for a stand-in, a real Modifier or null.
package E0;

import androidx.compose.ui.Modifier;

public class o_2 {
    public final Modifier real;

    public o_2(Modifier real) {
        this.real = real;
    }

    public final o_2 c(Object other) {
        return new o_2(real.then(m(other)));
    }

    public static Modifier m(Object modifier) {
        if (modifier == null) {
            return Modifier.Companion;
        }
        return modifier instanceof o_2 ? ((o_2) modifier).real : (Modifier) modifier;
    }
}
