// Stand-in for a minified merged FlowCollector lambda of kotlinx.coroutines.flow (kind 2: the collector an operator hands upstream, with its ObjectRef, downstream collector and operation); nothing of it is called here.
package W;

public final class f implements i3.e_2 {
    private final W2.p_2 ref;
    private final i3.e_2 downstream;
    private final i3.B_2 operation;
    private final int kind;

    public f(W2.p_2 ref, i3.e_2 downstream, i3.B_2 operation, int kind) {
        this.ref = ref;
        this.downstream = downstream;
        this.operation = operation;
        this.kind = kind;
    }
}
