// Stand-in for the minified kotlin.Pair: first is L, second is M; toPair gives the real kotlin.Pair, new h_2(pair) its stand-in.
package J2;

public final class h_2 {
    public final Object L;
    public final Object M;

    public h_2(Object a, Object b) {
        this.L = a;
        this.M = b;
    }

    /** The stand-in for a real kotlin.Pair. */
    public h_2(kotlin.Pair pair) {
        this(pair.getFirst(), pair.getSecond());
    }

    public kotlin.Pair toPair() {
        return new kotlin.Pair(L, M);
    }
}
