/*
 * Loads a person's bitmap on the IO dispatcher and always writes the result into the given state,
 * so a null person or a null load replaces any earlier bitmap with null.
 */
package app.auth

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.api.Person
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BitmapLoader(
    private val item: Person?,
    private val owner: AppViewModel
) {
    suspend fun run(pending: MutableState<Bitmap?>) {
        var loaded: Bitmap? = null
        if (item != null) {
            loaded = withContext(Dispatchers.IO) {
                CachedBitmapLoader(item, owner).load()
            }
        }
        pending.value = loaded
    }
}
