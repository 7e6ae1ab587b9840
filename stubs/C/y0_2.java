// Stand-in for the minified androidx.camera.core.impl.SessionConfig.ValidatingBuilder: holds the real builder; a = add(sessionConfig).
package C;

import androidx.camera.core.impl.SessionConfig;

public final class y0_2 {
    public final SessionConfig.ValidatingBuilder builder = new SessionConfig.ValidatingBuilder();

    public void a(z0_2 config) {
        builder.add(config.config);
    }
}
