// Stand-in for the minified androidx.compose.foundation.lazy.grid.LazyGridIntervalContent (the LazyGridScope): wraps the real scope; e is its interval list, whose a(count, interval) adds the items through the real LazyGridScope.items(count, key, span, contentType, itemContent).
package f0;

import androidx.compose.foundation.lazy.grid.LazyGridScope;

public final class h_2 {
    public final LazyGridScope real;
    public final Intervals e = new Intervals();

    public h_2(LazyGridScope real) {
        this.real = real;
    }

    public final class Intervals {
        public void a(int count, f interval) {
            // The interval's span is dropped and null is passed, so each item gets one cell
            // whatever span the interval holds, whereas the real interval list keeps each
            // interval's own span.
            real.items(count, interval.key, null, interval.type, (kotlin.jvm.functions.Function4) interval.item.real);
        }
    }
}
