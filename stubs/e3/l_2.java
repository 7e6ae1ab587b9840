// Stand-in for the minified kotlin.text.StringsKt (startsWith part): handed on to the standard library.
package e3;

public final class l_2 {
    private l_2() {
    }

    public static boolean a0(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
