/*
 * Runs one view-model action chosen by index. Cases 0 and 1 read the stored server and token. The
 * rest clear results, navigate, resubmit a pending event, start a sync, reset conflicts, clear the
 * session, or leave the current event. Only cases 0 and 1 return a String; the others return the
 * shared unit value.
 */
package app.auth;

import app.camera.StateHolder;
import app.util.Formats;

public final class ScreenAction implements V2.a_2 {
    public final int index;
    public final AppViewModel viewModel;

    public ScreenAction(AppViewModel viewModel, int i) {
        this.index = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a() {
        J2.o_2 unit = J2.o_2.a;
        AppViewModel appViewModel = this.viewModel;
        switch (this.index) {
            case 0:
                String server = appViewModel.store.prefs.getString("server", null);
                // A missing server preference falls back to the fixed default address, so case 0
                // never returns null; case 1 returns null when no token is saved.
                return server == null ? "https://server.example" : server;
            case 1:
                return appViewModel.store.prefs.getString("token", null);
            case 2:
                appViewModel.setLastResult(null);
                appViewModel.screenState.setValue(Screen.HOME);
                return unit;
            case 3:
                appViewModel.setLastResult(null);
                return unit;
            case 4:
                kotlin.Pair pair = appViewModel.pendingAction;
                if (pair != null) {
                    // Both strings are read from the pending pair before setLastResult(null) runs;
                    // nothing is submitted when the pair is null.
                    String token = (String) pair.getFirst();
                    String registrationId = (String) pair.getSecond();
                    appViewModel.setLastResult(null);
                    appViewModel.submitEvent(token, registrationId, true);
                }
                return unit;
            case 5:
                appViewModel.getClass();
                appViewModel.submitAction(new SyncRunner(appViewModel, 1));
                return unit;
            case 6:
                appViewModel.conflicts.setValue(K2.u_2.L);
                return unit;
            case 7:
                // Case 7 cancels any polling job first, even when the queue check below then keeps
                // the session.
                kotlinx.coroutines.Job job = appViewModel.pollJob;
                if (job != null) {
                    job.cancel(null);
                }
                StateHolder store = appViewModel.store;
                // The session is cleared only when the queue is empty. With, say, 3 queued
                // actions, the message reports the count through persianDigits and nothing is
                // reset.
                if (store.loadQueue().isEmpty()) {
                    store.clearSession();
                    appViewModel.memberships.setValue(K2.u_2.L);
                    appViewModel.events.setValue(K2.u_2.L);
                    appViewModel.roster.setValue(null);
                    appViewModel.screenState.setValue(Screen.SETUP);
                } else {
                    appViewModel.setErrorMessage("هنوز " + Formats.persianDigits(store.loadQueue().size()) + " اقدام ارسال نشده. اول به اینترنت وصل شوید و «همگام\u200cسازی» را بزنید.");
                }
                return unit;
            default:
                // Any index other than 0 to 7 lands here. Writing null for "event" removes that
                // preference, then the EVENTS screen is shown and a SyncRunner kind 0 is
                // submitted.
                kotlinx.coroutines.Job job2 = appViewModel.pollJob;
                if (job2 != null) {
                    job2.cancel(null);
                }
                appViewModel.store.prefs.edit().putString("event", null).apply();
                appViewModel.roster.setValue(null);
                appViewModel.screenState.setValue(Screen.EVENTS);
                appViewModel.submitAction(new SyncRunner(appViewModel, 0));
                return unit;
        }
    }
}
