// Stand-in for the minified androidx.compose.foundation.lazy.grid.LazyGridInterval: key, span, type and item of a run of grid items.
package f0;

public final class f {
    public final kotlin.jvm.functions.Function1 key;
    public final Object span;
    public final kotlin.jvm.functions.Function1 type;
    public final A0.c_2 item;

    public f(kotlin.jvm.functions.Function1 key, Object span, kotlin.jvm.functions.Function1 type, A0.c_2 item) {
        this.key = key;
        this.span = span;
        this.type = type;
        this.item = item;
    }
}
