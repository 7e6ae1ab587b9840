// Stand-in for the minified androidx.camera.camera2.internal.Camera2CameraFactory: holds a real CameraFactory; f = its camera ids, a = getCamera(id).
package t;

import java.util.ArrayList;
import java.util.List;

import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraInternal;

public final class j_2 {
    public final List<String> f;
    private final CameraFactory factory;

    public j_2(CameraFactory factory) {
        this.factory = factory;
        this.f = new ArrayList<>(factory.getAvailableCameraIds());
    }

    public CameraInternal a(String cameraId) throws A.v_2 {
        try {
            return factory.getCamera(cameraId);
        } catch (CameraUnavailableException e) {
            throw new A.v_2(e.getReason(), e);
        }
    }
}
