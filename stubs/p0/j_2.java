// Stand-in for the minified androidx.compose.material3.ColorScheme: holds the real one.
package p0;

import androidx.compose.material3.ColorScheme;

public final class j_2 {
    public final ColorScheme real;

    public j_2(ColorScheme real) {
        this.real = real;
    }
}
