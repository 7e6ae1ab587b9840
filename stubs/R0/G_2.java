// Stand-in for the minified androidx.compose.ui.graphics.PathFillType: a = NonZero (value 0).
package R0;

public final class G_2 {
    public static final int a = 0;

    private G_2() {
    }
}
