// Stand-in for the minified androidx.compose.foundation.lazy.LazyItemScope: wraps the real scope (equal when the real ones are).
package e0;

import androidx.compose.foundation.lazy.LazyItemScope;

public final class b_2 {
    public final LazyItemScope real;

    public b_2(LazyItemScope real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && ((b_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
