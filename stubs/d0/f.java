// Stand-in for the minified Arrangement.spacedBy(space: Dp) result (SpacedAligned): new f(dp) wraps the real Arrangement.spacedBy(dp).
package d0;

import androidx.compose.foundation.layout.Arrangement;

public final class f extends d_2 {
    public f(float space) {
        super((Arrangement.Vertical) compose.Jvm.call(Arrangement.class, "spacedBy-0680j_4", Arrangement.INSTANCE, space));
    }
}
