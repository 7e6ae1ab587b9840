// Stand-in for a minified class of Kotlin standard library helpers: j is kotlin.io.CloseableKt.closeFinally,
// H and I are kotlin.collections.SetsKt.setOf, O is kotlin.ranges.RangesKt.until.
package a;

import java.io.Closeable;
import java.util.Set;

public final class a_2 {
    private a_2() {
    }

    public static void j(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static Set H(Object element) {
        return kotlin.collections.SetsKt.setOf(element);
    }

    public static Set I(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }

    public static b3.d_2 O(int start, int end) {
        return new b3.d_2(kotlin.ranges.RangesKt.until(start, end));
    }
}
