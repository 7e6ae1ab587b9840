// Stand-in for the minified androidx.compose.foundation.shape.RoundedCornerShape: wraps the real shape; shape(x) gives the real Shape for a stand-in or a real Shape.
package i0;

import androidx.compose.ui.graphics.Shape;

public final class d_2 {
    public final Shape real;

    public d_2(Shape real) {
        this.real = real;
    }

    public static Shape shape(Object shape) {
        return shape instanceof d_2 ? ((d_2) shape).real : (Shape) shape;
    }
}
