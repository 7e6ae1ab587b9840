/*
 * Job built around one ScanRegistry and the view model. g creates a copy through j bound to the
 * given completion and runs its l with the unit value. l calls w3.m_2.P on its argument before
 * handing the captured registry to store.saveRoster, then returns unit.
 */
package app.auth;

import app.api.ScanRegistry;

/**
 * This job only saves $registry through the store, the same work as SaveRosterJob.
 */
public final class RefreshSessionJob extends P2.j_2 implements V2.e_2 {
    public final AppViewModel this$0;
    public final ScanRegistry $registry;

    public RefreshSessionJob(ScanRegistry registry, AppViewModel appViewModel, N2.d_2 completion) {
        super(2, completion);
        this.this$0 = appViewModel;
        this.$registry = registry;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        f3.v_2 scope = (f3.v_2) obj;
        RefreshSessionJob job = (RefreshSessionJob) j((N2.d_2) obj2, scope);
        J2.o_2 unit = J2.o_2.a;
        job.l(unit);
        return unit;
    }

    @Override
    public final N2.d_2 j(N2.d_2 completion, Object value) {
        AppViewModel appViewModel = this.this$0;
        return new RefreshSessionJob(this.$registry, appViewModel, completion);
    }

    @Override
    public final Object l(Object obj) {
        w3.m_2.P(obj);
        this.this$0.store.saveRoster(this.$registry);
        return J2.o_2.a;
    }
}
