/*
 * Checks ScreenHelpers' wrappers over library and platform code against the real CameraX, Compose,
 * OkHttp and Robolectric classes. The areas are packing of Compose Constraints, building a camera2
 * CaptureRequest from a CameraX CaptureConfig, reading camera quirk settings from manifest
 * metadata, and parsing OkHttp protocol names. It also covers interval lookup, index checks,
 * platform helpers and polynomial arithmetic over the field 929. The camera tests open a camera
 * from Robolectric's camera manager. The quirk tests pass a context whose resources answer one
 * string-array id.
 */
package app.ui

import android.Manifest
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Range
import android.view.Surface
import androidx.camera.camera2.interop.CaptureRequestOptions
import androidx.camera.camera2.interop.ExperimentalCamera2Interop
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.ImmediateSurface
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.unit.Constraints
import app.application
import app.camera.CaptureSettings
import androidx.camera.core.impl.Quirk
import androidx.camera.core.impl.DeferrableSurface
import app.camera.TemplateOverrides
import app.lazy.LazyInterval
import okhttp3.Protocol
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import java.io.IOException

/** A quirk class as the manifest metadata names it. */
class NamedQuirk : Quirk

/** ScreenHelpers' library helpers on the real CameraX, Compose, OkHttp and the Robolectric platform. */
@RunWith(RobolectricTestRunner::class)
class LibraryHelpersTest {

    @Test
    fun constraintsPackLikeComposeAndDecodeBack() {
        // The result equals Compose's own Constraints with the same bounds, and each bound reads
        // back unchanged.
        val packed = ScreenHelpers.constraints(10, 1000, 20, 100000)
        assertEquals(Constraints(10, 1000, 20, 100000), packed)
        assertEquals(listOf(10, 1000, 20, 100000), listOf(packed.minWidth, packed.maxWidth, packed.minHeight, packed.maxHeight))
        // Omitted bounds are open, giving an unbounded width and an infinite max height.
        val open = ScreenHelpers.constraints(minHeight = 500)
        assertFalse(open.hasBoundedWidth)
        assertEquals(Constraints.Infinity, open.maxHeight)
        assertEquals(500, open.minHeight)
        with(ScreenHelpers) {
            // Width 10..1000 shifted by -20 gives 0..980, with the min held at zero. Height
            // 20..100000 shifted by 5 gives 25..100005.
            val shifted = packed.offset(horizontal = -20, vertical = 5)
            assertEquals(listOf(0, 980, 25, 100005), listOf(shifted.minWidth, shifted.maxWidth, shifted.minHeight, shifted.maxHeight))
            // An infinite max stays infinite after an offset.
            assertEquals(Constraints.Infinity, open.offset(horizontal = 7).maxWidth)
        }
    }

    @Test
    fun constraintsRefuseWhatCannotBePacked() {
        // A max width and max height of 100000 together cannot be packed, although 1000 with
        // 100000 could. A min above its max and a negative min are refused too.
        assertThrows(IllegalArgumentException::class.java) { ScreenHelpers.constraints(0, 100000, 0, 100000) }
        assertThrows(IllegalArgumentException::class.java) { ScreenHelpers.constraints(minWidth = 5, maxWidth = 4) }
        assertThrows(IllegalArgumentException::class.java) { ScreenHelpers.constraints(minHeight = -1) }
        // Sizes on the two axes trade bits. A size of 8190 leaves room for 262142 on the other
        // axis, and the reverse holds. At 262143 no pairing fits, and the call throws.
        assertEquals(262142, ScreenHelpers.maxAllowedForSize(8190))
        assertEquals(8190, ScreenHelpers.maxAllowedForSize(262142))
        assertThrows(IllegalArgumentException::class.java) { ScreenHelpers.maxAllowedForSize(262143) }
    }

    @OptIn(ExperimentalCamera2Interop::class)
    @Test
    fun captureRequestForACameraDevice() {
        // A real Surface wrapped as a CameraX DeferrableSurface. The map passed below links the
        // two.
        val surface = Surface(SurfaceTexture(0))
        val handle = ImmediateSurface(surface)
        val config = CaptureConfig.Builder().apply {
            templateType = CameraDevice.TEMPLATE_PREVIEW
            addSurface(handle)
            // Each setting reappears on the built request: the 15–30 fps AE range, and
            // stabilization value 2 read back as CONTROL_VIDEO_STABILIZATION_MODE_ON.
            setExpectedFrameRateRange(Range(15, 30))
            setVideoStabilization(2)
            // camera2 stores JPEG quality as a byte, so 85 is compared as 85.toByte().
            addImplementationOption(CaptureConfig.OPTION_JPEG_QUALITY, 85)
            // AE mode OFF comes from camera2 interop options merged into the config.
            addImplementationOptions(
                CaptureRequestOptions.Builder()
                    .setCaptureRequestOption(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_OFF)
                    .build().config
            )
            addTag("scan", 7)
        }.build()

        val request = ScreenHelpers.createCaptureRequest(
            CaptureSettings(config), openCamera(), hashMapOf<DeferrableSurface, Surface>(handle to surface), true, TemplateOverrides()
        )!!

        // The tag bundle that addTag filled becomes the request's tag.
        assertEquals(Range(15, 30), request.get(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE))
        assertEquals(85.toByte(), request.get(CaptureRequest.JPEG_QUALITY))
        assertEquals(CaptureRequest.CONTROL_AE_MODE_OFF, request.get(CaptureRequest.CONTROL_AE_MODE))
        assertEquals(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_ON, request.get(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE))
        assertEquals(config.tagBundle, request.tag)
    }

    @Test
    fun captureRequestRefusesAnUnconfiguredSurfaceAndWantsADevice() {
        val handle = ImmediateSurface(Surface(SurfaceTexture(0)))
        val settings = CaptureSettings(CaptureConfig.Builder().apply { templateType = 1; addSurface(handle) }.build())
        // With no camera device the helper returns null instead of building a request.
        assertNull(ScreenHelpers.createCaptureRequest(settings, null, hashMapOf(), false, TemplateOverrides()))
        // With a device but an empty surface map, the config's surface has no Surface to use, and
        // IllegalArgumentException is thrown.
        assertThrows(IllegalArgumentException::class.java) {
            ScreenHelpers.createCaptureRequest(settings, openCamera(), hashMapOf(), false, TemplateOverrides())
        }
    }

    @Test
    fun quirkClassesFromManifestMetadata() {
        // Four names: a quirk class, a class that is not a Quirk, a class that does not exist, and
        // the quirk again. Only NamedQuirk remains in the set, once.
        val names = arrayOf(NamedQuirk::class.java.name, String::class.java.name, "no.such.Quirk", NamedQuirk::class.java.name)
        val metadata = Bundle().apply {
            putBoolean("androidx.camera.core.quirks.DEFAULT_QUIRK_ENABLED", false)
            // FORCE_ENABLED holds a resource id, which contextWithArray answers with the names
            // above.
            putInt("androidx.camera.core.quirks.FORCE_ENABLED", 42)
        }
        val settings = ScreenHelpers.loadQuirkSettings(contextWithArray(42, names), metadata)
        assertFalse(settings.defaultEnabled)
        assertEquals(setOf(NamedQuirk::class.java), settings.forceEnabled)
        assertTrue(settings.forceDisabled.isEmpty())
        // With no metadata, default quirks stay enabled.
        assertTrue(ScreenHelpers.loadQuirkSettings(application(), Bundle()).defaultEnabled)
    }

    @Test
    fun quirkNamesFromAMissingOrWrongResourceAreEmpty() {
        val key = "androidx.camera.core.quirks.FORCE_DISABLED"
        val context = contextWithArray(42, arrayOf("x"))
        // A string value, an id with no array behind it and a missing key all give no names.
        assertEquals(0, ScreenHelpers.loadQuirkNames(context, Bundle().apply { putString(key, "42") }, key).size)
        assertEquals(0, ScreenHelpers.loadQuirkNames(context, Bundle().apply { putInt(key, 43) }, key).size)
        assertEquals(0, ScreenHelpers.loadQuirkNames(context, Bundle(), key).size)
    }

    @Test
    fun protocolNames() {
        // Every OkHttp Protocol is parsed back from its own toString name.
        for (protocol in Protocol.values()) {
            assertEquals(protocol, ScreenHelpers.parseProtocol(protocol.toString()))
        }
    }

    @Test
    fun unknownProtocolIsAnIOException() {
        // Only exact protocol names are accepted. Upper-case HTTP/1.1 and h3 are refused with
        // IOException.
        assertThrows(IOException::class.java) { ScreenHelpers.parseProtocol("HTTP/1.1") }
        assertThrows(IOException::class.java) { ScreenHelpers.parseProtocol("h3") }
    }

    @Test
    fun intervalSearchFindsTheIntervalHoldingAnItem() {
        // The intervals start at 0, 3, 10 and 11. Each item maps to the last interval starting at
        // or below it, so 2→0, 9→1, 10→2 and 50→3.
        val intervals = mutableVectorOf(LazyInterval(0), LazyInterval(3), LazyInterval(10), LazyInterval(11))
        val found = listOf(0, 2, 3, 9, 10, 11, 50).map { ScreenHelpers.findIntervalIndex(it, intervals) }
        assertEquals(listOf(0, 0, 1, 1, 2, 3, 3), found)
    }

    @Test
    fun indexChecksAcceptTheirRanges() {
        // Each call sits on the accepted edge of its range for size 5: element index 4, position
        // 5, a range ending at 5, and -1 for checkToIndex.
        ScreenHelpers.checkElementIndex(4, 5)
        ScreenHelpers.checkPositionIndex(5, 5)
        ScreenHelpers.checkRangeIndexes(2, 5, 5)
        ScreenHelpers.checkToIndex(-1, 5)
    }

    @Test
    fun indexChecksRefuseOutOfRange() {
        assertThrows(IndexOutOfBoundsException::class.java) { ScreenHelpers.checkElementIndex(5, 5) }
        assertThrows(IndexOutOfBoundsException::class.java) { ScreenHelpers.checkElementIndex(-1, 5) }
        assertThrows(IndexOutOfBoundsException::class.java) { ScreenHelpers.checkPositionIndex(6, 5) }
        assertThrows(IndexOutOfBoundsException::class.java) { ScreenHelpers.checkRangeIndexes(-1, 2, 5) }
        assertThrows(IndexOutOfBoundsException::class.java) { ScreenHelpers.checkRangeIndexes(0, 6, 5) }
        // A range whose start is past its end throws IllegalArgumentException, while bounds
        // outside the size throw IndexOutOfBoundsException.
        assertThrows(IllegalArgumentException::class.java) { ScreenHelpers.checkRangeIndexes(3, 2, 5) }
        assertThrows(IndexOutOfBoundsException::class.java) { ScreenHelpers.checkToIndex(6, 5) }
    }

    @Test
    fun platformHelpers() {
        // -1 and 0 are PackageManager's PERMISSION_DENIED and PERMISSION_GRANTED.
        assertEquals(-1, ScreenHelpers.checkCameraPermission(application()))
        shadowOf(application()).grantPermissions(Manifest.permission.CAMERA)
        assertEquals(0, ScreenHelpers.checkCameraPermission(application()))
        var ran = false
        // The executor posts to the main looper, so the task runs once the looper is idled.
        ScreenHelpers.mainThreadExecutor(application()).execute { ran = true }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ran)
        // no system emoji font provider is installed
        assertNull(ScreenHelpers.createEmojiFontConfig(application()))
    }

    @Test
    fun polynomialsOverTheField929AddMultiplyAndEvaluate() {
        val field = A2.a_2()
        fun poly(vararg c: Int) = app.camera.MergedObject(field, c)
        // (x²+5)(2x+3) = 2x³+3x²+10x+15, with coefficients read from degree 3 down. At x = 2 this
        // is 16+12+20+15 = 63.
        val product = poly(1, 0, 5).multiply(poly(2, 3))
        assertEquals(listOf(2, 3, 10, 15), (3 downTo 0).map { product.coefficient(it) })
        assertEquals(2 * 8 + 3 * 4 + 10 * 2 + 15, product.evaluate(2))
        // 928 + 1 wraps to 0 modulo 929, so (928x+1)+(x+5) = 6. The zero leading term is dropped,
        // giving degree 0.
        val sum = poly(928, 1).add(poly(1, 5))
        assertEquals(0, sum.degree())
        assertEquals(6, sum.coefficient(0))
        assertTrue(poly(0, 0, 0).isZero())
        // An empty coefficient array is refused.
        assertThrows(IllegalArgumentException::class.java) { poly() }
    }

    /** Opens camera "0" of Robolectric's camera manager. */
    private fun openCamera(): CameraDevice {
        // Grants CAMERA and registers camera "0" with default characteristics before opening. The
        // open callback runs on the main looper, which is idled before the device is read.
        val app = application()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val manager = app.getSystemService(CameraManager::class.java)!!
        shadowOf(manager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        var device: CameraDevice? = null
        manager.openCamera("0", object : CameraDevice.StateCallback() {
            override fun onOpened(camera: CameraDevice) { device = camera }
            override fun onDisconnected(camera: CameraDevice) {}
            override fun onError(camera: CameraDevice, error: Int) {}
        }, Handler(Looper.getMainLooper()))
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull("camera not opened", device)
        return device!!
    }

    /** The application with one string-array resource [id] holding [names]; other ids are not found. */
    @Suppress("DEPRECATION")
    private fun contextWithArray(id: Int, names: Array<String>): Context {
        val base = application()
        // The deprecated Resources constructor is the reason DEPRECATION is suppressed. Only
        // getStringArray is replaced.
        val resources = object : Resources(base.assets, base.resources.displayMetrics, base.resources.configuration) {
            override fun getStringArray(requested: Int): Array<String> =
                if (requested == id) names else throw NotFoundException("#$requested")
        }
        // Every other Context call still goes to the application.
        return object : ContextWrapper(base) {
            override fun getResources(): Resources = resources
        }
    }
}
