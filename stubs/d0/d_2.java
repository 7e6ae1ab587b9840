// Stand-in for the minified androidx.compose.foundation.layout.Arrangement.Vertical: wraps the real one.
package d0;

import androidx.compose.foundation.layout.Arrangement;

public class d_2 {
    public final Arrangement.Vertical real;

    public d_2(Arrangement.Vertical real) {
        this.real = real;
    }
}
