// Stand-in for the minified kotlin.collections.ArraysKt: j0 = toList, handed on to the Kotlin standard library.
package K2;

import java.util.List;

public final class k_2 {
    private k_2() {
    }

    public static List j0(Object[] array) {
        return kotlin.collections.ArraysKt.toList(array);
    }
}
