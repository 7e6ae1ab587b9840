// Stand-in for the minified androidx.camera.core.CameraUnavailableException: the real exception, built from a reason and a cause.
package A;

import androidx.camera.core.CameraUnavailableException;

public class v_2 extends CameraUnavailableException {
    public v_2(int reason, Throwable cause) {
        super(reason, cause);
    }
}
