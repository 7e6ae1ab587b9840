// Stand-in for the minified androidx.compose.ui.text.style.TextAlign: new i_2(v) is the boxed value (3 = Center); real() the real boxed TextAlign.
package w1;

import androidx.compose.ui.text.style.TextAlign;

public final class i_2 {
    public final int value;

    public i_2(int value) {
        this.value = value;
    }

    public Object real() {
        return compose.Jvm.call(TextAlign.class, "box-impl", value);
    }
}
