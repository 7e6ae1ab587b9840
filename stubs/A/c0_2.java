// Stand-in for the minified androidx.camera.core.InitializationException: the real exception, built from its cause.
package A;

import androidx.camera.core.InitializationException;

public class c0_2 extends InitializationException {
    public c0_2(Throwable cause) {
        super(cause);
    }
}
