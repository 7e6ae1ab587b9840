package app.camera

/**
 * Device workarounds for Camera2 templates (CameraX's TemplateParamsOverride): a record template
 * gets the preview capture intent, a video-snapshot template the still-capture intent.
 */
class TemplateOverrides(
    val previewIntentForRecord: Boolean = false,
    val stillIntentForSnapshot: Boolean = false
)
