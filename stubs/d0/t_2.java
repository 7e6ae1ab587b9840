// Stand-in for the minified ColumnMeasurePolicy (a MeasurePolicy): real() is the real policy.
package d0;

public interface t_2 extends a1.G_2 {
}
