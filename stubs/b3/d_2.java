// Stand-in for the minified kotlin.ranges.IntRange (final in Kotlin): holds the real range.
package b3;

import kotlin.ranges.IntRange;

public final class d_2 {
    public final IntRange range;

    public d_2(IntRange range) {
        this.range = range;
    }

    @Override
    public String toString() {
        return range.toString();
    }
}
