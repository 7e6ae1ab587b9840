// Stand-in for the minified androidx.compose.foundation.text.KeyboardOptions: new Q_2(keyboardType, defaults) holds the real KeyboardOptions(keyboardType = ...) (other values default).
package j0;

import androidx.compose.foundation.text.KeyboardOptions;

public final class Q_2 {
    public final KeyboardOptions real;

    public Q_2(int keyboardType, int defaults) {
        this.real = compose.Jvm.make(KeyboardOptions.class, 0, null, keyboardType, 0, null, null, null, defaults, null);
    }
}
