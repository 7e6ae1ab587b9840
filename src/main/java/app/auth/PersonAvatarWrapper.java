/*
 * Repeats one ScreenHelpers.showPersonAvatar call with a new composer. invoke takes the composer
 * as its first argument and unboxes the second only as a check, so a null there throws
 * NullPointerException. All other arguments come from the constructor unchanged.
 */
package app.auth;

import app.api.Person;
import app.ui.ScreenHelpers;

/**
 * Holds everything showPersonAvatar needs, so the avatar can be drawn again later with the same
 * person, size and tint.
 */
public final class PersonAvatarWrapper implements V2.Function2 {
    public final AppViewModel viewModel;
    public final Person person;
    public final float size;
    public final long tint;
    /**
     * The stored flags stay as given; invoke adds bit 1 only to the value it passes on.
     */
    public final int flags;

    public PersonAvatarWrapper(AppViewModel viewModel, Person person, float size, long tint, int flags) {
        this.viewModel = viewModel;
        this.person = person;
        this.size = size;
        this.tint = tint;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        s0.o_2 composer = (s0.o_2) p0;
        ((Integer) p1).intValue();
        // Only flags is altered, its low bit set, so 6 becomes 7.
        ScreenHelpers.showPersonAvatar(this.viewModel, this.person, this.size, this.tint, composer, s0.d_2.S(this.flags | 1));
        return J2.Unit.INSTANCE;
    }
}
