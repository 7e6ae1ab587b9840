/*
 * As a fun interface it can be written as a lambda, which is how CameraSupport builds the
 * analyzer's handler.
 */
package app.auth

/** Receives the text of each QR code that the camera's zxing reader decodes. */
fun interface ScanHandler {
    fun onResult(text: String)
}
