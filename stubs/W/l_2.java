// Stand-in for the minified androidx.compose.animation.AnimatedVisibilityScope: wraps the real scope.
package W;

import androidx.compose.animation.AnimatedVisibilityScope;

public final class l_2 {
    public final AnimatedVisibilityScope real;

    public l_2(AnimatedVisibilityScope real) {
        this.real = real;
    }
}
