/*
 * Mode 0 reloads events. Any other mode pushes pending actions, reloads the roster, then posts an
 * info message.
 */
package app.auth

class SyncRunner(
    private val owner: AppViewModel,
    private val mode: Int
) {
    suspend fun run() {
        when (mode) {
            0 -> {
                owner.loadEvents()
            }

            else -> {
                owner.syncPendingActions()
                owner.loadRoster(false)
                owner.infoMessage.value = "همگام\u200cسازی انجام شد."
            }
        }
    }
}
