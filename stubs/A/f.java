// Stand-in for minified static helpers: p = androidx.core.util.Preconditions.checkState (message first), X = Compose's throwIllegalStateException, F = Int.sp (TextUnit value bits).
package A;

import androidx.core.util.Preconditions;

public final class f {
    private f() {
    }

    public static void p(String message, boolean expression) {
        Preconditions.checkState(expression, message);
    }

    public static void X(String message) {
        throw new IllegalStateException(message);
    }

    public static long F(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }
}
