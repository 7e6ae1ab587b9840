/*
 * Downloads missing thumbnails into each person's photo file. run picks, from registry, up to 3000
 * people who have a thumbUrl and no file yet. It then fetches each one on the IO dispatcher and
 * writes the bytes. A null result skips that person, who is picked again on a later run because
 * the file is still absent.
 */
package app.auth

import app.api.BinaryFetcher
import app.api.ScanRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class ThumbnailPrefetch(
    private val registry: ScanRegistry,
    private val owner: AppViewModel
) {
    suspend fun run(scope: CoroutineScope) {
        // Only people with a thumbnail and no photo file yet are queued, at most 3000 per run.
        val toDownload = registry.personsById.values.filterIsInstance<app.api.Person>().filter { person ->
            person.thumbUrl != null && !owner.photoFile(person.id).exists()
        }.take(3000)
        for (item in toDownload) {
            // Checked between downloads so cancellation stops the loop early.
            if (!scope.isActive) break
            val url = item.thumbUrl!!
            val bytes = withContext(Dispatchers.IO) {
                BinaryFetcher(url, owner.api, null).l(Unit) as ByteArray?
            }
            if (bytes != null) {
                // writeBytes replaces any earlier content of the file and creates the file if it
                // does not exist.
                owner.photoFile(item.id).writeBytes(bytes)
            }
        }
    }
}
