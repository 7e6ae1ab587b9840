// Stand-in for the minified kotlin.jvm.functions.Function2 (written in full elsewhere): g = invoke; the real interface's invoke hands on to it.
package V2;

import kotlin.jvm.functions.Function2;

public interface e_2 extends Function2<Object, Object, Object> {
    Object g(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return g(first, second);
    }
}
