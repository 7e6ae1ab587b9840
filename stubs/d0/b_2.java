// Stand-in for the minified androidx.compose.foundation.layout.Arrangement.Horizontal: wraps the real one.
package d0;

import androidx.compose.foundation.layout.Arrangement;

public class b_2 {
    public final Arrangement.Horizontal real;

    public b_2(Arrangement.Horizontal real) {
        this.real = real;
    }
}
