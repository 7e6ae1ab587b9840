package app.camera

/**
 * How CameraX quirks apply, as read from the manifest metadata by ScreenHelpers.loadQuirkSettings:
 * whether quirks are on by default, and the quirk classes forced on and forced off.
 */
class QuirkSettings(
    val defaultEnabled: Boolean,
    val forceEnabled: Set<Class<*>>,
    val forceDisabled: Set<Class<*>>
)
