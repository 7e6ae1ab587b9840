// Stand-in for the minified kotlin.collections.CollectionsKt: Y = listOf(vararg), handed on to the Kotlin standard library.
package K2;

import java.util.List;

public final class m_2 {
    private m_2() {
    }

    public static List Y(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
