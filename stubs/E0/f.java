// Stand-in for the minified androidx.compose.ui.Alignment.Vertical: wraps the real one.
package E0;

import androidx.compose.ui.Alignment;

public final class f {
    public final Alignment.Vertical real;

    public f(Alignment.Vertical real) {
        this.real = real;
    }
}
