package app.camera

/** CameraX's marker for a device quirk; quirk classes named in the manifest metadata implement it. */
typealias Quirk = androidx.camera.core.impl.Quirk
