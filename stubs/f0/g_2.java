// Stand-in for the minified LazyGridIntervalContent.Companion.DefaultSpan: N marks the default span (one cell), which the real LazyGridScope.items gives for a null span.
package f0;

public final class g_2 {
    public static final g_2 N = new g_2();

    private g_2() {
    }
}
