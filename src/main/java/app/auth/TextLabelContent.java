package app.auth;

/**
 * Restart lambda that calls UiKit.icon again with the captured name, colour, size, modifier and
 * flags.
 */
public final class TextLabelContent implements V2.e_2 {
    public final String $payload;
    public final long $args;
    public final float $padding;
    public final E0.o_2 $modifier;
    public final int $$dirty;
    public final int $$default;

    public TextLabelContent(String name, long color, float size, E0.o_2 modifier, int dirty, int defaults) {
        this.$payload = name;
        this.$args = color;
        this.$padding = size;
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
        UiKit.icon(this.$payload, this.$args, this.$padding, modifier, composer, changed, defaults);
        return J2.o_2.a;
    }
}
