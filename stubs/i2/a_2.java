// Stand-in for the minified com.google.zxing.BarcodeFormat: the constants are the real ones.
package i2;

import com.google.zxing.BarcodeFormat;

public final class a_2 {
    public static final BarcodeFormat QR_CODE = BarcodeFormat.QR_CODE;

    private a_2() {
    }
}
