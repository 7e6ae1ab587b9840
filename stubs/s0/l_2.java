// Stand-in for the minified androidx.compose.runtime.Composer.Companion: a is Empty (what s0.o_2.G() returns for the real Composer.Empty).
package s0;

public final class l_2 {
    public static final O_2 a = O_2.EMPTY;

    private l_2() {
    }
}
