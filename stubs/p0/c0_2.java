// Stand-in for the minified androidx.compose.material3.Typography: holds the real one; f = headlineSmall, g = titleLarge, m = labelLarge. The constructor takes the eight styles the app sets (displaySmall, headlineSmall, titleLarge, titleMedium, bodyLarge, bodyMedium, bodySmall, labelLarge) and the real default mask.
package p0;

import androidx.compose.material3.Typography;

public final class c0_2 {
    public final Typography real;
    public final l1.I_2 f;
    public final l1.I_2 g;
    public final l1.I_2 m;

    public c0_2(Typography real) {
        this.real = real;
        this.f = new l1.I_2(real.getHeadlineSmall());
        this.g = new l1.I_2(real.getTitleLarge());
        this.m = new l1.I_2(real.getLabelLarge());
    }

    public c0_2(l1.I_2 displaySmall, l1.I_2 headlineSmall, l1.I_2 titleLarge, l1.I_2 titleMedium, l1.I_2 bodyLarge, l1.I_2 bodyMedium, l1.I_2 bodySmall,
                l1.I_2 labelLarge, int defaults) {
        this(compose.Jvm.make(Typography.class, null, null, displaySmall.real, null, null, headlineSmall.real, titleLarge.real, titleMedium.real, null,
                bodyLarge.real, bodyMedium.real, bodySmall.real, labelLarge.real, null, null, defaults, null));
    }
}
