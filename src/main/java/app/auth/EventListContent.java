/*
 * Draws the event at a given index of a list. It fetches the EventItem, wraps a ComposeContent
 * kind 0 row in a clickable modifier, and passes both to E.j_2.l. A click runs a DeferredAction
 * kind 0, which submits a SaveEventJob through the view model.
 */
package app.auth;

import java.util.List;

public final class EventListContent extends W2.j_2 implements V2.g_2 {
    public final List events;
    public final AppViewModel viewModel;

    public EventListContent(List list, AppViewModel appViewModel) {
        super(4);
        this.events = list;
        this.viewModel = appViewModel;
    }

    @Override
    public final Object d(Object scopeArg, Comparable indexArg, Object composerArg, Object changedArg) {
        e0.b_2 itemScope = (e0.b_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        s0.o_2 composer = (s0.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Bits missing from changed are filled from the composer: the scope gives 4 or 2, the
        // index gives 32 or 16. With 2 and 16 plus an incoming 128, 146 & 147 is 146, and the body
        // is skipped if composer.x() is true.
        if ((changed & 6) == 0) {
            changed = (composer.f(itemScope) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            changed |= composer.d(index) ? 32 : 16;
        }
        if ((changed & 147) == 146 && composer.x()) {
            composer.L();
        } else {
            EventItem eventItem = (EventItem) this.events.get(index);
            composer.Q(-1784726728);
            E0.l_2 companion = E0.l_2.a;
            composer.Q(1050806975);
            AppViewModel appViewModel = this.viewModel;
            // The non-short-circuit | calls both composer.h and composer.f on every pass; the
            // handler is rebuilt when either returns true or the slot is still the s0.l_2.a
            // sentinel.
            boolean stateChanged = composer.h(appViewModel) | composer.f(eventItem);
            Object remembered = composer.G();
            if (stateChanged || remembered == s0.l_2.a) {
                remembered = new DeferredAction(appViewModel, eventItem, 0);
                composer.a0(remembered);
            }
            V2.a_2 onClick = (V2.a_2) remembered;
            composer.p(false);
            E.j_2.l(androidx.compose.foundation.a_2.d(companion, false, null, onClick, 7),
                    A0.h_2.b(-759833637, new ComposeContent(0, eventItem), composer), composer, 48, 0);
            composer.p(false);
        }
        return J2.o_2.a;
    }
}
