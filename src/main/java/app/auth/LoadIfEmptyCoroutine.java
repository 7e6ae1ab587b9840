/*
 * Coroutine body that asks the view model to load events only while its event list is empty.
 * invoke builds a fresh instance bound to the given continuation through j and then runs l with
 * Unit, so each launch works on a new copy rather than this one.
 */
package app.auth;

import java.util.List;

public final class LoadIfEmptyCoroutine extends P2.j_2 implements V2.Function2 {
    public final AppViewModel viewModel;

    public LoadIfEmptyCoroutine(AppViewModel viewModel, N2.d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        f3.v_2 scope = (f3.v_2) p0;
        LoadIfEmptyCoroutine coroutine = (LoadIfEmptyCoroutine) j((N2.d_2) p1, scope);
        J2.Unit unit = J2.Unit.INSTANCE;
        coroutine.l(unit);
        return unit;
    }

    @Override
    public final N2.d_2 j(N2.d_2 continuation, Object scope) {
        return new LoadIfEmptyCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object l(Object result) {
        // w3.m_2.P is called on the resumed result before the view model is touched.
        w3.m_2.P(result);
        AppViewModel viewModel = this.viewModel;
        // Load events only when none have been loaded yet
        if (((List) viewModel.events.getValue()).isEmpty()) {
            viewModel.submitAction(new SyncRunner(viewModel, 0));
        }
        return J2.Unit.INSTANCE;
    }
}
