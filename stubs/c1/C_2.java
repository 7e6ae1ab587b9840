// Stand-in for a minified class that R8 merged from several: i is the step of a generated hashCode
// (common.HashCodes.combine); r is Modifier.weight(1f) of a Row's content (RowScope).
package c1;

public final class C_2 {
    private C_2() {
    }

    public static int i(int hash, int multiplier, Object value) {
        return common.HashCodes.combine(hash, multiplier, value);
    }

    public static E0.o_2 r() {
        return new E0.o_2(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1f, true));
    }
}
