// Stand-in for the minified androidx.camera.core.impl.UseCaseAttachState.UseCaseAttachInfo (private in the real class): a = session config, b = use case config, e = attached, f = active.
package C;

import java.util.List;

public final class G0_2 {
    public final z0_2 a;
    public final H0_2 b;
    public boolean e;
    public boolean f;
    private final h_2 streamSpec;
    private final List captureTypes;

    public G0_2(z0_2 sessionConfig, H0_2 useCaseConfig, h_2 streamSpec, List captureTypes) {
        this.a = sessionConfig;
        this.b = useCaseConfig;
        this.streamSpec = streamSpec;
        this.captureTypes = captureTypes;
    }
}
