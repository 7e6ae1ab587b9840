// Stand-in for the minified androidx.compose.ui.layout.MeasurePolicy: no member of it is called here.
package a1;

public interface G_2 {
}
