// Stand-in for the minified kotlin.jvm.functions.Function3: f = invoke; the real interface's invoke hands on to it.
package V2;

public interface f extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object f(Object p0, Object p1, Object p2);

    @Override
    default Object invoke(Object p0, Object p1, Object p2) {
        return f(p0, p1, p2);
    }
}
