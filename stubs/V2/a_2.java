// Stand-in for the minified kotlin.jvm.functions.Function0: invoke is a; the real interface's invoke hands on to it.
package V2;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
