// Stand-in for a minified merged helper; X is the inlined tail of Compose's Layout: remember the composite key hash and apply it to the current node (Updater.set of SetCompositeKeyHash).
package A;

public final class u_2 {
    private u_2() {
    }

    public static void X(int hash, s0.o_2 composer, int value, c1.h_2 setter) {
        // Skips Updater.set's unchanged-value check: always stores and applies.
        composer.real.updateRememberedValue(hash);
        composer.real.apply(value, setter.real);
        composer.sync();
    }
}
