// Stand-in for the minified androidx.camera.core.impl.SessionConfig: holds the real session config.
package C;

import androidx.camera.core.impl.SessionConfig;

public final class z0_2 {
    public final SessionConfig config;

    public z0_2(SessionConfig config) {
        this.config = config;
    }
}
