package app.camera

import android.util.Range
import androidx.camera.core.impl.StreamSpec

/** CameraX stream constants. */
object StreamSettings {
    /** No target frame rate: leaves the template's AE target FPS range alone. */
    @JvmField
    val UNSPECIFIED_FPS_RANGE: Range<Int> = StreamSpec.FRAME_RATE_RANGE_UNSPECIFIED
}
