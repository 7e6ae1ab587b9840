/*
 * Resumes AppViewModel.loadEvents: l stores the result, sets the sign bit of label, and calls
 * loadEvents again with this continuation.
 */
package app.auth;

public final class StateContinuation extends P2.c_2 {
    public int label;
    public Object result;
    public final AppViewModel this$0;
    public AppViewModel viewModel;

    public StateContinuation(AppViewModel appViewModel, P2.c_2 completion) {
        super(completion);
        this.this$0 = appViewModel;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadEvents(this);
    }
}
