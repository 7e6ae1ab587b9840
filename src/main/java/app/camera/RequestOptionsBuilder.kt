package app.camera

import androidx.camera.camera2.interop.CaptureRequestOptions
import androidx.camera.camera2.interop.ExperimentalCamera2Interop

/**
 * Picks the Camera2 CaptureRequest options out of a CameraX option bundle (CameraX's
 * CaptureRequestOptions.Builder.from: only the options whose token is a CaptureRequest.Key).
 */
@OptIn(ExperimentalCamera2Interop::class)
class RequestOptionsBuilder private constructor(private val builder: CaptureRequestOptions.Builder) {

    fun build(): RequestOptions = RequestOptions(builder.build())

    class RequestOptions(private val options: CaptureRequestOptions) {
        fun config(): OptionBundle = OptionBundle(options.config)
    }

    companion object {
        @JvmStatic
        fun from(options: OptionBundle): RequestOptionsBuilder =
            RequestOptionsBuilder(CaptureRequestOptions.Builder.from(options.config))
    }
}
