package app.auth

import app.util.Formats
import org.json.JSONObject

internal suspend fun AppViewModel.verifyOtpRequest(mobile: String, code: String) {
    val response = api.post("/auth/otp/verify", JSONObject()
        .put("mobile", Formats.normalizeDigits(mobile))
        .put("code", Formats.normalizeDigits(code))
        .put("client", "android")
        .put("deviceName", deviceName()))
    // getString and getJSONObject throw if token or me is absent, so login never completes.
    completeLogin(response.getString("token"), response.getJSONObject("me"), null)
}

/** The sign-in by SMS code as a job that the Java screens hand to submitAction. */
class VerifyOtpRequest(private val vm: AppViewModel, private val mobile: String, private val code: String, unused: Any?) {
    suspend fun run() = vm.verifyOtpRequest(mobile, code)
}
