// Stand-in for the minified androidx.camera.core.CameraX: the value an initialisation completer is given; new y(context) is the CameraX to start for that context (its context is all a member reads here).
package A;

import android.content.Context;

public class y {
    public final Context context;

    public y() {
        this.context = null;
    }

    public y(Context context) {
        this.context = context;
    }
}
