// Stand-in for the minified RowMeasurePolicy (a MeasurePolicy): real() is the real policy.
package d0;

public interface K_2 extends a1.G_2 {
}
