/*
 * Runs one of three deferred actions picked by kind. Kind 0 submits a SaveEventJob for an event.
 * Kind 1 switches the scan mode and returns to the scan screen. Kind 2 drives a reader to its end
 * and reports to a connection how it ended. The first constructor stores a view model and a
 * target; the second fixes kind 2.
 */
package app.auth;


import java.io.IOException;

public final class DeferredAction implements V2.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredAction(AppViewModel viewModel, Object target, int kind) {
        this.kind = kind;
        this.first = viewModel;
        this.second = target;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                AppViewModel appViewModel = (AppViewModel) this.first;
                EventItem eventItem = (EventItem) this.second;
                appViewModel.getClass();
                appViewModel.submitAction(new SaveEventJob(appViewModel, eventItem, null, 0));
                return J2.o_2.a;
            case 1:
                AppViewModel appViewModel2 = (AppViewModel) this.first;
                ScanMode scanMode = (ScanMode) this.second;
                appViewModel2.getClass();
                appViewModel2.selectedScanType.setValue(scanMode);
                // The mode key is saved with apply(), so the preference write is asynchronous,
                // while the in-memory selection is set first.
                appViewModel2.store.prefs.edit().putString("mode", scanMode.key).apply();
                appViewModel2.setLastResult(null);
                appViewModel2.screenState.setValue(Screen.SCAN);
                return J2.o_2.a;
            default:
                v3.n_2 connection = (v3.n_2) this.second;
                v3.r_2 reader = (v3.r_2) this.first;
                try {
                    // The first call passes true and must succeed; if it returns false, the
                    // IOException thrown here lands in the catch below and is reported as c(2, 2,
                    // e).
                    if (!reader.c(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    while (reader.c(false, this)) {
                    }
                } catch (IOException e) {
                    connection.c(2, 2, e);
                    p3.b_2.d(reader);
                    return J2.o_2.a;
                } catch (Throwable e) {
                    connection.c(3, 3, null);
                    p3.b_2.d(reader);
                    throw e;
                }
                connection.c(1, 9, null);
                p3.b_2.d(reader);
                return J2.o_2.a;
        }
    }

    public DeferredAction(v3.n_2 connection, v3.r_2 reader) {
        this.kind = 2;
        this.second = connection;
        this.first = reader;
    }
}
