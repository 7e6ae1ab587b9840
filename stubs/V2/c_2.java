// Stand-in for the minified kotlin.jvm.functions.Function1: i = invoke; the real interface's invoke hands on to it.
package V2;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object i(Object p0);

    @Override
    default Object invoke(Object p0) {
        return i(p0);
    }
}
