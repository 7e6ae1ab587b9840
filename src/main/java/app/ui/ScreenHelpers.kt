/*
 * Gathers the app's Compose screens and widgets in one companion object, along with helpers for
 * Camera2 capture requests, packed layout constraints, pointer gestures and checks that depend on
 * the platform version. The show* entry points take a composer argument and run the matching
 * composable through the private show extension, so Java code can draw the main, event, scan-type,
 * scanner and result screens. The screens read state from AppViewModel and call back into it;
 * ScannerScreen and ScanTypeScreen both nest ScreenHeader and SyncBar, and the forms share
 * FormCard, AlertBanner and PrimaryButton. The constraint helpers feed each other: offset calls
 * constraints, constraints validates and calls createConstraints, and createConstraints uses
 * bitsNeedForSize to pick a bit layout. The two capture-request builders both start from a device
 * template and run applyTemplateOverrides before applyOptions.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")

package app.ui

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.res.Resources
import android.graphics.Bitmap
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.media.ToneGenerator
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Process
import android.text.TextUtils
import android.util.Log
import android.util.Range
import android.view.Surface
import android.widget.EdgeEffect
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec
import androidx.compose.animation.core.generateDecayAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.DefaultFlingBehavior
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.auth.ComposeContent
import app.auth.EventListContent
import app.auth.ItemComposable
import app.auth.LoadIfEmptyCoroutine
import app.auth.MobileScreenContent
import app.auth.ScanModeItemContent
import app.auth.ScreenComposable
import app.auth.QrPairingContent
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.composeImmediateRuntimeError
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.paint
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import androidx.camera.core.Logger
import androidx.camera.core.impl.StreamSpec
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.ExecutorCompat
import androidx.core.provider.FontRequest
import androidx.core.util.Preconditions
import app.api.Person
import app.api.StatusSets
import app.api.ResultStatus
import app.api.ScanResult
import app.api.Session
import app.auth.AppColors
import app.auth.AppIcons
import app.auth.AppViewModel
import app.auth.ScanMode
import app.camera.CameraSupport
import app.camera.CaptureSettings
import app.camera.OptionBundle
import androidx.camera.core.impl.Quirk
import app.camera.QuirkSettings
import androidx.camera.camera2.interop.CaptureRequestOptions
import androidx.camera.camera2.interop.ExperimentalCamera2Interop
import androidx.camera.core.impl.DeferrableSurface
import app.camera.TemplateOverrides
import app.check.Checks
import app.compose.Operations
import app.gesture.ClickCounter
import app.gesture.DragObserver
import app.gesture.MouseSelectionObserver
import app.gesture.MouseSlopRatio
import app.gesture.awaitSecondDown
import app.gesture.dragPointer
import app.lazy.LazyInterval
import app.lazy.PinnedItemHandle
import app.lazy.PinnedItemList
import app.node.NodeStack
import app.util.Formats
import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.unboxState
import okhttp3.Protocol

/**
 * Manifest metadata key that loadQuirkSettings reads as a boolean; when the key is absent, quirks
 * default to enabled (true).
 */
private const val DEFAULT_QUIRK_ENABLED_KEY = "androidx.camera.core.quirks.DEFAULT_QUIRK_ENABLED"

/**
 * Metadata key whose integer value is a string-array resource ID listing quirk class names to
 * force on; loadQuirkNames resolves the ID into names.
 */
private const val FORCE_QUIRKS_ON_KEY = "androidx.camera.core.quirks.FORCE_ENABLED"

/**
 * Same form as the force-on key, but the classes listed here end up in the disabled set passed to
 * QuirkSettings.
 */
private const val FORCE_QUIRKS_OFF_KEY = "androidx.camera.core.quirks.FORCE_DISABLED"

private const val TAG = "QuirkSettingsLoader"

/**
 * Log tag shared by createCaptureRequest, createTemplateRequest and applyOptions.
 */
private const val TAG_CAPTURE_REQUEST_BUILDER = "Camera2CaptureRequestBuilder"

abstract class ScreenHelpers : Component {

    abstract fun filter(items: List<*>, key: String): List<*>

    companion object {
        // ─── The entry points the compiled Java cards call, with the composer stand-in ───
        @Suppress("UNCHECKED_CAST")
        private fun s0.o_2.show(content: @Composable () -> Unit) {
            (content as (Composer, Int) -> Unit)(real, 1)
            // Runs after the content lambda returns. Before that, the lambda is cast to the
            // (Composer, Int) function shape that Compose gives composable lambdas, and it is
            // called with real and 1.
            sync()
        }

        // Each show* wrapper takes the composer plus Int arguments in the form Java callers pass
        // them, rebuilds Kotlin values from those objects and draws one composable through show.
        // Here a null modifier becomes the empty Modifier, and the V2.Function0 is wrapped in a
        // Kotlin lambda that calls its invoke.
        @JvmStatic
        fun showPrimaryButton(label: String, action: V2.Function0, modifier: E0.o_2?, enabled: Boolean, loading: Boolean, icon: String?, composer: s0.o_2, changed: Int, defaults: Int) =
            composer.show { PrimaryButton(label, { action.invoke() }, modifier?.real ?: Modifier, enabled, loading, icon) }

        @JvmStatic
        fun showAlertBanner(message: String?, composer: s0.o_2, changed: Int) = composer.show { AlertBanner(message) }

        // The card body comes from calling g on the passed content object with an s0.o_2 built
        // from the composer that is current inside FormCard. That way the body composes as a child
        // of the card's Box.
        @JvmStatic
        fun showFormCard(modifier: E0.o_2?, content: A0.c_2, composer: s0.o_2, changed: Int, defaults: Int) =
            composer.show { FormCard(modifier?.real ?: Modifier) { content.g(s0.o_2(currentComposer), 0) } }

        @JvmStatic
        fun showScanResult(vm: AppViewModel, result: ScanResult, composer: s0.o_2, changed: Int) = composer.show { ScanResultView(vm, result) }

        @JvmStatic
        fun showPersonAvatar(vm: AppViewModel, person: Person?, size: Float, tint: Long, composer: s0.o_2, changed: Int) =
            composer.show { PersonAvatar(vm, person, size.dp, Color(tint.toULong())) }

        @JvmStatic
        fun showHeader(title: String, subtitle: String?, onBack: V2.Function0?, actions: V2.Function2?, composer: s0.o_2, changed: Int, defaults: Int) =
            composer.show {
                // A null onBack stays null, so ScreenHeader draws its decorative leading glyph
                // instead of a back button. A null actions object falls back to
                // CachedComposables.defaultContent, which is also ScreenHeader's own default.
                ScreenHeader(title, subtitle, onBack?.let { { it.invoke() } },
                    actions?.let { { it.invoke(s0.o_2(currentComposer), 0) } } ?: CachedComposables.defaultContent)
            }

        @JvmStatic
        fun showMainScreen(vm: AppViewModel, composer: s0.o_2, changed: Int) = composer.show { app.MainScreen(vm) }

        @JvmStatic
        fun showSyncBar(vm: AppViewModel, composer: s0.o_2, changed: Int) = composer.show { SyncBar(vm) }

        @JvmStatic
        fun showScannerScreen(vm: AppViewModel, composer: s0.o_2, changed: Int) = composer.show { ScannerScreen(vm) }

        @JvmStatic
        fun showScanTypeScreen(vm: AppViewModel, composer: s0.o_2, changed: Int) = composer.show { ScanTypeScreen(vm) }

        @JvmStatic
        fun showEventSelectScreen(vm: AppViewModel, composer: s0.o_2, changed: Int) = composer.show { EventSelectScreen(vm) }

        // Marked volatile so that a value written on one thread is visible to reads on other
        // threads without locking. It starts as null.
        @Volatile
        @JvmField
        var instance: InstanceHolder? = null

        // Returns how many bits a packed Constraints field needs for a value: below 8191 (2^13 −
        // 1) needs 13, below 32767 needs 15, below 65535 needs 16 and below 262143 needs 18.
        // Anything larger yields 255, which pushes the sum in createConstraints past 31 so that it
        // throws. Example: 1080 → 13, 20000 → 15.
        @JvmStatic
        fun bitsNeedForSize(size: Int): Int =
            if (size < 8191) 13 else if (size < 32767) 15 else if (size < 65535) 16 else if (size < 262143) 18 else 255

        @JvmStatic
        @Throws(CameraAccessException::class)
        fun createCaptureRequest(
            captureConfig: CaptureSettings,
            device: CameraDevice?,
            configuredSurfaceMap: HashMap<DeferrableSurface, Surface>,
            isRepeating: Boolean,
            templateOverrides: TemplateOverrides
        ): CaptureRequest? {
            if (device == null) {
                return null
            }
            val deferrableSurfaces = Collections.unmodifiableList(captureConfig.surfaces)
            val surfaces = ArrayList<Surface>()
            for (deferrable in deferrableSurfaces) {
                // A missing mapping throws rather than being skipped, so the request never targets
                // fewer outputs than the settings list.
                val surface = configuredSurfaceMap[deferrable]
                    ?: throw IllegalArgumentException("DeferrableSurface not in configuredSurfaceMap")
                surfaces.add(surface)
            }
            // Reached only when captureConfig.surfaces is empty, because every lookup above either
            // adds a surface or throws.
            if (surfaces.isEmpty()) {
                return null
            }
            val templateType = captureConfig.templateType
            val sourceResult = captureConfig.sourceResult
            val builder: CaptureRequest.Builder
            // The reprocess path needs a TotalCaptureResult from an earlier capture. With template
            // 5 and such a result, the builder comes from createReprocessCaptureRequest; template
            // 5 without one goes to the else branch.
            if (templateType == 5 && sourceResult != null && sourceResult.captureResult() is TotalCaptureResult) {
                Logger.d(TAG_CAPTURE_REQUEST_BUILDER, "createReprocessCaptureRequest")
                builder = device.createReprocessCaptureRequest(sourceResult.captureResult() as TotalCaptureResult)
            } else {
                Logger.d(TAG_CAPTURE_REQUEST_BUILDER, "createCaptureRequest")
                builder = if (templateType == 5) {
                    // zero shutter lag falls back to preview or still capture
                    device.createCaptureRequest(if (isRepeating) 1 else 2)
                } else {
                    // Any template number other than 5 is passed to the device unchanged.
                    device.createCaptureRequest(templateType)
                }
            }
            // Overrides go in before every other key, so the explicit keys below and the option
            // bundle can still overwrite the capture intent they set.
            applyTemplateOverrides(builder, templateType, templateOverrides)
            val options = captureConfig.options
            // Starts as the unspecified marker. If retrieve throws IllegalArgumentException for an
            // absent option, the catch leaves that marker in place.
            var fpsValue: Any? = StreamSpec.FRAME_RATE_RANGE_UNSPECIFIED
            try {
                fpsValue = options.retrieve(CaptureSettings.FRAME_RATE_RANGE)
            } catch (e: IllegalArgumentException) {
            }
            val fpsRange = fpsValue as Range<*>?
            Objects.requireNonNull(fpsRange)
            var targetFps: Any? = StreamSpec.FRAME_RATE_RANGE_UNSPECIFIED
            // A frame-rate range is sent as CONTROL_AE_TARGET_FPS_RANGE only when it differs from
            // the unspecified marker. The option is read a second time here, with the same
            // fallback on IllegalArgumentException.
            if (fpsRange != targetFps) {
                val key = CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE
                try {
                    targetFps = options.retrieve(CaptureSettings.FRAME_RATE_RANGE)
                } catch (e: IllegalArgumentException) {
                }
                val targetRange = targetFps as Range<Int>?
                Objects.requireNonNull(targetRange)
                builder.set(key, targetRange)
            }
            // If either preview or video stabilization reports 1, the mode is set to 0. Otherwise
            // preview 2 selects mode 2, and failing that video 2 selects mode 1. With neither, the
            // key keeps whatever the template set. Example: preview 0 and video 2 give mode 1.
            if (captureConfig.previewStabilization() != 1 && captureConfig.videoStabilization() != 1) {
                if (captureConfig.previewStabilization() == 2) {
                    builder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, 2)
                } else if (captureConfig.videoStabilization() == 2) {
                    builder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, 1)
                }
            } else {
                builder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, 0)
            }
            val rotationOption = CaptureSettings.JPEG_ROTATION
            val optionMap = options.options
            // Each JPEG key is set only when the bundle actually holds it, so otherwise the
            // template's own value stays.
            if (optionMap.containsKey(rotationOption)) {
                builder.set(CaptureRequest.JPEG_ORIENTATION, options.retrieve(rotationOption) as Int)
            }
            val qualityOption = CaptureSettings.JPEG_QUALITY
            if (optionMap.containsKey(qualityOption)) {
                // The bundle stores the quality as an Int, but CaptureRequest.JPEG_QUALITY takes a
                // Byte, hence the conversion.
                builder.set(CaptureRequest.JPEG_QUALITY, (options.retrieve(qualityOption) as Int).toByte())
            }
            applyOptions(builder, options)
            for (surface in surfaces) {
                builder.addTarget(surface)
            }
            // The tag travels with the built request and comes back through CaptureRequest.getTag
            // on the results it produces.
            builder.setTag(captureConfig.tag)
            return builder.build()
        }

        @JvmStatic
        fun loadQuirkSettings(context: Context, metadata: Bundle): QuirkSettings {
            val defaultEnabled = metadata.getBoolean(DEFAULT_QUIRK_ENABLED_KEY, true)
            val forceEnabled = loadQuirkNames(context, metadata, FORCE_QUIRKS_ON_KEY)
            val forceDisabled = loadQuirkNames(context, metadata, FORCE_QUIRKS_OFF_KEY)
            Logger.d(TAG, "Loaded quirk settings from metadata:")
            Logger.d(TAG, "  KEY_DEFAULT_QUIRK_ENABLED = $defaultEnabled")
            Logger.d(TAG, "  KEY_QUIRK_FORCE_ENABLED = " + Arrays.toString(forceEnabled))
            Logger.d(TAG, "  KEY_QUIRK_FORCE_DISABLED = " + Arrays.toString(forceDisabled))
            val enabledClasses = HashSet(loadQuirkClasses(forceEnabled))
            val disabledClasses = HashSet(loadQuirkClasses(forceDisabled))
            return QuirkSettings(defaultEnabled, enabledClasses, disabledClasses)
        }

        @JvmStatic
        @Throws(CameraAccessException::class)
        fun createTemplateRequest(
            captureConfig: CaptureSettings,
            device: CameraDevice?,
            templateOverrides: TemplateOverrides
        ): CaptureRequest? {
            if (device == null) {
                return null
            }
            val templateType = captureConfig.templateType
            Logger.d(TAG_CAPTURE_REQUEST_BUILDER, "template type = $templateType")
            val builder = device.createCaptureRequest(templateType)
            applyTemplateOverrides(builder, templateType, templateOverrides)
            applyOptions(builder, captureConfig.options)
            return builder.build()
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        @JvmStatic
        fun checkCameraPermission(context: Context): Int {
            var granted = true
            val sdk = Build.VERSION.SDK_INT
            if (sdk < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", "android.permission.CAMERA")) {
                val helper = NotificationManagerCompat.from(context)
                if (sdk >= 24) {
                    granted = helper.areNotificationsEnabled()
                } else {
                    val appOps = context.getSystemService("appops") as AppOpsManager?
                    val applicationInfo = context.applicationInfo
                    val packageName = context.applicationContext.packageName
                    val uid = applicationInfo.uid
                    try {
                        val appOpsClass = Class.forName(AppOpsManager::class.java.name)
                        val checkOp = appOpsClass.getMethod(
                            "checkOpNoThrow",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            String::class.java
                        )
                        val op = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION").get(Int::class.javaObjectType) as Int
                        if ((checkOp.invoke(appOps, op, uid, packageName) as Int) != 0) {
                            granted = false
                        }
                    } catch (e: ReflectiveOperationException) {
                    } catch (e: RuntimeException) {
                    }
                }
                return if (!granted) -1 else 0
            }
            // Checks CAMERA for this process's own pid and uid and hands back checkPermission's
            // result as is.
            return context.checkPermission("android.permission.CAMERA", Process.myPid(), Process.myUid())
        }

        @JvmStatic
        fun Constraints.constrainSize(size: IntSize): IntSize =
            IntSize(size.width.coerceIn(minWidth, maxWidth), size.height.coerceIn(minHeight, maxHeight))

        @JvmStatic
        fun Constraints.constrain(other: Constraints): Constraints = constraints(
            other.minWidth.coerceIn(minWidth, maxWidth),
            other.maxWidth.coerceIn(minWidth, maxWidth),
            other.minHeight.coerceIn(minHeight, maxHeight),
            other.maxHeight.coerceIn(minHeight, maxHeight)
        )

        @JvmStatic
        fun Constraints.constrainHeight(height: Int): Int = height.coerceIn(minHeight, maxHeight)

        @JvmStatic
        fun Constraints.constrainWidth(width: Int): Int = width.coerceIn(minWidth, maxWidth)

        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        @JvmStatic
        fun createEmojiFontConfig(context: Context): FontRequestEmojiCompatConfig? {
            // On API 28 and above the _API28 helper is used, otherwise the base helper; both
            // supply getSigningSignatures for the chosen package below.
            val signatureHelper = if (Build.VERSION.SDK_INT >= 28) DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28() else DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper()
            val packageManager = context.packageManager
            Preconditions.checkNotNull(packageManager, "Package manager required to locate emoji font provider")
            val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            var providerInfo: ProviderInfo? = null
            for (resolveInfo in packageManager.queryIntentContentProviders(intent, 0)) {
                val info = resolveInfo.providerInfo ?: continue
                val applicationInfo = info.applicationInfo
                // only a system-installed provider is trusted
                if (applicationInfo != null && (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
                    providerInfo = info
                    break
                }
            }
            val request: FontRequest? = if (providerInfo != null) {
                try {
                    val authority = providerInfo.authority
                    val packageName = providerInfo.packageName
                    val signatures = signatureHelper.getSigningSignatures(packageManager, packageName)
                    val certificates = ArrayList<ByteArray>()
                    for (signature in signatures) {
                        certificates.add(signature.toByteArray())
                    }
                    // All signatures go into one inner list, so the FontRequest holds a single
                    // certificate set containing every signature of the provider package.
                    val certificateSets: List<List<ByteArray>> = Collections.singletonList(certificates)
                    FontRequest(authority, packageName, "emojicompat-emoji-font", certificateSets)
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    null
                }
            } else {
                null
            }
            return if (request != null) FontRequestEmojiCompatConfig(context, request) else null
        }

        @JvmStatic
        fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Constraints {
            val heightValue = if (maxHeight == Int.MAX_VALUE) minHeight else maxHeight
            val heightBits = bitsNeedForSize(heightValue)
            val widthValue = if (maxWidth == Int.MAX_VALUE) minWidth else maxWidth
            val widthBits = bitsNeedForSize(widthValue)
            // The two minima share bits 2–32 and the two maxima share bits 33–63, so the width and
            // height bit counts must fit in 31. Example: width 1000 (13 bits) with height 200000
            // (18) fits exactly, while width 10000 (15) with height 100000 (18) needs 33 and
            // throws.
            if (heightBits + widthBits > 31) {
                throw IllegalArgumentException(
                    "Can't represent a width of $widthValue and height of $heightValue in Constraints"
                )
            }
            // Int.MAX_VALUE (infinity) is stored as 0, any other maximum as value + 1
            val maxWidthPlusOne = maxWidth + 1
            // For Int.MAX_VALUE alone, the + 1 overflows to Int.MIN_VALUE; shr 31 then gives −1,
            // inv gives 0, and the AND clears everything. For any other maximum, shr 31 gives 0
            // and inv gives −1, so the AND keeps value + 1; maxWidth 100 stores 101.
            val maxWidthStored = maxWidthPlusOne and (maxWidthPlusOne shr 31).inv()
            val maxHeightPlusOne = maxHeight + 1
            val maxHeightStored = maxHeightPlusOne and (maxHeightPlusOne shr 31).inv()
            // Selector values are 13 bits → 0, 15 → 1, 16 → 2 and 18 → 3. Only these four widths
            // can reach this point, because a 255 result already made the check above throw.
            val focus = when (widthBits) {
                13 -> 0
                18 -> 3
                15 -> 1
                16 -> 2
                else -> 0
            }
            // The minHeight offset per selector is 0 → 0, 1 → 2, 2 → 3 and 3 → 5. minHeight
            // therefore starts at bit 15, 17, 18 or 20, right after minWidth's 13, 15, 16 or 18
            // bits counted from bit 2. maxHeight sits 31 bits higher, at 46, 48, 49 or 51, right
            // after maxWidth's field. Example for selector 1: minWidth in bits 2–16, minHeight
            // 17–32, maxWidth 33–47, maxHeight 48–63.
            val minHeightOffset = ((focus and 2) shr 1) * 3 + ((focus and 1) shl 1)
            return Constraints(
                (maxWidthStored.toLong() shl 33) or (focus.toLong() or (minWidth.toLong() shl 2)) or
                    (minHeight.toLong() shl (minHeightOffset + 15)) or
                    (maxHeightStored.toLong() shl (minHeightOffset + 46))
            )
        }

        @JvmStatic
        fun isSameValue(value: Int, other: Int): Boolean = value == other

        @JvmStatic
        fun isSameStrategy(value: Int, other: Int): Boolean = value == other

        @Composable
        @JvmStatic
        fun rememberFlingBehavior(): FlingBehavior {
            val density = LocalDensity.current
            val decay = remember(density.density) {
                SplineBasedFloatDecayAnimationSpec(density).generateDecayAnimationSpec<Float>()
            }
            return remember(decay) { DefaultFlingBehavior(decay) }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun parseProtocol(protocol: String): Protocol {
            return if (protocol == "http/1.0") {
                Protocol.HTTP_1_0
            } else if (protocol == "http/1.1") {
                Protocol.HTTP_1_1
            } else if (protocol == "h2_prior_knowledge") {
                Protocol.H2_PRIOR_KNOWLEDGE
            } else if (protocol == "h2") {
                Protocol.HTTP_2
            } else if (protocol == "spdy/3.1") {
                Protocol.SPDY_3
            } else {
                if (protocol != "quic") {
                    throw IOException("Unexpected protocol: $protocol")
                }
                Protocol.QUIC
            }
        }

        @JvmStatic
        fun getEdgeDistance(effect: EdgeEffect): Float {
            if (Build.VERSION.SDK_INT >= 31) {
                return effect.distance
            }
            return 0.0f
        }

        @JvmStatic
        fun mainThreadExecutor(context: Context): Executor {
            if (Build.VERSION.SDK_INT >= 28) {
                return context.mainExecutor
            }
            val handler = Handler(context.mainLooper)
            return ExecutorCompat.create(handler)
        }

        @JvmStatic
        fun findMergingSemanticsModifier(layoutNode: LayoutNode): SemanticsModifierNode? {
            val head = layoutNode.nodes.head
            var found: Modifier.Node? = null
            if ((head.aggregateChildKindSet and 8) != 0) {
                var current: Modifier.Node? = head
                outer@ while (current != null) {
                    if ((current.kindSet and 8) != 0) {
                        // Expands one chain node. A DelegatingNode whose delegates carry bit 8 is
                        // searched through them, and the stack is allocated only when two or more
                        // delegates match.
                        var node: Modifier.Node? = current
                        var stack: MutableVector<Modifier.Node>? = null
                        while (node != null) {
                            if (node is SemanticsModifierNode) {
                                if (node.shouldMergeDescendantSemantics) {
                                    found = node
                                    break@outer
                                }
                            } else if ((node.kindSet and 8) != 0 && node is DelegatingNode) {
                                var delegate = node.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 8) != 0) {
                                        // With exactly one matching delegate, the walk moves into
                                        // it without the stack (count == 1, then continue). From
                                        // the second match on, the node held so far and each
                                        // further delegate are pushed to be visited later.
                                        if (++count == 1) {
                                            node = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                                            }
                                            if (node != null) {
                                                stack.add(node)
                                                node = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // When there is no match and no single delegate to follow, the next
                            // node comes from NodeStack.pop(stack). The inner loop ends once that
                            // result is null.
                            node = NodeStack.pop(stack)
                        }
                    }
                    // No node further down the chain carries bit 8, so the outer walk stops early.
                    if ((current.aggregateChildKindSet and 8) == 0) {
                        break
                    }
                    current = current.child
                }
            }
            return found as SemanticsModifierNode?
        }

        // Extracts the five bits of index that start at shift, so the result is always 0..31.
        // Example: index 100, shift 5 → 100 shr 5 = 3, and 3 and 0x1f = 3.
        @JvmStatic
        fun indexSegment(index: Int, shift: Int): Int = index shr shift and 0x1f

        @JvmStatic
        fun isMouseEvent(event: PointerEvent): Boolean {
            val changes = event.changes
            for (i in 0 until changes.size) {
                if (changes[i].type != PointerType.Mouse) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun Constraints.isSatisfiedBy(size: IntSize): Boolean {
            val width = size.width
            if (minWidth <= width && width <= maxWidth) {
                val height = size.height
                if (minHeight <= height && height <= maxHeight) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun constraints(
            minWidth: Int = 0,
            maxWidth: Int = Int.MAX_VALUE,
            minHeight: Int = 0,
            maxHeight: Int = Int.MAX_VALUE
        ): Constraints {
            if (!(maxWidth >= minWidth)) {
                Checks.fail("maxWidth($maxWidth) must be >= than minWidth($minWidth)")
            }
            if (!(maxHeight >= minHeight)) {
                Checks.fail("maxHeight($maxHeight) must be >= than minHeight($minHeight)")
            }
            if (!(minWidth >= 0 && minHeight >= 0)) {
                Checks.fail("minWidth($minWidth) and minHeight($minHeight) must be >= 0")
            }
            return createConstraints(minWidth, maxWidth, minHeight, maxHeight)
        }

        @JvmStatic
        fun loadQuirkNames(context: Context, metadata: Bundle, key: String): Array<String> {
            if (!metadata.containsKey(key)) {
                return arrayOf()
            }
            val resourceId = metadata.getInt(key, -1)
            if (resourceId == -1) {
                Logger.w(TAG, "Resource ID not found for key: $key")
                return arrayOf()
            }
            return try {
                context.resources.getStringArray(resourceId)
            } catch (e: Resources.NotFoundException) {
                Logger.w(TAG, "Quirk class names resource not found: $resourceId", e)
                arrayOf()
            }
        }

        @JvmStatic
        fun Constraints.offset(horizontal: Int = 0, vertical: Int = 0): Constraints {
            var newMinWidth = minWidth + horizontal
            if (newMinWidth < 0) {
                newMinWidth = 0
            }
            var newMaxWidth = maxWidth
            if (newMaxWidth != Int.MAX_VALUE) {
                newMaxWidth += horizontal
                if (newMaxWidth < 0) {
                    newMaxWidth = 0
                }
            }
            var newMinHeight = minHeight + vertical
            if (newMinHeight < 0) {
                newMinHeight = 0
            }
            var newMaxHeight = maxHeight
            if (newMaxHeight != Int.MAX_VALUE) {
                val shifted = newMaxHeight + vertical
                newMaxHeight = if (shifted >= 0) shifted else 0
            }
            return constraints(newMinWidth, newMaxWidth, newMinHeight, newMaxHeight)
        }

        @JvmStatic
        fun packOffset(x: Float, y: Float): Offset {
            val xBits = x.toRawBits().toLong()
            return Offset((y.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32))
        }

        @JvmStatic
        fun onPullDistance(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
            if (Build.VERSION.SDK_INT >= 31) {
                return effect.onPullDistance(deltaDistance, displacement)
            }
            effect.onPull(deltaDistance, displacement)
            return deltaDistance
        }

        @Composable
        @JvmStatic
        fun AlertBanner(message: String?) {
            if (message == null) {
                return
            }
            Row(
                Modifier.fillMaxWidth()
                    .clip(RoundedCornerShape(14.dp))
                    .background(Color(0xFFFFF1F0))
                    .padding(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AppIcons.Glyph("alert", AppColors.Danger, 20.dp)
                Spacer(Modifier.width(8.dp))
                Text(message, color = AppColors.Danger, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
            }
        }

        @JvmStatic
        fun loadQuirkClasses(names: Array<String>): HashSet<Class<*>> {
            val classes = HashSet<Class<*>>()
            for (name in names) {
                var quirkClass: Class<*>?
                try {
                    val quirkType = Quirk::class.java
                    quirkClass = Class.forName(name)
                    if (!quirkType.isAssignableFrom(quirkClass)) {
                        Logger.w(TAG, "$name does not implement the Quirk interface.")
                        quirkClass = null
                    }
                } catch (e: ClassNotFoundException) {
                    Logger.w(TAG, "Class not found: $name", e)
                    quirkClass = null
                }
                if (quirkClass != null) {
                    classes.add(quirkClass)
                }
            }
            return classes
        }

        @Composable
        @JvmStatic
        fun EventSelectScreen(vm: AppViewModel) {
            // Keyed on Unit, so this runs once each time the screen enters composition: with no
            // events listed it loads them as a guarded action, whose errors show in the banner.
            LaunchedEffect(Unit) { LoadIfEmptyCoroutine(vm, null).l(Unit) }
            // The header shows the title of the event whose id equals vm.store.event, or a fixed
            // heading when no listed event matches.
            val selected = vm.events.value.firstOrNull { it.id == vm.store.event }
            Column(Modifier.fillMaxSize().background(AppColors.Background)) {
                ScreenHeader(
                    selected?.title ?: "\u0627\u0646\u062a\u062e\u0627\u0628 \u0631\u0648\u06cc\u062f\u0627\u062f",
                    vm.userName.value,
                    actions = {
                        ScreenComposable(vm, 0).invoke(s0.o_2(currentComposer), 0)
                    }
                )
                VerticalList(
                    Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // The list starts with a fixed item from ItemComposable(0, vm), followed by
                    // one row per event. The row count is read from vm.events on each composition.
                    item { ItemComposable(0, vm).invoke(e0.b_2(this), s0.o_2(currentComposer), 0) }
                    items(vm.events.value.size) { EventListContent(vm.events.value, vm).d(e0.b_2(this), it, s0.o_2(currentComposer), 0) }
                }
            }
        }

        @JvmStatic
        fun pushIntArg(operations: Operations, parameter: Int, value: Int) {
            val mask = 1 shl parameter
            val pushed = operations.pushedIntMask
            if ((pushed and mask) != 0) {
                composeImmediateRuntimeError("Already pushed argument " + operations.peekOperation().intParamName(parameter))
            }
            operations.pushedIntMask = mask or pushed
            operations.intArgs[operations.intArgsSize - operations.peekOperation().ints + parameter] = value
        }

        @Composable
        @JvmStatic
        fun ScreenHeader(
            title: String,
            subtitle: String?,
            onBack: (() -> Unit)? = null,
            actions: @Composable () -> Unit = CachedComposables.defaultContent
        ) {
            Row(
                Modifier.fillMaxWidth()
                    .background(Brush.horizontalGradient(listOf(AppColors.PrimaryDark, AppColors.Primary)))
                    .statusBarsPadding()
                    .padding(horizontal = 12.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (onBack != null) {
                    Box(
                        Modifier.size(44.dp).clip(CircleShape).clickable(onClick = onBack),
                        contentAlignment = Alignment.Center
                    ) {
                        AppIcons.Glyph("back", Color.White)
                    }
                    Spacer(Modifier.width(4.dp))
                } else {
                    AppIcons.Glyph("mosque", AppColors.Accent, 30.dp)
                    Spacer(Modifier.width(10.dp))
                }
                Column(Modifier.weight(1f)) {
                    Text(title, color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold, maxLines = 1)
                    if (subtitle != null) {
                        Text(subtitle, color = Color.White.copy(alpha = 0.8f), fontSize = 13.sp, maxLines = 1)
                    }
                }
                actions()
            }
        }

        @JvmStatic
        fun pushObjectArg(operations: Operations, parameter: Int, value: Any?) {
            val mask = 1 shl parameter
            val pushed = operations.pushedObjectMask
            if ((pushed and mask) != 0) {
                composeImmediateRuntimeError("Already pushed argument " + operations.peekOperation().objectParamName(parameter))
            }
            operations.pushedObjectMask = mask or pushed
            operations.objectArgs[operations.objectArgsSize - operations.peekOperation().objects + parameter] = value
        }

        @Composable
        @JvmStatic
        fun ScanTypeScreen(vm: AppViewModel) {
            val version = vm.getRegistryVersion()
            val registry = vm.getRoster()
            // The scan-mode list is rebuilt only when the registry version or the registry object
            // changes. Permissions and the clock are read only during a rebuild, so session
            // subtitles and the age cut reflect the time of the last rebuild.
            val scanTypes = remember(version, registry) {
                val currentRegistry = vm.getRoster()
                val now = Date()
                val list = ArrayList<ScanMode>()
                // Tiles come in this order: admission, up to eight sessions, the four attendance
                // modes, then LOOKUP. LOOKUP is added unconditionally, so the grid always has at
                // least one tile.
                if (vm.hasPermission("scan.admission")) {
                    list.add(
                        ScanMode(
                            "ADMISSION", "ADMISSION",
                            "\u067e\u0630\u06cc\u0631\u0634 (\u0648\u0631\u0648\u062f \u0627\u0648\u0644)", "login",
                            null, null
                        )
                    )
                }
                if (vm.hasPermission("scan.service") && currentRegistry != null) {
                    val sessions = currentRegistry.sessions
                    if (sessions != null) {
                        // sessions that ended more than six hours ago are hidden
                        val recent = sessions.filter { it.endsAt.time > now.time - 21600000 }
                        // Sessions are filtered by age first, then sorted by start and capped at
                        // eight. A registry whose sessions list is null contributes no session
                        // tiles.
                        for (session in recent.sortedBy { it.startsAt }.take(8)) {
                            val type = session.kind
                            val icon = if (type == "SAHARI") "moon" else if (type == "IFTAR") "sunset" else "gift"
                            val start = session.startsAt
                            // The window is inclusive at both ends. For a session from 18:00 to
                            // 19:00, the in-progress text shows at exactly 18:00 or 19:00. Before
                            // the start, and after the end while still within six hours, the text
                            // shows the formatted start time instead.
                            val subtitle = if (!now.before(start) && !now.after(session.endsAt)) {
                                "\u062f\u0631 \u062d\u0627\u0644 \u062a\u062d\u0648\u06cc\u0644"
                            } else {
                                "\u0627\u0632 \u0633\u0627\u0639\u062a " + Formats.formatTime(start)
                            }
                            // Session tiles carry the Session object and a computed subtitle,
                            // while the fixed modes pass null for both of those arguments.
                            list.add(ScanMode(session.id, "SERVICE", session.title, icon, session, subtitle))
                        }
                    }
                }
                if (vm.hasPermission("scan.attendance")) {
                    list.add(ScanMode("TEMP_EXIT", "TEMP_EXIT", "\u062e\u0631\u0648\u062c \u0645\u0648\u0642\u062a", "logout", null, null))
                    list.add(ScanMode("RETURN", "RETURN", "\u0628\u0627\u0632\u06af\u0634\u062a", "return", null, null))
                    list.add(
                        ScanMode("FINAL_EXIT", "FINAL_EXIT", "\u062e\u0631\u0648\u062c \u0646\u0647\u0627\u06cc\u06cc", "flag", null, null)
                    )
                    list.add(
                        ScanMode(
                            "EMERGENCY_EXIT", "EMERGENCY_EXIT",
                            "\u062e\u0631\u0648\u062c \u0627\u0636\u0637\u0631\u0627\u0631\u06cc", "emergency", null, null
                        )
                    )
                }
                list.add(
                    ScanMode(
                        "LOOKUP", "LOOKUP",
                        "\u0641\u0642\u0637 \u0627\u0633\u062a\u0639\u0644\u0627\u0645 \u06a9\u0627\u0631\u062a", "search", null, null
                    )
                )
                list
            }
            // The registry is read again outside remember and handed to every grid cell.
            val currentRegistry = vm.getRoster()
            Column(Modifier.fillMaxSize().background(AppColors.Background)) {
                val eventTitle = vm.eventTitle.value
                ScreenHeader(
                    if (eventTitle.isBlank()) "\u0631\u0648\u06cc\u062f\u0627\u062f" else eventTitle,
                    vm.userName.value,
                    actions = {
                        ScreenComposable(vm, 2).invoke(s0.o_2(currentComposer), 0)
                    }
                )
                SyncBar(vm)
                if (vm.updateRequired.value) {
                    Box(Modifier.padding(16.dp)) {
                        AlertBanner(
                            "\u0646\u0633\u062e\u0647\u200c\u06cc \u062c\u062f\u06cc\u062f \u0627\u067e \u0644\u0627\u0632\u0645 \u0627\u0633\u062a. \u0627\u0632 \u0645\u062f\u06cc\u0631 \u0627\u0639\u062a\u06a9\u0627\u0641 \u0644\u06cc\u0646\u06a9 \u062f\u0627\u0646\u0644\u0648\u062f \u0631\u0627 \u0628\u06af\u06cc\u0631\u06cc\u062f."
                        )
                    }
                }
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(14.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // The grid has two fixed columns. Each cell is drawn by ScanModeItemContent,
                    // which gets the whole list, the view model, the registry and the cell's
                    // index.
                    items(scanTypes.size) { ScanModeItemContent(scanTypes, vm, currentRegistry).d(f0.j_2(this), it, s0.o_2(currentComposer), 0) }
                }
            }
        }

        @JvmStatic
        fun <T, R> startUndispatchedOrReturn(coroutine: ScopeCoroutine<T>, receiver: R, block: suspend R.() -> T): Any? {
            val result: Any? = try {
                @Suppress("UNCHECKED_CAST")
                (block as (R, Continuation<T>) -> Any?).invoke(receiver, coroutine)
            } catch (e: Throwable) {
                CompletedExceptionally(e, false)
            }
            if (result === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            val state = coroutine.makeCompletingOnce(result)
            if (state === COMPLETING_WAITING_CHILDREN) {
                return COROUTINE_SUSPENDED
            }
            if (state is CompletedExceptionally) {
                throw state.cause
            }
            return state.unboxState()
        }

        @Composable
        @JvmStatic
        fun PainterImage(
            painter: BitmapPainter,
            modifier: Modifier,
            alignment: Alignment,
            contentScale: ContentScale,
            alpha: Float,
            colorFilter: ColorFilter?
        ) {
            // The Layout has no children and reports the minimum constraint size, so it takes
            // space only when its modifier imposes a minimum, as fillMaxSize does. The paint
            // modifier draws the bitmap into that area, clipped to the bounds.
            Layout(
                modifier = modifier.then(Modifier)
                    .clipToBounds()
                    .paint(painter, alignment = alignment, contentScale = contentScale, alpha = alpha, colorFilter = colorFilter)
            ) { _, constraints ->
                layout(constraints.minWidth, constraints.minHeight) {}
            }
        }

        @JvmStatic
        fun strategyName(value: Int): String =
            if (isSameStrategy(value, 0)) "Blocking"
            else if (isSameStrategy(value, 1)) "Optional"
            else if (isSameStrategy(value, 2)) "Async"
            else "Invalid(value=$value)"

        @Composable
        @JvmStatic
        fun VerticalList(
            modifier: Modifier,
            state: LazyListState = rememberLazyListState(),
            contentPadding: PaddingValues,
            reverseLayout: Boolean = false,
            verticalArrangement: Arrangement.Vertical,
            horizontalAlignment: Alignment.Horizontal = Alignment.Start,
            flingBehavior: FlingBehavior = rememberFlingBehavior(),
            userScrollEnabled: Boolean = true,
            content: LazyListScope.() -> Unit
        ) {
            LazyColumn(
                modifier = modifier,
                state = state,
                contentPadding = contentPadding,
                reverseLayout = reverseLayout,
                verticalArrangement = verticalArrangement,
                horizontalAlignment = horizontalAlignment,
                flingBehavior = flingBehavior,
                userScrollEnabled = userScrollEnabled,
                content = content
            )
        }

        @Composable
        @JvmStatic
        fun ProvidePinnableItem(key: Any?, index: Int, pinnedItemList: PinnedItemList, content: @Composable () -> Unit) {
            // One PinnedItemHandle exists per key and list and survives recompositions, while its
            // index is refreshed on every composition.
            val item = remember(key, pinnedItemList) { PinnedItemHandle(key, pinnedItemList) }
            item.indexState.intValue = index
            var parent = LocalPinnableContainer.current as PinnedItemHandle?
            Snapshot.withoutReadObservation {
                // Parent bookkeeping runs without read observation, so reading the handle's parent
                // and pin count here does not make this scope recompose. When the parent changes
                // while the item holds pins, the old parent handle is released and the new parent
                // is pinned, so the pin moves to the new container.
                if (parent !== item.parent.value) {
                    item.parent.value = parent
                    if (item.pinsCount.intValue > 0) {
                        item.parentHandle.value?.release()
                        if (parent != null) {
                            parent!!.pin()
                        } else {
                            parent = null
                        }
                        item.parentHandle.value = parent
                    }
                }
            }
            // Keyed on the handle, so onDisposed runs when the item leaves composition or its key
            // or list changes.
            DisposableEffect(item) {
                onDispose { item.onDisposed() }
            }
            CompositionLocalProvider(LocalPinnableContainer provides item, content = content)
        }

        @Composable
        @JvmStatic
        fun FormCard(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
            Box(
                modifier.fillMaxWidth()
                    .clip(RoundedCornerShape(22.dp))
                    .background(Color.White)
                    .border(1.dp, AppColors.Border, RoundedCornerShape(22.dp))
                    .padding(18.dp)
            ) {
                content()
            }
        }

        @Composable
        @JvmStatic
        fun PersonAvatar(vm: AppViewModel, person: Person?, size: Dp, tint: Color) {
            val personId = person?.id
            val photo by produceState<Bitmap?>(null, personId) {
                value = vm.loadPhoto(person)
            }
            Box(
                Modifier.size(size, 4 * size / 3)
                    .clip(RoundedCornerShape(16.dp))
                    .background(Color.White.copy(alpha = 0.25f)),
                contentAlignment = Alignment.Center
            ) {
                val bitmap = photo
                if (bitmap != null) {
                    val image = bitmap.asImageBitmap()
                    // The painter is rebuilt only when the image value changes. It covers the
                    // whole bitmap at low filter quality and is cropped to fill the box.
                    val painter = remember(image) {
                        BitmapPainter(image, IntOffset.Zero, IntSize(bitmap.width, bitmap.height), FilterQuality.Low)
                    }
                    PainterImage(painter, Modifier.fillMaxSize(), Alignment.Center, ContentScale.Crop, 1.0f, null)
                } else {
                    AppIcons.Glyph("user", tint, size / 2)
                }
            }
        }

        @Composable
        @JvmStatic
        fun PrimaryButton(
            text: String,
            onClick: () -> Unit,
            modifier: Modifier,
            enabled: Boolean = true,
            loading: Boolean,
            icon: String? = null
        ) {
            Button(
                onClick = onClick,
                modifier = modifier.heightIn(min = 56.dp),
                enabled = enabled && !loading,
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.Primary, contentColor = Color.White)
            ) {
                if (loading) {
                    CircularProgressIndicator(color = Color.White)
                } else {
                    if (icon != null) {
                        AppIcons.Glyph(icon, Color.White)
                    }
                    Text(text)
                }
            }
        }

        @Composable
        @JvmStatic
        fun ScanResultView(vm: AppViewModel, result: ScanResult) {
            val status = result.level
            val colors = when (status) {
                ResultStatus.SUCCESS -> listOf(Color(0xFF0B6B45), Color(0xFF12956A))
                ResultStatus.WARNING -> listOf(Color(0xFFB45F00), Color(0xFFE08A00))
                ResultStatus.ERROR -> listOf(Color(0xFF8E1B12), Color(0xFFC0392B))
            }
            Column(
                Modifier.fillMaxSize()
                    .background(Brush.verticalGradient(colors))
                    .clickable { vm.dismissResult() }
                    .statusBarsPadding()
                    .navigationBarsPadding()
                    .padding(24.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    Modifier.size(96.dp).clip(CircleShape).background(Color.White.copy(alpha = 0.2f)),
                    contentAlignment = Alignment.Center
                ) {
                    val icon = when (status) {
                        ResultStatus.SUCCESS -> "check"
                        ResultStatus.WARNING -> "alert"
                        ResultStatus.ERROR -> "x"
                    }
                    AppIcons.Glyph(icon, Color.White, 56.dp)
                }
                Spacer(Modifier.height(16.dp))
                // The avatar, name and card line appear only when the result names a person. Title
                // and message are shown either way.
                val person = result.person
                if (person != null) {
                    PersonAvatar(vm, person, 120.dp, Color.White)
                    Spacer(Modifier.height(10.dp))
                    Text(
                        person.displayName(),
                        color = Color.White,
                        fontSize = 28.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                    val cardNumber = person.cardNo
                    val card = if (cardNumber != null) Formats.persianDigits(cardNumber) else "\u2014"
                    val cardText = "\u06a9\u0627\u0631\u062a $card"
                    val gender = person.gender
                    // A gender of "female" gets one label and any other value gets the other,
                    // while a blank gender leaves the label out entirely. listOfNotNull also drops
                    // a null group. Example: a card number, a non-blank gender and a null group
                    // give two parts joined by " · ".
                    val genderText = if (gender == "female") "\u062e\u0648\u0627\u0647\u0631" else "\u0628\u0631\u0627\u062f\u0631"
                    Text(
                        listOfNotNull(cardText, if (gender.isBlank()) null else genderText, person.group)
                            .joinToString(" \u00b7 "),
                        color = Color.White.copy(alpha = 0.9f),
                        fontSize = 17.sp
                    )
                    Spacer(Modifier.height(10.dp))
                }
                Text(
                    result.title,
                    color = Color.White,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                Text(
                    Formats.persianDigits(result.message),
                    color = Color.White,
                    fontSize = 18.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 30.sp
                )
                val progress = result.counter
                if (progress != null) {
                    // The counter pair's elements are cast to Number, so any numeric type works.
                    // Example: a pair of 3L and 10 shows done 3 of total 10 after the label.
                    val done = (progress.first as Number).toInt()
                    val total = (progress.second as Number).toInt()
                    Spacer(Modifier.height(12.dp))
                    val label = result.counterLabel
                    Text(
                        Formats.persianDigits((label ?: "") + ": " + done + " \u0627\u0632 " + total),
                        Modifier.clip(RoundedCornerShape(14.dp))
                            .background(Color.Black.copy(alpha = 0.2f))
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        color = Color.White,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                if (result.offline) {
                    Text(
                        "\u062b\u0628\u062a \u0631\u0648\u06cc \u06af\u0648\u0634\u06cc \u2014 \u067e\u0633 \u0627\u0632 \u0627\u062a\u0635\u0627\u0644 \u0627\u0631\u0633\u0627\u0644 \u0645\u06cc\u200c\u0634\u0648\u062f",
                        Modifier.padding(top = 10.dp),
                        color = Color.White.copy(alpha = 0.85f),
                        fontSize = 13.sp
                    )
                }
                // The override button appears only when the result allows one, and pressing it
                // calls vm.onResultAction.
                if (result.canOverride) {
                    Spacer(Modifier.height(16.dp))
                    OutlinedButton(
                        onClick = { vm.onResultAction() },
                        modifier = Modifier.heightIn(min = 54.dp),
                        enabled = true,
                        shape = RoundedCornerShape(16.dp),
                        colors = ButtonDefaults.outlinedButtonColors(containerColor = Color.White, contentColor = AppColors.Danger),
                        border = null
                    ) {
                        CachedComposables.acceptRisk()
                    }
                }
                Spacer(Modifier.height(18.dp))
                Text(
                    "\u0628\u0631\u0627\u06cc \u0627\u0633\u06a9\u0646 \u0628\u0639\u062f\u06cc \u0635\u0641\u062d\u0647 \u0631\u0627 \u0644\u0645\u0633 \u06a9\u0646\u06cc\u062f",
                    color = Color.White.copy(alpha = 0.8f),
                    fontSize = 13.sp
                )
            }
        }

        @Composable
        @JvmStatic
        fun ScannerScreen(vm: AppViewModel) {
            val scanType = vm.selectedScanType.value ?: return
            @Suppress("UNCHECKED_CAST")
            val torchOn = remember { s0.d_2.I(false, s0.O_2.Q) } as MutableState<Boolean>
            val manualQuery = remember { mutableStateOf("") }
            val context = LocalContext.current
            // If ToneGenerator construction throws, the value is null, and vm.playFeedback
            // receives that null.
            val toneGenerator = remember {
                try {
                    ToneGenerator(3, 90)
                } catch (e: Exception) {
                    null
                }
            }
            // The tone generator holds a native audio resource; it is released when the screen leaves.
            DisposableEffect(toneGenerator) { onDispose { toneGenerator?.release() } }
            // Remembered for as long as the screen stays composed, and passed to every
            // vm.onCodeScanned call so that call can keep its entries between scans.
            val handledCodes = remember { LinkedHashMap<String, Long>() }
            val lastResult = vm.getLastResult()
            // Runs again each time the last-result value changes, including when it changes to
            // null.
            LaunchedEffect(lastResult) { vm.playFeedback(toneGenerator, context) }
            Box(Modifier.fillMaxSize().background(Color.Black)) {
                Column(Modifier.fillMaxSize()) {
                    ScreenHeader(
                        scanType.label,
                        vm.eventTitle.value,
                        onBack = { vm.closeScanner() },
                        actions = {
                            ComposeContent(1, torchOn).g(s0.o_2(currentComposer), 0)
                        }
                    )
                    SyncBar(vm)
                    Box(Modifier.weight(1f).fillMaxWidth()) {
                        CameraSupport.ScannerView(
                            Modifier.fillMaxSize(),
                            torchOn.value,
                            onResult = { code -> vm.onCodeScanned(code, handledCodes) }
                        )
                        // A fixed 250 dp rounded frame drawn above the camera view; it has no
                        // click or gesture handling.
                        Box(
                            Modifier.align(Alignment.Center)
                                .size(250.dp)
                                .border(4.dp, Color.White.copy(alpha = 0.85f), RoundedCornerShape(28.dp))
                        )
                        if (vm.isLoading()) {
                            CircularProgressIndicator(Modifier.align(Alignment.Center), color = AppColors.Accent)
                        }
                        val session: Session? = scanType.session
                        if (session != null) {
                            val registry = vm.getRoster()
                            if (registry != null) {
                                val version = vm.getRegistryVersion()
                                // Remembered on the registry version only, so the delivered and
                                // total counts are recomputed each time the version changes.
                                val counts = remember(version) { registry.countForSession(session.id) }
                                val delivered = (counts.first as Number).toInt()
                                val total = (counts.second as Number).toInt()
                                Text(
                                    Formats.persianDigits("$delivered \u0627\u0632 $total \u062a\u062d\u0648\u06cc\u0644 \u0634\u062f"),
                                    Modifier.align(Alignment.TopCenter)
                                        .padding(12.dp)
                                        .clip(RoundedCornerShape(14.dp))
                                        .background(Color.Black.copy(alpha = 0.55f))
                                        .padding(horizontal = 16.dp, vertical = 8.dp),
                                    color = Color.White,
                                    fontSize = 18.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            }
                        }
                    }
                    Column(
                        Modifier.fillMaxWidth()
                            .background(Color(0xFF111A1A))
                            .navigationBarsPadding()
                            .padding(12.dp)
                    ) {
                        OutlinedTextField(
                            value = manualQuery.value,
                            onValueChange = { manualQuery.value = it },
                            modifier = Modifier.fillMaxWidth(),
                            textStyle = TextStyle(color = Color.White, fontSize = 16.sp, fontFamily = AppIcons.appFont),
                            placeholder = CachedComposables.searchPlaceholder,
                            leadingIcon = CachedComposables.searchIcon,
                            singleLine = true
                        )
                        val query = manualQuery.value
                        val version = vm.getRegistryVersion()
                        // Recomputed when the typed query or the registry version changes. A
                        // missing registry yields the empty list.
                        val matches = remember(query, version) {
                            val currentQuery = manualQuery.value
                            val registry = vm.getRoster()
                            val empty = emptyList<Person>()
                            val found: List<Person>? = if (registry != null) {
                                val normalized = Formats.normalize(currentQuery)
                                // A query shorter than two characters after normalization matches
                                // nobody, so a single typed letter shows no rows.
                                if (normalized.length < 2) {
                                    empty
                                } else {
                                    val digits = Formats.extractDigits(normalized)
                                    val people = ArrayList<Person>()
                                    for (person in registry.personsById.values) {
                                        // A searchable person matches when the normalized name
                                        // contains the query. Failing that, when the query holds
                                        // digits, they must equal the card number or the
                                        // national-ID tail exactly.
                                        if (StatusSets.ACTIVE.contains(person.status)) {
                                            if (!Formats.normalize(person.displayName()).contains(normalized)) {
                                                if (digits.length <= 0) {
                                                    continue
                                                }
                                                val cardNumber = person.cardNo
                                                if (cardNumber?.toString() != digits && person.nationalTail != digits) {
                                                    continue
                                                }
                                            }
                                            people.add(person)
                                        }
                                    }
                                    // At most 20 matches are kept, and only the first 5 are drawn
                                    // below the field.
                                    people.take(20)
                                }
                            } else {
                                null
                            }
                            found ?: empty
                        }
                        for (person in matches.take(5)) {
                            Row(
                                Modifier.fillMaxWidth()
                                    .padding(top = 6.dp)
                                    .clip(RoundedCornerShape(12.dp))
                                    .background(Color.White.copy(alpha = 0.08f))
                                    .clickable {
                                        // Submits the person and then clears the query, which
                                        // empties the match list on the next composition.
                                        vm.submitManual(person)
                                        manualQuery.value = ""
                                    }
                                    .padding(12.dp),
                                verticalAlignment = Alignment.Top
                            ) {
                                Text(
                                    person.displayName(),
                                    Modifier.weight(1f),
                                    color = Color.White,
                                    fontWeight = FontWeight.SemiBold
                                )
                                val cardNumber = person.cardNo
                                val card = if (cardNumber != null) Formats.persianDigits(cardNumber) else "\u2014"
                                Text(
                                    "\u06a9\u0627\u0631\u062a $card",
                                    color = Color.White.copy(alpha = 0.7f),
                                    fontSize = 13.sp
                                )
                            }
                        }
                    }
                }
                AnimatedVisibility(
                    visible = vm.getLastResult() != null,
                    modifier = Modifier.fillMaxSize(),
                    enter = fadeIn() + scaleIn(animationSpec = spring(stiffness = 400.0f), initialScale = 0.9f)
                ) {
                    val shown = vm.getLastResult()
                    // Re-checked because AnimatedVisibility keeps composing its content during the
                    // exit animation, after the last result has turned null.
                    if (shown != null) {
                        ScanResultView(vm, shown)
                    }
                }
            }
        }

        @JvmStatic
        fun outerSemanticsNode(layoutNode: LayoutNode, mergingEnabled: Boolean): SemanticsNode {
            val head = layoutNode.nodes.head
            var found: Modifier.Node? = null
            if ((head.aggregateChildKindSet and 8) != 0) {
                var current: Modifier.Node? = head
                outer@ while (current != null) {
                    if ((current.kindSet and 8) != 0) {
                        var node: Modifier.Node? = current
                        var stack: MutableVector<Modifier.Node>? = null
                        while (node != null) {
                            if (node is SemanticsModifierNode) {
                                found = node
                                break@outer
                            }
                            if ((node.kindSet and 8) != 0 && node is DelegatingNode) {
                                var delegate = node.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 8) != 0) {
                                        if (++count == 1) {
                                            node = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                                            }
                                            if (node != null) {
                                                stack.add(node)
                                                node = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            node = NodeStack.pop(stack)
                        }
                    }
                    if ((current.aggregateChildKindSet and 8) == 0) {
                        break
                    }
                    current = current.child
                }
            }
            val outer = (found!! as SemanticsModifierNode).node
            val config = layoutNode.collapsedSemantics!!
            return SemanticsNode(outer, mergingEnabled, layoutNode, config)
        }

        @Composable
        @JvmStatic
        fun LoginScreen(vm: AppViewModel) {
            val tab = remember { mutableStateOf(0) }
            val mobile = remember { s0.d_2.I("", s0.O_2.Q) }
            val code = remember { s0.d_2.I("", s0.O_2.Q) }
            // Read once, on first composition, from the "server" preference, with a built-in
            // default when the preference is absent.
            val server = remember {
                val saved = vm.store.prefs.getString("server", null)
                mutableStateOf(saved ?: "https://portal.example")
            }
            @Suppress("UNCHECKED_CAST")
            val showServer = remember { s0.d_2.I(false, s0.O_2.Q) } as MutableState<Boolean>
            @Suppress("UNCHECKED_CAST")
            val scanning = remember { s0.d_2.I(false, s0.O_2.Q) } as MutableState<Boolean>
            if (scanning.value) {
                Box(Modifier.fillMaxSize().background(Color.Black)) {
                    CameraSupport.ScannerView(
                        Modifier.fillMaxSize(),
                        onResult = { code ->
                            vm.connectWithQr(code)
                            scanning.value = false
                        }
                    )
                    Column(
                        Modifier.align(Alignment.BottomCenter)
                            .fillMaxWidth()
                            .background(Color.Black.copy(alpha = 0.6f))
                            .navigationBarsPadding()
                            .padding(20.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            "QR \u0627\u062a\u0635\u0627\u0644 \u0631\u0627 \u0627\u0632 \u067e\u0646\u0644 \u0645\u062f\u06cc\u0631 (\u0628\u062e\u0634 \u062e\u0627\u062f\u0645\u06cc\u0646) \u0627\u0633\u06a9\u0646 \u06a9\u0646\u06cc\u062f",
                            color = Color.White,
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center
                        )
                        TextButton(onClick = { scanning.value = false }) {
                            CachedComposables.cancelLabel()
                        }
                    }
                }
                return
            }
            Column(Modifier.fillMaxSize().background(AppColors.Background)) {
                ScreenHeader("\u067e\u0646\u0644 \u0645\u062f\u06cc\u0631\u06cc\u062a", "portal.example")
                Column(
                    Modifier.fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .imePadding()
                        .padding(18.dp),
                    verticalArrangement = Arrangement.spacedBy(14.dp)
                ) {
                    Row(
                        Modifier.fillMaxWidth()
                            .clip(RoundedCornerShape(16.dp))
                            .background(Color.White)
                            .border(1.dp, AppColors.Border, RoundedCornerShape(16.dp))
                            .padding(4.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        listOf(
                            "\u0627\u0633\u06a9\u0646 QR \u0627\u0632 \u067e\u0646\u0644",
                            "\u0648\u0631\u0648\u062f \u0628\u0627 \u0634\u0645\u0627\u0631\u0647"
                        ).forEachIndexed { index, label ->
                            Box(
                                Modifier.weight(1f)
                                    .clip(RoundedCornerShape(12.dp))
                                    .background(if (tab.value == index) AppColors.Primary else Color.Transparent)
                                    .clickable { tab.value = index }
                                    .padding(vertical = 12.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    label,
                                    color = if (tab.value == index) Color.White else AppColors.Muted,
                                    fontWeight = FontWeight.SemiBold
                                )
                            }
                        }
                    }
                    // Tab 0 shows QR pairing. Tab 1 shows mobile login and the toggle for the
                    // optional server field.
                    if (tab.value == 0) {
                        FormCard { QrPairingContent(vm, scanning as s0.U_2).g(s0.o_2(currentComposer), 0) }
                    } else {
                        FormCard { MobileScreenContent(vm, mobile, code).g(s0.o_2(currentComposer), 0) }
                        TextButton(onClick = { showServer.value = !showServer.value }) {
                            ItemComposable(3, showServer).invoke(d0.L_2(this), s0.o_2(currentComposer), 0)
                        }
                        if (showServer.value) {
                            OutlinedTextField(
                                value = server.value,
                                onValueChange = {
                                    server.value = it
                                    vm.saveServer(it)
                                },
                                modifier = Modifier.fillMaxWidth(),
                                textStyle = TextStyle(textAlign = TextAlign.Left),
                                label = CachedComposables.serverLabel,
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Uri),
                                singleLine = true
                            )
                        }
                    }
                    // Shown below both tabs. It draws nothing while vm.errorMessage is null.
                    AlertBanner(vm.errorMessage.value)
                }
            }
        }

        @Composable
        @JvmStatic
        fun SyncBar(vm: AppViewModel) {
            val registry = vm.getRoster()
            Row(
                Modifier.fillMaxWidth()
                    .background(if (vm.isOnline()) AppColors.OnlineBackground else Color(0xFFFFF4E0))
                    .padding(horizontal = 14.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AppIcons.Glyph(
                    if (vm.isOnline()) "sync" else "offline",
                    if (vm.isOnline()) AppColors.Primary else AppColors.Danger,
                    18.dp
                )
                Spacer(Modifier.width(8.dp))
                Column(Modifier.weight(1f)) {
                    val status: String
                    if (vm.isOnline()) {
                        // Falls back to the registry's own syncedAt when no sync time is recorded.
                        // If neither exists, a fixed "never" text is used.
                        var last: Date? = vm.lastSyncTime.value
                        if (last == null) {
                            last = registry?.syncedAt
                        }
                        val now = Date()
                        val ago: String
                        if (last == null) {
                            ago = "\u0647\u0631\u06af\u0632"
                        } else {
                            // Negative ages, for example when the clock lags the stored time, are
                            // treated as zero.
                            var seconds = (now.time - last.time) / 1000
                            if (seconds < 0L) {
                                seconds = 0L
                            }
                            // Age buckets: under 60 s shows a fixed "just now" text, under an hour
                            // shows whole minutes, under a day whole hours, and above that whole
                            // days. Examples: 59 s is just now, 7200 s gives 2 hours, 90000 s
                            // gives 1 day.
                            ago = if (seconds < 60L) {
                                "\u0647\u0645\u06cc\u0646 \u0627\u0644\u0627\u0646"
                            } else if (seconds < 3600L) {
                                Formats.persianDigits("${seconds / 60} \u062f\u0642\u06cc\u0642\u0647 \u067e\u06cc\u0634")
                            } else if (seconds < 86400L) {
                                Formats.persianDigits("${seconds / 3600} \u0633\u0627\u0639\u062a \u067e\u06cc\u0634")
                            } else {
                                Formats.persianDigits("${seconds / 86400} \u0631\u0648\u0632 \u067e\u06cc\u0634")
                            }
                        }
                        status = "\u0645\u062a\u0635\u0644 \u2014 \u0641\u0647\u0631\u0633\u062a: $ago"
                    } else {
                        status = "\u0628\u062f\u0648\u0646 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u2014 \u0627\u0633\u06a9\u0646 \u0631\u0648\u06cc \u06af\u0648\u0634\u06cc \u0627\u062f\u0627\u0645\u0647 \u062f\u0627\u0631\u062f"
                    }
                    Text(
                        status,
                        color = if (vm.isOnline()) AppColors.Primary else AppColors.Danger,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    val pending = vm.pendingActionCount
                    if (pending.value > 0) {
                        Text(
                            Formats.persianDigits(
                                "${pending.value} \u0645\u0648\u0631\u062f \u062f\u0631 \u0635\u0641 \u0627\u0631\u0633\u0627\u0644"
                            ),
                            color = AppColors.Warning,
                            fontSize = 12.sp
                        )
                    }
                }
                // The sync button is disabled while the view model reports loading, so a second
                // sync cannot start from here during one.
                TextButton(onClick = { vm.syncNow() }, enabled = !vm.isLoading()) {
                    CachedComposables.syncLabel()
                }
            }
            val rejected = vm.conflicts
            if (rejected.value.isNotEmpty()) {
                Column(Modifier.fillMaxWidth().background(Color(0xFFFFF1F0)).padding(12.dp)) {
                    Text(
                        "\u0645\u0648\u0627\u0631\u062f \u0631\u062f\u0634\u062f\u0647 \u067e\u0633 \u0627\u0632 \u0647\u0645\u06af\u0627\u0645\u200c\u0633\u0627\u0632\u06cc:",
                        color = AppColors.Danger,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    // Only the last four rejected items are listed; with six items, items three
                    // through six show.
                    for (item in rejected.value.takeLast(4)) {
                        Text("\u2022 $item", color = AppColors.Muted, fontSize = 12.sp)
                    }
                    TextButton(onClick = { vm.clearRejected() }) {
                        CachedComposables.clearLabel()
                    }
                }
            }
        }

        @JvmStatic
        suspend fun AwaitPointerEventScope.awaitAllUp(): PointerEvent {
            while (true) {
                val event = awaitPointerEvent(PointerEventPass.Main)
                val changes = event.changes
                var allUp = true
                for (i in 0 until changes.size) {
                    if (!changes[i].changedToUpIgnoreConsumed()) {
                        allUp = false
                        break
                    }
                }
                if (allUp) {
                    return event
                }
            }
        }

        @JvmStatic
        fun findIntervalIndex(itemIndex: Int, intervals: MutableVector<LazyInterval>): Int {
            var right = intervals.size - 1
            var left = 0
            while (left < right) {
                val middle = (right - left) / 2 + left
                val content = intervals.content
                val start = content[middle]!!.startIndex
                if (start != itemIndex) {
                    if (start >= itemIndex) {
                        right = middle - 1
                        continue
                    }
                    left = middle + 1
                    if (itemIndex >= content[left]!!.startIndex) {
                        continue
                    }
                }
                left = middle
                break
            }
            return left
        }

        @JvmStatic
        fun maxAllowedForSize(size: Int): Int {
            return if (size < 8191) {
                262142
            } else if (size < 32767) {
                65534
            } else if (size < 65535) {
                32766
            } else {
                if (size >= 262143) {
                    throw IllegalArgumentException("Can't represent a size of $size in Constraints")
                }
                8190
            }
        }

        @JvmStatic
        suspend fun AwaitPointerEventScope.mouseSelection(
            observer: MouseSelectionObserver,
            clicks: ClickCounter,
            down: PointerEvent
        ) {
            val previous = clicks.previousDown
            val current = down.changes[0]
            if (previous != null) {
                val viewConfiguration = clicks.viewConfiguration
                // A press counts toward a multi-click only if it comes within the double-tap
                // timeout and lands within slop of the previous press; a mouse press uses touch
                // slop times MouseSlopRatio. Anything else resets the count to 1.
                if (current.uptimeMillis - previous.uptimeMillis < viewConfiguration.doubleTapTimeoutMillis) {
                    val slop = if (previous.type == PointerType.Mouse) {
                        viewConfiguration.touchSlop * MouseSlopRatio
                    } else {
                        viewConfiguration.touchSlop
                    }
                    if ((previous.position - current.position).getDistance() < slop) {
                        clicks.clickCount++
                    } else {
                        clicks.clickCount = 1
                    }
                } else {
                    clicks.clickCount = 1
                }
            } else {
                clicks.clickCount = 1
            }
            clicks.previousDown = current
            val first = down.changes[0]
            val clickCount = clicks.clickCount
            // One click selects with no adjustment, two select by word and three or more by
            // paragraph.
            val adjustment = if (clickCount != 1) {
                if (clickCount != 2) SelectionAdjustment.Paragraph else SelectionAdjustment.Word
            } else {
                SelectionAdjustment.None
            }
            val position = first.position
            val manager = observer.manager
            val state = manager.state
            val started: Boolean
            // Selection starts only when the manager is enabled, the text is not empty and layout
            // state exists. Otherwise the press is recorded for click counting and nothing else
            // happens.
            if (manager.enabled() && manager.value().text.length != 0 && state != null && state.layoutResult != null) {
                manager.focusRequester?.requestFocus(FocusDirection.Enter)
                manager.dragBeginPosition = position
                // −1 resets the previous drag offset before selection mode begins.
                manager.previousRawDragOffset = -1
                manager.enterSelectionMode(true)
                observer.updateSelection(manager.value(), manager.dragBeginPosition, true, adjustment)
                started = true
            } else {
                started = false
            }
            if (!started) {
                return
            }
            val completed = dragPointer(first.id) { observer.onDrag(it, adjustment) }
            // After a completed drag, the up changes are consumed so that other gesture handlers
            // do not treat the release as a click.
            if (completed) {
                val changes = currentEvent.changes
                for (i in 0 until changes.size) {
                    val change = changes[i]
                    if (change.changedToUp()) {
                        change.consume()
                    }
                }
            }
        }

        @JvmStatic
        suspend fun AwaitPointerEventScope.doubleTapDragSelection(observer: DragObserver, down: PointerEvent) {
            try {
                val first = down.changes.first()
                val second = awaitSecondDown(first.id) ?: return
                val position = second.position
                val configuration = viewConfiguration
                val slop = if (first.type == PointerType.Mouse) {
                    configuration.touchSlop * MouseSlopRatio
                } else {
                    configuration.touchSlop
                }
                // Slop uses the first press's pointer type, scaled by MouseSlopRatio for a mouse.
                if (!((first.position - position).getDistance() < slop)) {
                    return
                }
                observer.onStart(position)
                val completed = dragPointer(second.id) { observer.onDrag(it) }
                if (completed) {
                    val changes = currentEvent.changes
                    for (i in 0 until changes.size) {
                        val change = changes[i]
                        if (change.changedToUp()) {
                            change.consume()
                        }
                    }
                    observer.onStop()
                } else {
                    observer.onCancel()
                }
            } catch (e: CancellationException) {
                observer.onCancel()
                throw e
            }
        }

        @JvmStatic
        @OptIn(ExperimentalCamera2Interop::class)
        fun applyOptions(builder: CaptureRequest.Builder, options: OptionBundle) {
            val requestOptions = CaptureRequestOptions.Builder.from(options.config).build()
            for (option in requestOptions.config.listOptions()) {
                @Suppress("UNCHECKED_CAST")
                val key = option.token as CaptureRequest.Key<Any?>
                try {
                    builder.set(key, requestOptions.config.retrieveOption(option))
                } catch (e: IllegalArgumentException) {
                    Logger.e(TAG_CAPTURE_REQUEST_BUILDER, "CaptureRequest.Key is not supported: $key")
                }
            }
        }

        @JvmStatic
        fun applyTemplateOverrides(builder: CaptureRequest.Builder, templateType: Int, overrides: TemplateOverrides) {
            val parameters: Map<CaptureRequest.Key<*>, Any>
            if (templateType == 3 && overrides.previewIntentForRecord) {
                val values = HashMap<CaptureRequest.Key<*>, Any>()
                values[CaptureRequest.CONTROL_CAPTURE_INTENT] = 1
                parameters = Collections.unmodifiableMap(values)
            } else if (templateType == 4) {
                if (overrides.stillIntentForSnapshot) {
                    val values = HashMap<CaptureRequest.Key<*>, Any>()
                    values[CaptureRequest.CONTROL_CAPTURE_INTENT] = 2
                    parameters = Collections.unmodifiableMap(values)
                } else {
                    parameters = Collections.emptyMap()
                }
            } else {
                parameters = Collections.emptyMap()
            }
            for ((key, value) in parameters) {
                @Suppress("UNCHECKED_CAST")
                builder.set(key as CaptureRequest.Key<Any>, value)
            }
        }
    }
}
