/*
 * Handles a string from an input callback in one of two ways chosen by kind: kind 0 sets a Boolean
 * state to false and submits an AuthFlow for the raw text to the view model, while any other kind
 * stores the text in the state and passes it to the view model's store as the server.
 */
package app.auth;

public final class InputHandler implements V2.Function1 {
    public final int kind;
    public final AppViewModel viewModel;
    /**
     * Holds a Boolean for kind 0 and a String for any other kind, so the value type follows kind.
     */
    public final s0.MutableState state;

    public InputHandler(AppViewModel viewModel, s0.MutableState state, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                String raw = (String) p0;
                W2.Intrinsics.e(raw, "raw");
                this.state.setValue(Boolean.FALSE);
                AppViewModel viewModel = this.viewModel;
                viewModel.getClass();
                viewModel.submitAction(new AuthFlow(0, viewModel, raw));
                return J2.Unit.INSTANCE;
            default:
                String it = (String) p0;
                W2.Intrinsics.e(it, "it");
                this.state.setValue(it);
                this.viewModel.store.setServer(it);
                return J2.Unit.INSTANCE;
        }
    }
}
