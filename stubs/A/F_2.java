// Stand-in for a minified merged adapter; kind 8 turns a kotlin Function1 into the androidx.arch.core.util.Function that Futures.transform takes.
package A;

public final class F_2 implements androidx.arch.core.util.Function<Object, Object> {
    private final int kind;
    private final kotlin.jvm.functions.Function1<Object, Object> function;

    public F_2(int kind, kotlin.jvm.functions.Function1<Object, Object> function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public Object apply(Object input) {
        // kind is never read; every kind forwards to function.
        return function.invoke(input);
    }
}
