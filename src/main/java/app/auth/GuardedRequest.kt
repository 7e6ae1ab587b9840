/*
 * Runs a suspend action and turns its failures into an error message on the owner. The loading
 * flag is reset in every case.
 */
package app.auth

import app.api.ApiException
import app.api.NetworkException
import kotlinx.coroutines.CancellationException

class GuardedRequest(
    private val delegate: suspend () -> Unit,
    private val owner: AppViewModel
) {
    suspend fun run() {
        try {
            delegate.invoke()
        } catch (e: NetworkException) {
            owner.setErrorMessage("به سامانه وصل نشد. اینترنت و آدرس سامانه را بررسی کنید.")
        } catch (e: ApiException) {
            owner.setErrorMessage(e.message)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            owner.setErrorMessage(e.message ?: "خطای نامشخص")
        } finally {
            owner.setLoading(false)
        }
    }
}
