// Stand-in for the minified androidx.compose.runtime.DisposableEffectScope: holds the real scope.
package s0;

import androidx.compose.runtime.DisposableEffectScope;

public final class E_2 {
    public final DisposableEffectScope real;

    public E_2(DisposableEffectScope real) {
        this.real = real;
    }
}
