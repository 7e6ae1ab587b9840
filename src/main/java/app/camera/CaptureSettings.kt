/*
 * Wraps one CameraX CaptureConfig in getters that read the config each time they are used. options
 * and sourceResult therefore build a new wrapper on every read, and nothing is cached. The
 * companion holds three option keys: the resolved frame-rate range, JPEG rotation and JPEG
 * quality.
 */
package app.camera

import android.hardware.camera2.CaptureResult
import android.util.Range
import androidx.camera.core.impl.CameraCaptureResult
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.TagBundle

/**
 * One capture as CameraX describes it (its CaptureConfig): the surfaces it targets, the Camera2
 * template, the implementation options, stabilization modes, the tag bundle and, for a
 * reprocessing capture, the earlier result. ScreenHelpers.createCaptureRequest turns it into a
 * Camera2 CaptureRequest.
 */
class CaptureSettings(val config: CaptureConfig) {
    val surfaces: List<DeferrableSurface> get() = config.surfaces
    val templateType: Int get() = config.templateType
    val options: OptionBundle get() = OptionBundle(config.implementationOptions)
    val tag: TagBundle get() = config.tagBundle
    /**
     * A config without an earlier result gives null, not an empty SourceResult.
     */
    val sourceResult: SourceResult? get() = config.cameraCaptureResult?.let(::SourceResult)

    /**
     * Both return the config's stabilization mode ints unchanged.
     */
    fun previewStabilization(): Int = config.previewStabilizationMode
    fun videoStabilization(): Int = config.videoStabilizationMode

    /** An earlier capture's result; captureResult() is its Camera2 result, if it has one. */
    class SourceResult(val result: CameraCaptureResult) {
        /**
         * Null when the earlier result carries no Camera2 CaptureResult.
         */
        fun captureResult(): CaptureResult? = result.captureResult
    }

    companion object {
        /** CameraX's resolved frame-rate option (CaptureConfig keeps it private; options match by id). */
        @JvmField
        val FRAME_RATE_RANGE: Config.Option<Range<Int>> =
            Config.Option.create("camerax.core.captureConfig.resolvedFrameRate", Range::class.java)

        @JvmField
        val JPEG_ROTATION: Config.Option<Int> = CaptureConfig.OPTION_ROTATION

        @JvmField
        val JPEG_QUALITY: Config.Option<Int> = CaptureConfig.OPTION_JPEG_QUALITY
    }
}
