// Stand-in for the minified androidx.compose.runtime.CompositionLocalMap: holds the real map.
package s0;

import androidx.compose.runtime.CompositionLocalMap;

public final class e0_2 {
    public final CompositionLocalMap real;

    public e0_2(CompositionLocalMap real) {
        this.real = real;
    }
}
