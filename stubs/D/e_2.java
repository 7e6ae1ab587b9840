// Stand-in for a minified class that R8 merged from several: the CameraX helpers p = Logger.d,
// T = Logger.w, K = CameraXExecutors.mainThreadExecutor, z = TargetUtils.getHumanReadableName, and
// y = okhttp3.MediaType's parse; b = Compose's Font(resId, weight), q = CameraXExecutors.directExecutor.
package D;

import java.util.concurrent.Executor;

import androidx.camera.core.Logger;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.processing.TargetUtils;

public final class e_2 {
    private e_2() {
    }

    public static void p(String tag, String message) {
        Logger.d(tag, message);
    }

    public static void T(String tag, String message, Throwable t) {
        Logger.w(tag, message, t);
    }

    public static Executor K() {
        return CameraXExecutors.mainThreadExecutor();
    }

    public static String z(int targets) {
        return TargetUtils.getHumanReadableName(targets);
    }

    /**
     * Calls MediaType.get, which throws IllegalArgumentException on a malformed header, where
     * okhttp's parse, named for y, returns null instead.
     */
    public static o3.o_2 y(String header) {
        return new o3.o_2(okhttp3.MediaType.get(header));
    }

    public static q1.B_2 b(int resId, q1.y weight) {
        return new q1.B_2((androidx.compose.ui.text.font.Font) compose.Jvm.call(androidx.compose.ui.text.font.FontKt.class, "Font-RetOiIg$default", resId, weight.real, 0, 4, null));
    }

    public static E.a_2 q() {
        Executor direct = CameraXExecutors.directExecutor();
        return direct::execute;
    }
}
