/*
 * Keeps the roster current in a loop that runs until scope is cancelled: each pass uploads queued
 * actions, reloads the roster, then waits. A NetworkException marks the app offline and any other
 * Exception is dropped, so a failed pass still goes on to the next wait.
 */
package app.auth

import app.api.NetworkException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun AppViewModel.pollRoster(scope: CoroutineScope) {
    while (scope.isActive) {
        try {
            // Queued offline actions upload before the roster reloads; a full load happens only
            // when no roster is cached.
            syncPendingActions()
            loadRoster(getRoster() == null)
        } catch (_: NetworkException) {
            // This loop only clears the flag; nothing here sets it back to true after a later
            // successful pass.
            online.value = false
        } catch (_: Exception) {
        }
        // Polls every 15 s while actions are queued, otherwise every 30 s.
        delay(if (pendingActionCount.value > 0) 15_000 else 30_000)
    }
}
