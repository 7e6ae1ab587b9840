// Stand-in for the minified androidx.core.graphics.Insets: holds the real insets; toString is theirs.
package H1;

import androidx.core.graphics.Insets;

public final class c_2 {
    private final Insets insets;

    public c_2(Insets insets) {
        this.insets = insets;
    }

    @Override
    public String toString() {
        return insets.toString();
    }
}
