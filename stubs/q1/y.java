// Stand-in for the minified androidx.compose.ui.text.font.FontWeight: holds the real weight; P = Normal, R = Medium, S = Bold.
package q1;

import androidx.compose.ui.text.font.FontWeight;

public final class y {
    public static final y P = new y(FontWeight.Companion.getNormal());
    public static final y R = new y(FontWeight.Companion.getMedium());
    public static final y S = new y(FontWeight.Companion.getBold());

    public final FontWeight real;

    public y(FontWeight real) {
        this.real = real;
    }
}
