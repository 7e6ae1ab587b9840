/*
 * Holds the app's twelve color constants, each computed once at class initialization by passing a
 * fixed long to L0.M_2.d.
 */
package app.auth;

public abstract class ColorPalette {
    public static final long primaryDark;
    public static final long primary;
    public static final long brandAccent;
    public static final long lightBackground;
    public static final long accent;
    public static final long background;
    public static final long textPrimary;
    public static final long muted;
    public static final long border;
    public static final long warning;
    public static final long danger;
    public static final long themePrimary;

    static {
        primaryDark = L0.M_2.d(4278925906L);
        primary = L0.M_2.d(4278882227L);
        brandAccent = L0.M_2.d(4279412937L);
        lightBackground = L0.M_2.d(4293720316L);
        accent = L0.M_2.d(4281979107L);
        background = L0.M_2.d(4294244860L);
        textPrimary = L0.M_2.d(4279249466L);
        muted = L0.M_2.d(4283986821L);
        border = L0.M_2.d(4292668145L);
        themePrimary = L0.M_2.d(4279204431L);
        warning = L0.M_2.d(4291262208L);
        danger = L0.M_2.d(4289995544L);
    }
}
