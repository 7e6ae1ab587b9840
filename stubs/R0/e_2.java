// Stand-in for the minified androidx.compose.ui.graphics.vector.ImageVector: holds the real ImageVector built by its constructor.
package R0;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class e_2 {
    public final ImageVector real;

    public e_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, F_2 root, long tintColor, int tintBlendMode, boolean autoMirror) {
        this.real = compose.Jvm.make(ImageVector.class, name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, root.real, tintColor, tintBlendMode, autoMirror, 0, 512, null);
    }
}
