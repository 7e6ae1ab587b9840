package app.auth

import app.util.PhoneUtils
import org.json.JSONObject

internal suspend fun AppViewModel.verifyOtpRequest(mobile: String, code: String) {
    val response = api.post("/auth/otp/verify", JSONObject()
        .put("mobile", PhoneUtils.normalizeDigits(mobile))
        .put("code", PhoneUtils.normalizeDigits(code))
        .put("client", "android")
        .put("deviceName", deviceName()))
    // getString and getJSONObject throw if token or me is absent, so login never completes.
    completeLogin(response.getString("token"), response.getJSONObject("me"), null)
}

/** The sign-in by SMS code as a job that the Java screens hand to submitAction. */
class VerifyOtpRequest(private val vm: AppViewModel, private val mobile: String, private val code: String, unused: Any?) {
    suspend fun run() = vm.verifyOtpRequest(mobile, code)
}
