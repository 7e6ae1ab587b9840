// Stand-in for kotlin.jvm.functions.Function0 under the minified package V2; it is also the minified V2.a_2 (the same type under its other name), whose a() hands on to invoke().
package V2;

public interface Function0 extends a_2 {
    Object invoke();

    @Override
    default Object a() {
        return invoke();
    }
}
