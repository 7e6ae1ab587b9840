// Stand-in for kotlin.jvm.functions.Function1 under the minified package V2; it is also the minified V2.c_2 (the same type under its other name), whose i() hands on to invoke().
package V2;

public interface Function1 extends c_2 {
    @Override
    Object invoke(Object p0);

    @Override
    default Object i(Object p0) {
        return invoke(p0);
    }
}
