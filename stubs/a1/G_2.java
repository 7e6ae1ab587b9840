// Stand-in for the minified androidx.compose.ui.layout.MeasurePolicy: real() is the real policy it stands for.
package a1;

import androidx.compose.ui.layout.MeasurePolicy;

public interface G_2 {
    MeasurePolicy real();
}
