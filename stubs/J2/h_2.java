// Stand-in for the minified kotlin.Pair: first is a, second is b; toPair gives the real kotlin.Pair.
package J2;

public final class h_2 {
    public final Object a;
    public final Object b;

    public h_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }

    public kotlin.Pair toPair() {
        return new kotlin.Pair(a, b);
    }
}
