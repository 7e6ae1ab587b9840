// Stand-in for the minified androidx.compose.foundation.layout.RowScope: wraps the real scope (equal when the real ones are).
package d0;

import androidx.compose.foundation.layout.RowScope;

public final class L_2 {
    public final RowScope real;

    public L_2(RowScope real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof L_2 && ((L_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
