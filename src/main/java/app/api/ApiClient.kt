/*
 * Keeps the request settings and sends JSON requests. Each setter stores its value and also copies
 * a wrapped form into an inherited field, so ApiCall and BinaryFetcher read whatever was assigned
 * last. The property initializers do not run the setters, so those fields stay unset until each
 * property has been assigned once. request runs one ApiCall on the IO dispatcher, and post is
 * request with POST on the normal client.
 */
package app.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.OkHttpClient
import org.json.JSONObject

/**
 * The app's API client: the settings that ApiCall and BinaryFetcher read as the fields L to P,
 * set under the names the view model uses, and the requests it makes through ApiCall.
 */
class ApiClient : C.e_2(0) {
    var baseUrl: () -> String = { "" }
        set(value) { field = value; M = H2.a_2 { value() } }
    var tokenProvider: () -> String? = { null }
        set(value) { field = value; N = H2.a_2 { value() } }
    var onUnauthorized: () -> Unit = {}
    var client: OkHttpClient = OkHttpClient()
        set(value) { field = value; O = o3.q_2(value) }
    /**
     * Starts as the client in place at construction; assigning client afterwards does not change
     * uploadClient.
     */
    var uploadClient: OkHttpClient = client
        set(value) { field = value; P = o3.q_2(value) }
    var jsonType: MediaType? = null
        set(value) { field = value; L = value?.let { o3.o_2(it) } }

    /** Sends one request; a 401 tells onUnauthorized before the error goes on to the caller. */
    suspend fun request(method: String, path: String, body: JSONObject?, useUploadClient: Boolean): JSONObject =
        withContext(Dispatchers.IO) {
            try {
                ApiCall(this@ApiClient, path, method, body, useUploadClient, null).l(Unit) as JSONObject
            } catch (e: ApiException) {
                // Called on the IO dispatcher's thread, inside withContext, before the exception
                // is rethrown to the caller.
                if (e.status == 401) onUnauthorized()
                throw e
            }
        }

    /**
     * post always uses the normal client, never uploadClient.
     */
    suspend fun post(path: String, body: JSONObject): JSONObject = request("POST", path, body, false)
}
