// Stand-in for the minified androidx.compose.ui.platform.CompositionLocalsKt: l = LocalLayoutDirection, whose a(value) = provides(value).
package d1;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class m0_2 {
    public static final m0_2 l = new m0_2(CompositionLocalsKt.getLocalLayoutDirection());

    private final ProvidableCompositionLocal real;

    private m0_2(ProvidableCompositionLocal real) {
        this.real = real;
    }

    public ProvidedValue a(Object value) {
        return real.provides(value);
    }
}
