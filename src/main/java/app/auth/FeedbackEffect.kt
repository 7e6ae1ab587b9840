/*
 * Gives sound and vibration feedback for the owner's last result, and returns at once when there
 * is none. A tone plays only when a ToneGenerator is supplied, and error tones last longer. A
 * success result is cleared after a pause.
 */
package app.auth

import android.content.Context
import android.media.ToneGenerator
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import app.api.ResultStatus
import kotlinx.coroutines.delay

class FeedbackEffect(
    private val owner: AppViewModel,
    private val tone: ToneGenerator?,
    private val context: Context
) {
    suspend fun run() {
        val result = owner.getLastResult() ?: return

        val level = result.level
        if (tone != null) {
            val toneType = when (level) {
                ResultStatus.SUCCESS -> ToneGenerator.TONE_PROP_ACK
                ResultStatus.WARNING -> ToneGenerator.TONE_PROP_BEEP2
                ResultStatus.ERROR -> ToneGenerator.TONE_SUP_ERROR
            }
            val duration = if (level == ResultStatus.ERROR) 600 else 200
            tone.startTone(toneType, duration)
        }

        val pattern = if (level == ResultStatus.SUCCESS) {
            longArrayOf(0L, 60L)
        } else {
            // Timings alternate off and on in milliseconds: wait 0, buzz 120, pause 80, buzz 120.
            longArrayOf(0L, 120L, 80L, 120L)
        }

        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        if (vibrator != null) {
            // API 26 and above take a VibrationEffect; repeat index -1 plays the pattern once.
            if (Build.VERSION.SDK_INT >= 26) {
                vibrator.vibrate(VibrationEffect.createWaveform(pattern, -1))
            } else {
                vibrator.vibrate(pattern, -1)
            }
        }

        // Only success results clear themselves; warnings and errors stay until replaced.
        if (level == ResultStatus.SUCCESS) {
            delay(1800)
            // Clear the result only if no newer one replaced it meanwhile.
            if (owner.getLastResult() === result) {
                owner.setLastResult(null)
            }
        }
    }
}
