package app.camera

/** A CameraX surface whose android.view.Surface is provided later. */
typealias SurfaceHandle = androidx.camera.core.impl.DeferrableSurface
