/*
 * Maps JSON objects to Person, Session, QueuedAction and ScanResult, and queued actions back to
 * JSON; every date goes through Formats.parseDate or Formats.formatDate. The private text reader
 * decides what counts as no value, so optional strings come back null rather than empty.
 * parseScanResult can fill a missing person from a given ScanRegistry.
 */
package app.json

import app.api.Person
import app.api.QueuedAction
import app.api.ResultStatus
import app.api.ScanRegistry
import app.api.ScanResult
import app.api.Session
import app.auth.SyncDataParser
import app.util.Formats
import org.json.JSONObject

/** Reads the server's and the store's JSON into the app's types, and queued actions back to JSON. */
object ResponseParser {
    // optString gives "" for a missing key and "null" for a JSON null; both read as no value here.
    private fun JSONObject.text(key: String): String? =
        if (isNull(key)) null else optString(key).takeIf { it.isNotEmpty() }

    /**
     * Only id is required, since getString throws JSONException without it. cardNo is null when
     * absent or JSON null, because isNull covers both, and plain strings read as empty when
     * absent.
     */
    @JvmStatic
    fun parsePerson(json: JSONObject) = Person(
        json.getString("id"),
        json.text("qrToken"),
        if (json.isNull("cardNo")) null else json.optInt("cardNo"),
        json.optString("firstName"),
        json.optString("lastName"),
        json.optString("gender"),
        json.optString("status"),
        Formats.parseDate(json.text("admittedAt")),
        json.text("thumbUrl"),
        json.text("photoUrl"),
        json.text("zone"),
        json.text("group"),
        json.optString("nationalTail"),
    )

    /**
     * id is required; absent or unparsable times become null through Formats.parseDate.
     */
    @JvmStatic
    fun parseSession(json: JSONObject) = Session(
        json.getString("id"),
        json.optString("title"),
        json.optString("kind"),
        Formats.parseDate(json.text("startsAt")),
        Formats.parseDate(json.text("endsAt")),
    )

    /** A whole roster (a server reply or the saved roster file) on a fresh registry. */
    @JvmStatic
    fun parseRoster(json: JSONObject): ScanRegistry =
        ScanRegistry().also { SyncDataParser(it, json, true, null, null).l(Unit) }

    /** A list of one, as the camera's reader hints take their formats. */
    @JvmStatic
    fun listOf(element: Any?): List<Any?> = kotlin.collections.listOf(element)

    /**
     * JSONObject.put with a null value removes the key, so null fields are left out, and
     * parseAction reads them back as null.
     */
    @JvmStatic
    fun toJson(action: QueuedAction): JSONObject = JSONObject()
        .put("clientId", action.clientId)
        .put("token", action.token)
        .put("registrationId", action.registrationId)
        .put("mode", action.mode)
        .put("sessionId", action.sessionId)
        .put("override", action.override)
        .put("zoneId", action.zoneId)
        .put("at", Formats.formatDate(action.at))

    @JvmStatic
    fun actionToJson(action: QueuedAction): JSONObject = toJson(action)

    /**
     * clientId and mode are required; a missing or unparsable at becomes the time of parsing.
     */
    @JvmStatic
    fun parseAction(json: JSONObject) = QueuedAction(
        json.getString("clientId"),
        json.text("token"),
        json.text("registrationId"),
        json.getString("mode"),
        json.text("sessionId"),
        json.optBoolean("override"),
        json.text("zoneId"),
        Formats.parseDate(json.text("at")) ?: java.util.Date(),
    )

    /** The /scan reply; a reply without a person object names the registration of the local roster. */
    @JvmStatic
    fun parseScanResult(json: JSONObject, registry: ScanRegistry?): ScanResult {
        // An embedded person object wins. Otherwise registrationId is looked up in the registry's
        // personsById, and person stays null when neither is present or there is no registry.
        val person = json.optJSONObject("person")?.let(::parsePerson)
            ?: json.text("registrationId")?.let { registry?.personsById?.get(it) as Person? }
        // For {"counter":{"done":3,"total":10}} this gives Pair(3, 10); a missing count reads as
        // 0.
        val counter = json.optJSONObject("counter")?.let { Pair(it.optInt("done"), it.optInt("total")) }
        // A missing level reads as ERROR, while a level that names no ResultStatus constant makes
        // valueOf throw IllegalArgumentException.
        return ScanResult(
            ResultStatus.valueOf(json.optString("level", "ERROR")),
            json.optString("title"),
            json.optString("message"),
            json.optString("code"),
            person,
            json.optBoolean("canOverride"),
            counter,
            json.text("counterLabel"),
            false,
        )
    }
}
