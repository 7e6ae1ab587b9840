// Stand-in for the minified com.google.zxing.MultiFormatReader (final in zxing): holds the real reader; d = setHints.
package i2;

import java.util.Map;

import com.google.zxing.MultiFormatReader;

public final class h_2 {
    public final MultiFormatReader reader = new MultiFormatReader();

    public void d(Map hints) {
        reader.setHints(hints);
    }
}
