// Stand-in for the minified androidx.compose.ui.text.font.Font: holds the real font.
package q1;

import androidx.compose.ui.text.font.Font;

public final class B_2 {
    public final Font real;

    public B_2(Font real) {
        this.real = real;
    }
}
