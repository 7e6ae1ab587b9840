// Stand-in for the minified androidx.compose.ui.text.TextStyle: holds the real style. The constructor takes the fields the app sets (color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight) with the real constructor's default mask; a(...) = copy(color, fontSize, fontWeight, ..., lineHeight) with the real copy's default mask.
package l1;

import androidx.compose.ui.text.TextStyle;

public final class I_2 {
    public final TextStyle real;

    public I_2(TextStyle real) {
        this.real = real;
    }

    public I_2(long color, long fontSize, q1.y fontWeight, q1.q_2 fontFamily, long letterSpacing, int textAlign, long lineHeight, int defaults) {
        Object[] args = full(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight);
        args[24] = defaults;
        this.real = compose.Jvm.make(TextStyle.class, args);
    }

    public static I_2 a(I_2 style, long color, long fontSize, q1.y fontWeight, q1.q_2 fontFamily, long letterSpacing, long lineHeight, Object unused1,
                        Object unused2, int defaults) {
        Object[] full = full(color, fontSize, fontWeight, fontFamily, letterSpacing, 0, lineHeight);
        Object[] args = new Object[27];
        args[0] = style.real;
        System.arraycopy(full, 0, args, 1, 24);
        args[25] = defaults;
        args[26] = null;
        return new I_2((TextStyle) compose.Jvm.call(TextStyle.class, "copy-p1EtxEg$default", args));
    }

    /** The 24 constructor values (plus mask and marker slots) of the real TextStyle, with the given ones in place. */
    private static Object[] full(long color, long fontSize, q1.y fontWeight, q1.q_2 fontFamily, long letterSpacing, int textAlign, long lineHeight) {
        Object[] args = new Object[26];
        args[0] = color;
        args[1] = fontSize;
        args[2] = fontWeight == null ? null : fontWeight.real;
        args[5] = fontFamily == null ? null : fontFamily.real;
        args[7] = letterSpacing;
        args[11] = 0L;
        args[15] = textAlign;
        args[16] = 0;
        args[17] = lineHeight;
        args[21] = 0;
        args[22] = 0;
        return args;
    }
}
