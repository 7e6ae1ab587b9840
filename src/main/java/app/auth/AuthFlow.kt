/*
 * Runs one of three sign-in steps chosen by mode. Mode 0 pairs the device from a scanned link
 * carrying query parameters h and c, mode 1 requests a one-time code for a normalized mobile
 * number, and any other mode saves the input as tenant and reloads events. Pairing saves the
 * server first, posts the code with the device name and a fixed app version, then passes the
 * token, me object and tenant to completeLogin.
 */
package app.auth

import android.net.Uri
import androidx.core.content.edit
import app.api.ApiException
import app.util.Formats
import org.json.JSONObject

class AuthFlow(
    private val mode: Int,
    private val owner: AppViewModel,
    private val input: String
) {
    suspend fun run() {
        when (mode) {
            0 -> {
                val normalized = input.trim()
                val uri = Uri.parse(normalized)
                val server = uri.getQueryParameter("h")
                val code = uri.getQueryParameter("c")
                if (uri.scheme != "etekaf" || server == null || server.isBlank() || code == null || code.isBlank()) {
                    throw ApiException(400, 0, "این QR مخصوص اتصال گوشی نیست. QR را از «خادمین و دسترسی\u200cها» در پنل مدیر بگیرید.")
                }
                // Stored before pairing, so the server stays even if the request fails.
                owner.store.setServer(server)
                val body = JSONObject()
                    .put("code", code)
                    .put("deviceName", owner.deviceName())
                    .put("appVersion", "1.1.0")
                val response = owner.api.post("/auth/device/pair", body)
                // getString and getJSONObject throw when the key is absent, so a malformed reply
                // fails before completeLogin is reached.
                val token = response.getString("token")
                val me = response.getJSONObject("me")
                // A missing or null tenantId reads as empty and is passed on as null.
                val tenant = if (response.isNull("tenantId")) "" else response.optString("tenantId")
                owner.completeLogin(token, me, if (tenant.isBlank()) null else tenant)
            }

            1 -> {
                val mobile = Formats.normalizeMobile(input)
                val body = JSONObject().put("mobile", mobile)
                val response = owner.api.post("/auth/otp/request", body)
                owner.codeSent.value = true
                val dev = response.optString("devCode")
                // A blank or absent devCode becomes null, which also clears any earlier debug
                // code.
                owner.debugCode.value = if (dev.isBlank()) null else dev
            }

            else -> {
                owner.store.prefs.edit { putString("tenant", input) }
                owner.loadEvents()
            }
        }
    }
}
