// Stand-in for the minified androidx.compose.ui.Alignment (and its Companion): wraps the real Alignment; P = Center, U = Top, V = CenterVertically, W = Start, X = CenterHorizontally.
package E0;

import androidx.compose.ui.Alignment;

public final class b_2 {
    public static final b_2 P = new b_2(Alignment.Companion.getCenter());
    public static final f U = new f(Alignment.Companion.getTop());
    public static final f V = new f(Alignment.Companion.getCenterVertically());
    public static final e_2 W = new e_2(Alignment.Companion.getStart());
    public static final e_2 X = new e_2(Alignment.Companion.getCenterHorizontally());

    public final Alignment real;

    public b_2(Alignment real) {
        this.real = real;
    }
}
