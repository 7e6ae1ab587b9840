/*
 * Gets a person's image from a memory cache, then a disk file, then the network. A memory hit
 * returns at once. A missing file is downloaded from thumbUrl, or else photoUrl, and written to
 * disk. Only a successfully decoded bitmap is put in memory.
 */
package app.auth

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.api.BinaryFetcher
import app.api.Person
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class CachedBitmapLoader(
    private val item: Person,
    private val owner: AppViewModel
) {
    suspend fun load(): Bitmap? {
        owner.bitmapCache.get(item.id)?.let { return it }
        val cacheFile: File = owner.photoFile(item.id)
        if (!cacheFile.exists()) {
            val url = item.thumbUrl ?: item.photoUrl ?: return null
            val bytes = withContext(Dispatchers.IO) {
                BinaryFetcher(url, owner.api, null).l(Unit) as ByteArray?
            } ?: return null
            cacheFile.writeBytes(bytes)
        }
        val bitmap = BitmapFactory.decodeFile(cacheFile.path)
        if (bitmap != null) owner.bitmapCache.put(item.id, bitmap)
        return bitmap
    }
}
