// Stand-in for the minified kotlin.ResultKt: P is throwOnFailure, handed on to the real one.
package w3;

public final class m_2 {
    private m_2() {
    }

    public static void P(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
