/*
 * Sends one scan (token or registration id, mode, override flag, optional session) to the current
 * event's scan endpoint, publishes the parsed result, and marks the matching roster entry with the
 * returned code. On a network failure it marks the app offline and, if a roster is on the device,
 * resolves the scan locally and appends any resulting action to the stored upload queue. A 401
 * also clears the session and returns to setup. Every outcome ends by clearing loading and bumping
 * the registry version.
 */
package app.auth

import app.api.ApiException
import app.api.NetworkException
import app.json.ResponseParser
import app.api.ResultStatus
import app.api.ScanResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun submitScanEvents(vm: AppViewModel, scanType: ScanMode, override: Boolean, token: String?, registrationId: String?) {
    try {
        // A missing tenant or event throws here, which lands in the generic Exception branch as an
        // ERROR result.
        val tenant = vm.store.getTenant()!!
        val event = vm.store.getEvent()!!
        val payload = JSONObject().put("mode", scanType.mode).put("override", override)
        token?.let { payload.put("token", it) }
        registrationId?.let { payload.put("registrationId", it) }
        scanType.session?.let { payload.put("sessionId", it.id) }
        vm.setLastResult(ResponseParser.parseScanResult(vm.api.post("/panel/" + tenant + "/events/" + event + "/scan", payload), vm.getRoster())
            .also {
                vm.getRoster()?.applyStatus(it.person, scanType.mode, scanType.session?.id, it.code)
                vm.online.value = true
            })
    } catch (error: NetworkException) {
        vm.online.value = false
        val roster = vm.getRoster()
        if (roster == null) {
            vm.setLastResult(ScanResult(ResultStatus.ERROR, "بدون اینترنت", "فهرست افراد هنوز روی این گوشی دانلود نشده است.", "NO_ROSTER"))
        } else {
            // Offline: resolve the scan against the local roster and queue it for later upload
            val (result, action) = roster.recordOfflineScan(token, registrationId, scanType.mode, scanType.session, override)
            if (action != null) {
                // The load, add and save must happen under one lock, or two concurrent scans could
                // each save a queue missing the other's action.
                synchronized(vm.store) {
                    val pending = vm.store.loadQueue()
                    pending.add(action)
                    vm.store.saveQueue(pending)
                }
                vm.pendingActionCount.value = vm.store.loadQueue().size
                withContext(Dispatchers.IO) { vm.saveRoster(roster) }
            }
            vm.setLastResult(result)
        }
    } catch (error: ApiException) {
        if (error.status == 401) {
            vm.store.clearSession()
            vm.screenState.value = Screen.SETUP
            vm.setErrorMessage("دسترسی این گوشی قطع شده است. دوباره وارد شوید.")
        }
        vm.setLastResult(ScanResult(ResultStatus.ERROR, "خطا", error.message ?: "خطا", "ERROR"))
    } catch (error: Exception) {
        vm.setLastResult(ScanResult(ResultStatus.ERROR, "خطا", error.message ?: "خطای نامشخص", "ERROR"))
    } finally {
        vm.setLoading(false)
        // Runs on success and on every failure path alike.
        vm.setRegistryVersion(vm.getRegistryVersion() + 1)
    }
}
