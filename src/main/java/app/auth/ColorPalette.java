package app.auth;

/**
 * Shared colour constants. Each is computed once at class load and never reassigned.
 */
public abstract class ColorPalette {
    public static final long brandPrimary;
    public static final long brandPrimaryDark;
    public static final long brandAccent;
    public static final long warningColor;
    public static final long surfaceColor;
    public static final long textPrimaryColor;
    public static final long successColor;
    public static final long errorColor;
    public static final long mutedColor;
    public static final long debugTextColor;
    public static final long hintColor;
    public static final long select1Color;
    public static final long secondaryColor;

    static {
        // brandPrimary holds exactly this computed value.
        long primary = L0.M_2.d(4278925906L);
        brandPrimary = primary;
        brandPrimaryDark = L0.M_2.d(4278882227L);
        brandAccent = L0.M_2.d(4279412937L);
        warningColor = L0.M_2.d(4293720316L);
        surfaceColor = L0.M_2.d(4281979107L);
        textPrimaryColor = L0.M_2.d(4294244860L);
        successColor = L0.M_2.d(4279249466L);
        errorColor = L0.M_2.d(4283986821L);
        mutedColor = L0.M_2.d(4292668145L);
        secondaryColor = L0.M_2.d(4279204431L);
        debugTextColor = L0.M_2.d(4291262208L);
        hintColor = L0.M_2.d(4289995544L);
        select1Color = successColor;
    }
}
