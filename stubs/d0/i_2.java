// Stand-in for the minified androidx.compose.foundation.layout.Arrangement: a = Start, b = Top, d = SpaceBetween (which constant d was is a guess; a column of unbounded height lays out the same with any).
package d0;

import androidx.compose.foundation.layout.Arrangement;

public final class i_2 {
    public static final b_2 a = new b_2(Arrangement.INSTANCE.getStart());
    public static final d_2 b = new d_2(Arrangement.INSTANCE.getTop());
    public static final d_2 d = new d_2(Arrangement.INSTANCE.getSpaceBetween());

    private i_2() {
    }
}
