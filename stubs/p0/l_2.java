// Stand-in for the minified androidx.compose.material3.ColorSchemeKt: b = lightColorScheme(primary, onPrimary, secondary, background, surface, onSurface, error) with the real default mask (the other 29 colours default).
package p0;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;

public final class l_2 {
    private l_2() {
    }

    public static j_2 b(long primary, long onPrimary, long secondary, long background, long surface, long onSurface, long error, int defaults) {
        Object[] args = new Object[39];
        for (int i = 0; i < 36; i++) {
            args[i] = 0L;
        }
        args[0] = primary;
        args[1] = onPrimary;
        args[5] = secondary;
        args[13] = background;
        args[15] = surface;
        args[16] = onSurface;
        args[22] = error;
        args[36] = defaults;
        args[37] = 0xF;
        args[38] = null;
        return new j_2((ColorScheme) compose.Jvm.call(ColorSchemeKt.class, "lightColorScheme-C-Xl9yA$default", args));
    }
}
