// Stand-in for the minified androidx.compose.ui.text.font.FontListFontFamily: new q_2(fonts) holds the real FontFamily(fonts).
package q1;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;

public final class q_2 {
    public final FontFamily real;

    public q_2(List fonts) {
        List<Font> real = new ArrayList<>();
        for (Object font : fonts) {
            real.add(font instanceof B_2 ? ((B_2) font).real : (Font) font);
        }
        this.real = FontFamilyKt.FontFamily(real);
    }
}
