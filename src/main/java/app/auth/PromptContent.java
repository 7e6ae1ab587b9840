/*
 * Supplies five shared V2.e_2 callbacks, indices 0 to 4. Each g call picks a branch by index and
 * passes a Persian label or a search icon to the s0.o_2 composer. Every branch reads the int mask
 * from the second argument and returns J2.o_2.a, and ComposableCache wraps each instance in an
 * A0.c_2.
 */
package app.auth;

public final class PromptContent implements V2.e_2 {
    public static final PromptContent emptyContent;
    public static final PromptContent cardMissingHint;
    public static final PromptContent searchIcon;
    public static final PromptContent phoneHint;
    public static final PromptContent addressLabel;
    public final int index;

    public PromptContent(int n) {
        this.index = n;
    }

    /**
     * Each branch tests the mask first: when (changed & 3) equals 2 and composer.x() is true, only
     * composer.L() runs. A mask of 2 defers to x(), while 0, 1 or 3 always go on to emit.
     */
    @Override
    public final Object g(Object object, Object object2) {
        int n = this.index;
        switch (n) {
            default: {
                // Index 4 (addressLabel), and any index without its own case, reaches this
                // default, which shows the Persian label for the system address.
                s0.o_2 composer = (s0.o_2)object;
                int changed = ((Number)object2).intValue();
                if ((changed & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    p0.b0.b("آدرس سامانه", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 0x1FFFE);
                }
                return J2.o_2.a;
            }
            case 3: {
                // Index 3 (phoneHint) shows a phone-number-shaped sample written in Persian
                // digits, with default styling.
                s0.o_2 composer = (s0.o_2)object;
                int changed = ((Number)object2).intValue();
                if ((changed & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    p0.b0.b("۰۹۱۲۱۲۳۴۵۶۷", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 0x1FFFE);
                }
                return J2.o_2.a;
            }
            case 2: {
                s0.o_2 composer = (s0.o_2)object;
                int changed = ((Number)object2).intValue();
                if ((changed & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // The search icon is passed size 20, with L0.u_2.b(L0.u_2.c, 0.7f) as its
                    // second argument.
                    IconLibrary.icon("search", L0.u_2.b(L0.u_2.c, 0.7f), 20, null, composer, 0x1B6, 8);
                }
                return J2.o_2.a;
            }
            case 1: {
                s0.o_2 composer = (s0.o_2)object;
                int changed = ((Number)object2).intValue();
                if ((changed & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Index 1 (cardMissingHint) shows a Persian hint: with no card, enter a name,
                    // card number or the last four digits of the national ID.
                    p0.b0.b("کارت ندارد؟ نام، شماره کارت یا ۴ رقم آخر کد ملی", null, L0.u_2.b(L0.u_2.c, 0.6f), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 0x1FFFA);
                }
                return J2.o_2.a;
            }
            case 0: {
                // Emits nothing; only honours the skip request.
                s0.o_2 composer = (s0.o_2)object;
                int changed = ((Number)object2).intValue();
                if ((changed & 3) == 2 && composer.x()) {
                    composer.L();
                }
                return J2.o_2.a;
            }
        }
    }

    static {
        emptyContent = new PromptContent(0);
        cardMissingHint = new PromptContent(1);
        searchIcon = new PromptContent(2);
        phoneHint = new PromptContent(3);
        addressLabel = new PromptContent(4);
    }
}
