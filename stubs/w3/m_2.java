// Stand-in for the minified kotlin.ResultKt: P is throwOnFailure, handed on to the real one; o is kotlin.comparisons.compareValues (R8 merged it here).
package w3;

public final class m_2 {
    private m_2() {
    }

    public static void P(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static int o(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
