package app.auth;

import app.api.Person;
import app.ui.ScreenHelpers;

/**
 * Holds everything showPersonAvatar needs, so the avatar can be drawn again later with the same
 * person, weight and duration.
 */
public final class WeightedContentWrapper implements V2.Function2 {
    public final AppViewModel viewModel;
    public final Person item;
    public final float weight;
    public final long duration;
    public final int flags;

    public WeightedContentWrapper(AppViewModel viewModel, Person item, float weight, long duration, int flags) {
        this.viewModel = viewModel;
        this.item = item;
        this.weight = weight;
        this.duration = duration;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        s0.o_2 composer = (s0.o_2) p0;
        ((Integer) p1).intValue();
        // Only flags is altered, its low bit set, so 6 becomes 7.
        ScreenHelpers.showPersonAvatar(this.viewModel, this.item, this.weight, this.duration, composer, s0.d_2.S(this.flags | 1));
        return J2.Unit.INSTANCE;
    }
}
