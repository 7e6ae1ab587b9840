// Stand-in for the minified androidx.compose.ui.graphics.Color (value bits as long): b = Black, c = White, f_2 = Transparent, g = Unspecified (from the real Color.Companion); b(color, alpha) = copy(alpha = alpha); new u_2(v) is the boxed Color, real() the real boxed one.
package L0;

import androidx.compose.ui.graphics.Color;

public final class u_2 {
    public static final long b = named("getBlack-0d7_KjU");
    public static final long c = named("getWhite-0d7_KjU");
    public static final long f_2 = named("getTransparent-0d7_KjU");
    public static final long g = named("getUnspecified-0d7_KjU");

    public final long value;

    public u_2(long value) {
        this.value = value;
    }

    public Object real() {
        return compose.Jvm.call(Color.class, "box-impl", value);
    }

    public static long b(long color, float alpha) {
        return (Long) compose.Jvm.call(Color.class, "copy-wmQWz5c$default", color, alpha, 0f, 0f, 0f, 14, null);
    }

    private static long named(String getter) {
        return (Long) compose.Jvm.call(Color.Companion.class, getter, Color.Companion);
    }
}
