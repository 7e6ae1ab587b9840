// Stand-in for the minified androidx.compose.material3.TypographyKt: a = LocalTypography (s0.o_2.k gives its value as p0.c0_2).
package p0;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class d0_2 {
    public static final ProvidableCompositionLocal a = TypographyKt.getLocalTypography();

    private d0_2() {
    }
}
