/*
 * Captures one IconLibrary.icon call so g can repeat it with only the composer replaced; every
 * other argument comes from the constructor. g unboxes its second argument, so a null there
 * throws, and it returns J2.o_2.a after the call.
 */
package app.auth;

/**
 * Restart lambda that calls IconLibrary.icon again with the captured name, colour, size, modifier
 * and flags.
 */
public final class IconWrapper implements V2.e_2 {
    public final String $name;
    public final long $color;
    public final float $size;
    public final E0.o_2 $modifier;
    /**
     * The changed flags of the first call, kept unaltered; bit 1 is added only to the copy that g
     * passes on.
     */
    public final int $$dirty;
    public final int $$default;

    public IconWrapper(String name, long color, float size, E0.o_2 modifier, int dirty, int defaults) {
        this.$name = name;
        this.$color = color;
        this.$size = size;
        this.$modifier = modifier;
        this.$$dirty = dirty;
        this.$$default = defaults;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        s0.o_2 composer = (s0.o_2) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is ORed into the saved flags before S converts them for the restarted call.
        int changed = s0.d_2.S(this.$$dirty | 1);
        E0.o_2 modifier = this.$modifier;
        int defaults = this.$$default;
        IconLibrary.icon(this.$name, this.$color, this.$size, modifier, composer, changed, defaults);
        return J2.o_2.a;
    }
}
