/*
 * Holds the app's screens, session and roster state as Compose mutable states, and turns screen
 * calls into coroutines on viewModelScope or into separate action objects that receive this view
 * model. On construction it restores the saved profile and queue size, shows a stored roster,
 * starts roster polling when an event is selected, and loads the app config. Every request goes
 * through one ApiClient that reads its token from the StateHolder and, when a request is
 * unauthorized, resets the session to the setup screen. Login, queued-action sync and roster
 * download live in the companion and take the view model as a parameter, so they can reach its
 * private store and sync lock.
 */
package app.auth

import android.app.Application
import android.net.Uri
import android.content.Context
import android.graphics.Bitmap
import android.media.ToneGenerator
import android.os.Build
import android.util.LruCache
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.api.ApiException
import app.api.Person
import app.json.ResponseParser
import app.api.ScanRegistry
import app.api.ScanResult
import app.camera.StateHolder
import app.util.Formats
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject

/**
 * Central app state & navigation. Screens read these states and call the
 * action methods; the UI re-renders on every change.
 */
class AppViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * Backing store for prefs, session ids, the action queue and the roster file; the session
     * values below are read from it on each use rather than copied into fields.
     */
    private val state = StateHolder(app)
    // The store as the other files reach it; set before anything below can reach it.
    @JvmField
    val store = state
    /**
     * Built inside the property initializer, so the lambdas capture this view model; baseUrl and
     * tokenProvider are stored as functions, so they read the current server and token whenever
     * the client calls them.
     */
    val api = ApiClient().apply {
        baseUrl = { ScreenAction(this@AppViewModel, 0).a() as String }
        tokenProvider = { state.token }
        // hadSession is read before the coroutine clears the session, so the expiry message
        // appears only when a token existed; with no token the app just returns to setup with no
        // message.
        onUnauthorized = {
            val hadSession = state.token != null
            viewModelScope.launch {
                state.clearSession()
                pendingActionCount.value = 0
                screenState.value = Screen.SETUP
                if (hadSession) errorMessage.value = "دسترسی منقضی شد. دوباره وارد شوید."
            }
        }
        // uploadClient comes from newBuilder, so it shares this client's connection pool and
        // timeouts except for the 40 s read.
        client = OkHttpClient.Builder()
            .connectTimeout(4, TimeUnit.SECONDS)
            .readTimeout(8, TimeUnit.SECONDS)
            .writeTimeout(8, TimeUnit.SECONDS)
            .build()
        // Same client, but with a longer read timeout.
        uploadClient = client.newBuilder()
            .readTimeout(40, TimeUnit.SECONDS)
            .build()
        jsonType = "application/json; charset=utf-8".toMediaType()
    }

    // ─── Navigation & shared state ───
    @JvmField
    val screenState = mutableStateOf(
        when {
            // Initial screen: no saved token goes to setup, a token with no chosen event goes to
            // the event list, otherwise home; the token is read straight from prefs, the event
            // from the StateHolder.
            state.prefs.getString("token", null) == null -> Screen.SETUP
            state.event == null -> Screen.EVENTS
            else -> Screen.HOME
        },
    )
    /**
     * While true, submitEvent and submitAction return without doing anything, so only one request
     * runs through those entry points at a time.
     */
    private val loading = mutableStateOf(false)
    @JvmField
    val errorMessage = mutableStateOf<String?>(null)
    val infoMessage = mutableStateOf<String?>(null)
    @JvmField
    val debugCode = mutableStateOf<String?>(null)

    fun isLoading(): Boolean = loading.value

    fun getMemberships(): List<Membership> = memberships.value

    fun isOnline(): Boolean = online.value

    fun getLastResult(): ScanResult? = lastResult.value

    fun getRoster(): ScanRegistry? = roster.value

    fun getRegistryVersion(): Int = registryVersion.value

    fun setLastResult(value: ScanResult?) {
        lastResult.value = value
    }

    fun setRegistryVersion(value: Int) {
        registryVersion.value = value
    }

    fun setLoading(value: Boolean) {
        loading.value = value
    }

    fun setErrorMessage(message: String?) {
        errorMessage.value = message
    }

    // ─── Shared data ───
    // Set once an SMS code is requested; debugCode holds the code a test server returns with it
    // (AuthFlow).
    @JvmField
    val codeSent = mutableStateOf(false)
    @JvmField
    val memberships = mutableStateOf<List<Membership>>(emptyList()) // from profile
    val userName = mutableStateOf("")
    @JvmField
    val events = mutableStateOf<List<EventItem>>(emptyList())
    val eventTitle = mutableStateOf("")
    @JvmField
    val roster = mutableStateOf<ScanRegistry?>(null)
    // Bumped each time a fresh roster loads.
    @JvmField
    val registryVersion = mutableStateOf(0)

    // A "*" grant allows everything; a missing membership falls back to the VIEWER role.
    fun hasPermission(permission: String): Boolean {
        val membership = memberships.value.find { it.tenantId == state.tenant }
        // A role that is missing from the map yields an empty set, so every check except none
        // fails for it.
        val granted = (RolePermissions.rolePermissions as Map<String, Set<String>>)[membership?.role ?: "VIEWER"] ?: emptySet()
        return "*" in granted || permission in granted
    }
    val pendingActionCount = mutableStateOf(0)
    val online = mutableStateOf(true)
    val lastSyncTime = mutableStateOf<Date?>(null)
    @JvmField
    val conflicts = mutableStateOf<List<String>>(emptyList())
    /**
     * syncMutex serializes syncPendingActions, so two syncs never load and post the queue at the
     * same time.
     */
    val busy = mutableStateOf(false); private val syncMutex = Mutex()

    @JvmField
    val selectedScanType = mutableStateOf<ScanMode?>(null)
    @JvmField
    val lastResult = mutableStateOf<ScanResult?>(null)

    /**
     * Set by submitEvent just before launch: a scan fills the token with a null registration id,
     * and manual entry does the reverse.
     */
    @JvmField
    var pendingAction: Pair<String?, String?>? = null
    /**
     * Held so the poll loop can be cancelled; init cancels any earlier job before starting a new
     * one.
     */
    @JvmField
    var pollJob: Job? = null

    init {
        // Restores the name and memberships from the cached profile, so permission checks work
        // before any network call.
        state.prefs.getString("me", null)?.let { applyProfile(JSONObject(it)) }
        // Only the count is kept in memory; the queue itself stays in storage and is reloaded at
        // each sync.
        pendingActionCount.value = state.loadQueue().size
        // If a roster is already stored for this event, show it immediately,
        // then keep polling in the background.
        if (state.event != null) {
            val file = state.rosterFile()
            // A missing or unparsable roster file leaves roster null instead of failing startup;
            // polling starts either way.
            roster.value = if (file.exists()) {
                try {
                    ResponseParser.parseRoster(JSONObject(file.readText()))
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }
            pollJob?.cancel()
            pollJob = viewModelScope.launch { pollRoster(this) }
        }
        viewModelScope.launch { loadAppConfig() }
    }

    /**
     * Holds up to 200 bitmaps counted by entry, since sizeOf is not overridden.
     */
    val cache = LruCache<String, Bitmap>(200)

    fun submitEvent(token: String?, registrationId: String?, override: Boolean) {
        // With no scan mode selected, or while a request is loading, the scan is dropped with no
        // feedback.
        val value = selectedScanType.value ?: return
        if (isLoading()) return
        pendingAction = token to registrationId
        setLoading(true)
        viewModelScope.launch {
            submitScanEvents(this@AppViewModel, value, override, token, registrationId)
        }
    }

    /**
     * Clears the previous error, sets loading, then runs the delegate with this view model as
     * receiver inside GuardedRequest; the overloads below wrap action objects into such delegates.
     */
    fun submitAction(delegate: suspend AppViewModel.() -> Unit) {
        if (isLoading()) return
        setLoading(true)
        setErrorMessage(null)
        viewModelScope.launch {
            GuardedRequest({ delegate() }, this@AppViewModel).run()
        }
    }

    suspend fun loadEvents() {
        // Without a selected tenant this returns and the event list keeps its old value.
        val tenant = state.tenant ?: return
        val resp = api.request("GET", "/panel/$tenant/events", null, false) as JSONObject
        val array = resp.getJSONArray("events")
        // A missing status becomes an empty string through optString and is filtered out, as is
        // any status other than these three.
        fun isUnlocked(item: JSONObject) =
            item.optString("status") in setOf("ACTIVE", "AWAITING_PAYMENT","FINISHED")
        events.value = (0 until array.length())
            .map { array.getJSONObject(it) }
            .filter(::isUnlocked)
            .map {
                // getString throws when an event has no id, so one such event fails the whole
                // load.
                EventItem(
                    it.getString("id"),
                    it.optString("title"),
                    it.optString("status"),
                    it.optString("startDate"),
                    it.optString("endDate")
                )
            }
    }

    fun applyProfile(me: JSONObject) {
        // Parts that are blank or the text null (what optString gives for a JSON null) are
        // dropped. Example: firstName X and a null lastName give X, and if both parts are dropped
        // the formatted mobile is shown.
        userName.value = listOf(me.optString("firstName"), me.optString("lastName"))
            .filter { it.isNotBlank() && it != "null" }
            .joinToString(" ")
            .ifBlank { Formats.formatMobile(me.optString("mobile")) }
        // A profile without memberships gives an empty list, which completeLogin rejects.
        val array = me.optJSONArray("memberships") ?: JSONArray()
        memberships.value = (0 until array.length()).map { i ->
            val obj = array.getJSONObject(i)
            val tenant = obj.getJSONObject("tenant")
            // A blank or absent logoUrl becomes null.
            Membership(
                tenant.getString("id"),
                tenant.optString("name"),
                obj.optString("role"),
                tenant.optString("logoUrl").ifBlank { null },
            )
        }
    }

    // ─── The same members under the names the other files call them by ───
    // Set when the server's minimum version is above this app's (AppConfigLoader).
    val updateRequired = mutableStateOf(false)
    val bitmapCache get() = cache

    /**
     * These delegate to the companion implementations, which take the view model explicitly.
     */
    suspend fun completeLogin(token: String, me: JSONObject, tenantId: String?) = completeLogin(this, token, me, tenantId)
    fun deviceName() = deviceName(this)
    fun photoFile(id: String) = thumbnailFile(this, id)
    suspend fun syncPendingActions() = syncPendingActions(this)
    suspend fun loadRoster(force: Boolean) = loadRoster(this, force)
    suspend fun loadAppConfig() = AppConfigLoader(this).run()
    fun saveRoster(r: ScanRegistry) = state.saveRoster(r)
    /**
     * coroutineScope returns only after every coroutine that ThumbnailPrefetch starts in this
     * scope has finished.
     */
    suspend fun prefetchThumbnails(base: ScanRegistry, vm: AppViewModel) = coroutineScope { ThumbnailPrefetch(base, vm).run(this) }
    /**
     * Each action object's run becomes the delegate of the guarded submitAction, so it shares the
     * loading flag and error reset.
     */
    fun submitAction(job: AuthFlow) = submitAction { job.run() }
    fun submitAction(job: SyncRunner) = submitAction { job.run() }
    fun submitAction(job: VerifyOtpRequest) = submitAction { job.run() }
    fun submitAction(job: SaveEventJob) = submitAction { job.run() }

    // ─── Actions whose bodies are the Java action objects ───
    fun closeScanner() = ScreenAction(this, 2).a()
    fun dismissResult() = ScreenAction(this, 3).a()
    fun onResultAction() = ScreenAction(this, 4).a()
    fun syncNow() = ScreenAction(this, 5).a()
    fun clearRejected() = ScreenAction(this, 6).a()
    fun logout() = ScreenAction(this, 7).a()
    fun openEventPicker() = ScreenAction(this, 8).a()
    fun selectEvent(event: EventItem) = DeferredAction(this, event, 0).a()
    fun openScanner(type: ScanMode, registry: ScanRegistry?) = DeferredAction(this, type, 1).a()

    // ─── The names the screens read and call ───
    fun connectWithQr(code: String) = submitAction(AuthFlow(0, this, code))
    fun saveServer(text: String) = store.setServer(text)
    fun submitManual(person: Person) = submitEvent(null, person.id, false)
    /**
     * The loader writes its result into a throwaway state, which is read after run returns; the
     * result is null if nothing was written.
     */
    suspend fun loadPhoto(person: Person?): Bitmap? =
        mutableStateOf<Bitmap?>(null).also { BitmapLoader(person, this).run(it) }.value
    suspend fun playFeedback(tone: ToneGenerator?, context: Context) = FeedbackEffect(this, tone, context).run()

    /** A scanned code is submitted, unless the same code was handled within the last few seconds. */
    fun onCodeScanned(code: String, handledCodes: MutableMap<String, Long>) {
        val now = System.currentTimeMillis()
        // Expired entries are removed first. Example: a code first seen at t=0 is submitted; at
        // t=2,000 it is ignored; at t=3,500 the t=0 entry is older than 3,000 ms and removed, so
        // the code is submitted again.
        handledCodes.values.removeAll { now - it > REPEAT_WINDOW_MS }
        if (handledCodes.containsKey(code)) return
        // The time is recorded only when a code is submitted, so repeats inside the window do not
        // extend it. It is recorded even if submitEvent then drops the scan.
        handledCodes[code] = now
        submitEvent(code, null, false)
    }

    companion object {
        private const val REPEAT_WINDOW_MS = 3_000L

        private fun saveRosterJob(base: ScanRegistry, vm: AppViewModel) {
            SaveRosterJob(base, vm, null).l(Unit)
        }

        private fun ScanRegistry.syncDataParser(resp: JSONObject, force: Boolean, current: ScanRegistry?) {
            SyncDataParser(this, resp, force, current, null).l(Unit)
        }

        /**
         * Complete a successful login: persist token + profile, pick the tenant,
         * then load events. Throws [ApiException] (403) when the phone has no
         * membership — the session is cleared first so we stay logged out.
         */
        suspend fun completeLogin(
            vm: AppViewModel,
            token: String,
            me: JSONObject,
            tenantId: String?
        ) {
            vm.state.prefs.edit().putString("token", token).apply()
            vm.state.prefs.edit().putString("me", me.toString()).apply()
            vm.applyProfile(me)
            if (vm.memberships.value.isEmpty()) {
                vm.state.clearSession()
                throw ApiException(
                    403,
                    0,
                    "این شماره عضو هیچ مجموعه\u200cای نیست. از مدیر اعتکاف بخواهید شما را در «خادمین» اضافه کند."
                )
            }
            // An explicit tenantId is used as given; otherwise the first membership's tenant is
            // chosen.
            val chosen = tenantId ?: vm.memberships.value.first().tenantId
            vm.state.prefs.edit().putString("tenant", chosen).apply()
            // The OTP flags are cleared and the screen switches before loadEvents runs, so a
            // failure while loading events is thrown after navigation.
            vm.codeSent.value = false
            vm.debugCode.value = null
            vm.screenState.value = Screen.EVENTS
            vm.loadEvents()
        }

        /**
         * Outer spaces are trimmed from the manufacturer and model pair, and the result is cut to
         * 80 characters.
         */
        fun deviceName(vm: AppViewModel): String =
            "${Build.MANUFACTURER} ${Build.MODEL}".trim().take(80)

        /**
         * One cache file per item id, and the same id always maps to the same path.
         */
        fun thumbnailFile(vm: AppViewModel, itemId: String): File =
            File(vm.getApplication<Application>().cacheDir, "thumb-$itemId.jpg")

        // Pushes up to 200 queued actions under the sync lock; accepted actions leave
        // the queue and any conflicts the server reports are appended for display.
        @JvmStatic
        @JvmName("sync")
        suspend fun syncPendingActions(vm: AppViewModel) {
            vm.syncMutex.withLock {
                // The queue is loaded inside the lock. An empty queue or a missing tenant or event
                // returns without a request and leaves the queue unchanged.
                val queue = vm.state.loadQueue()
                if (queue.isEmpty()) return
                val tenant = vm.state.tenant ?: return
                val eventId = vm.state.event ?: return
                // Example: with 250 queued actions the first 200 are sent and the other 50 wait
                // for a later sync.
                val batch = queue.take(200)
                val actions = JSONArray().apply { batch.forEach { put(ResponseParser.actionToJson(it)) } }
                val body = JSONObject().put("actions", actions)
                // If this request throws, nothing is removed from the queue, so the same batch is
                // sent again next time.
                val response = vm.api.request("POST", "/panel/$tenant/events/$eventId/sync", body, true) as JSONObject
                // only the accepted batch leaves the queue — actions enqueued after the snapshot stay
                val applied = batch.map { it.clientId }.toSet()
                vm.state.saveQueue(ArrayList(vm.state.loadQueue().filter { it.clientId !in applied }))
                vm.pendingActionCount.value = vm.state.loadQueue().size
                // New conflicts are appended to those already shown, each as title: message; a
                // missing field becomes an empty string.
                val conflictsArray = response.optJSONArray("conflicts") ?: JSONArray()
                if (conflictsArray.length() > 0) {
                    val displayed = vm.conflicts.value.toMutableList()
                    displayed += (0 until conflictsArray.length()).map { i ->
                        val conflict = conflictsArray.getJSONObject(i)
                        conflict.optString("title") + ": " + conflict.optString("message")
                    }
                    vm.conflicts.value = displayed
                }
            }
        }

        // Downloads the roster; unless forced, only changes since the last download
        // are requested and merged into the current roster.
        @JvmStatic
        @JvmName("refresh")
        suspend fun loadRoster(vm: AppViewModel, force: Boolean) {
            // Without a tenant or event this returns before any request.
            val tenant = vm.state.tenant ?: return
            val eventId = vm.state.event ?: return
            val current = vm.roster.value
            val start = current?.serverTime
            // Example: with a current roster whose serverTime is set and force false, the query is
            // ?since= followed by the encoded time; a forced load or no roster requests the full
            // roster.
            val query = if (!force && start != null) {
                "?since=" + Uri.encode(Formats.formatDate(start))
            } else ""
            val resp = vm.api.request("GET", "/panel/$tenant/events/$eventId/roster$query", null, true) as JSONObject

            // An incremental load merges into the current object in place, while a forced load
            // parses into a fresh registry that holds only the response data.
            val base = if (!force && current != null)
                current
            else
                ScanRegistry()

            // Parsing runs on the Default dispatcher, and base is fully updated before it is
            // published below.
            withContext(Dispatchers.Default) {
                base.syncDataParser(resp, force, current)
            }

            // A missing event object keeps the previous title; an event object without a title
            // sets it to an empty string.
            vm.eventTitle.value = resp.optJSONObject("event")?.optString("title")
                ?: vm.eventTitle.value
            // When base is the current roster, this assigns an equal value and Compose's default
            // policy reports no change; the registryVersion bump below is what tells observers new
            // data arrived.
            vm.roster.value = base
            vm.setRegistryVersion(vm.getRegistryVersion() + 1)
            vm.lastSyncTime.value = Date()
            vm.online.value = true

            // The roster is written on IO only after it is published, so the UI shows the new data
            // before the file write finishes.
            withContext(Dispatchers.IO) {
                saveRosterJob(base, vm)
            }

            // Only forced loads prefetch thumbnails, in a separate coroutine that loadRoster does
            // not wait for.
            if (force) {
                vm.viewModelScope.launch(Dispatchers.IO) {
                    vm.prefetchThumbnails(base, vm)
                }
            }
        }
    }
}
