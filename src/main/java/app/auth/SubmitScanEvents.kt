package app.auth

import app.AppViewModel
import app.api.ApiException
import app.api.NetworkException
import app.json.ResponseParser
import app.api.ResultStatus
import app.api.ScanResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun submitScanEvents(vm: AppViewModel, params: ListItem, override: Boolean, token: String?, registrationId: String?) {
    try {
        // Either !! throws if no tenant or event is stored; the generic handler below turns that
        // into an error result.
        val tenant = vm.store.getTenant()!!
        val event = vm.store.getEvent()!!
        val payload = JSONObject().put("mode", params.mode).put("override", override)
        token?.let { payload.put("token", it) }
        registrationId?.let { payload.put("registrationId", it) }
        params.session?.let { payload.put("sessionId", it.id) }
        vm.setSettings(ResponseParser.parseScanResult(vm.api.post("/panel/" + tenant + "/events/" + event + "/scan", payload), vm.getRoster())
            .also {
                // Applies the server's outcome to the cached roster so offline scans later see the
                // same status.
                vm.getRoster()?.applyStatus(it.person, params.mode, params.session?.id, it.code)
                vm.eventOpen.value = true
            })
    } catch (error: NetworkException) {
        vm.eventOpen.value = false
        val roster = vm.getRoster()
        if (roster == null) {
            vm.setSettings(ScanResult(ResultStatus.ERROR, "بدون اینترنت", "فهرست افراد هنوز روی این گوشی دانلود نشده است.", "NO_ROSTER"))
        } else {
            // Offline: resolve the scan against the local roster and queue it for later upload
            val (result, action) = roster.recordOfflineScan(token, registrationId, params.mode, params.session, override)
            if (action != null) {
                // Locks the store so this read-modify-write of the pending list is not interleaved
                // with other writers locking it.
                synchronized(vm.store) {
                    val pending = vm.store.getPendingActions()
                    pending.add(action)
                    vm.store.setPendingActions(pending)
                }
                vm.pendingActionCount.value = vm.store.getPendingActions().size
                // The roster was changed by recordOfflineScan, so it is persisted, but only when
                // an action was queued.
                withContext(Dispatchers.IO) { vm.saveRoster(roster) }
            }
            vm.setSettings(result)
        }
    } catch (error: ApiException) {
        // A 401 also clears the session and returns to setup, yet still falls through to show the
        // error result.
        if (error.status == 401) {
            vm.store.clearSession()
            vm.screenState.value = Screen.SETUP
            vm.setErrorMessage("دسترسی این گوشی قطع شده است. دوباره وارد شوید.")
        }
        vm.setSettings(ScanResult(ResultStatus.ERROR, "خطا", error.message ?: "خطا", "ERROR"))
    } catch (error: Exception) {
        vm.setSettings(ScanResult(ResultStatus.ERROR, "خطا", error.message ?: "خطای نامشخص", "ERROR"))
    } finally {
        vm.setLoading(false)
        vm.setPageIndex(vm.getPageIndex() + 1)
    }
}
