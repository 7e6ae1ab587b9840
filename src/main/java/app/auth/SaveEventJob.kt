/*
 * Switches the app to a chosen event. saveEvent stores the event id, shows its title, loads the
 * full roster, moves to the scan-type screen and starts a new roster poller in viewModelScope.
 * SaveEventJob lets Java code run this through run, and verifyChallenge forwards a challenge to
 * solve unchanged.
 */
package app.auth

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun AppViewModel.saveEvent(event: EventItem) {
    store.prefs.edit().putString("event", event.id).apply()
    eventTitle.value = event.title
    loadRoster(true)
    screenState.value = Screen.HOME
    // Cancels any earlier loop first, so only one poller runs per view model.
    pollJob?.cancel()
    pollJob = viewModelScope.launch { pollRoster(this) }
}

internal suspend fun ChallengeSolver.verifyChallenge(challenge: Challenge): Any = solve(challenge)

/** Choosing an event as a job that the Java screens hand to submitAction. */
class SaveEventJob(private val vm: AppViewModel, private val event: EventItem, unused: Any?, kind: Int) {
    suspend fun run() = vm.saveEvent(event)
}
