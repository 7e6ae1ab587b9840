// Stand-in for the minified kotlin.text.StringsKt: each member hands on to the Kotlin standard library.
package e3;

import java.util.List;

import kotlin.text.StringsKt;

public final class e_2 {
    private e_2() {
    }

    public static boolean i0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static List<String> o0(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String r0(String text, int n) {
        return StringsKt.take(text, n);
    }

    public static CharSequence s0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String t0(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }
}
