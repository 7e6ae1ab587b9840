// Stand-in for a minified class that R8 merged from several: i is the step of a generated hashCode
// (common.HashCodes.combine).
package c1;

public final class C_2 {
    private C_2() {
    }

    public static int i(int hash, int multiplier, Object value) {
        return common.HashCodes.combine(hash, multiplier, value);
    }
}
