// Stand-in for the minified kotlin.jvm.functions.Function4: d = invoke; the real interface's invoke hands on to it.
package V2;

public interface g_2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    Object d(Object p0, Comparable p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p0, Object p1, Object p2, Object p3) {
        // A second argument that is not a Comparable throws ClassCastException here, while
        // Kotlin's Function4 takes any object.
        return d(p0, (Comparable) p1, p2, p3);
    }
}
