package app.emoji

import android.content.Context
import androidx.core.provider.FontRequest
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.FontRequestEmojiCompatConfig

/**
 * Loads the emoji font and its metadata from a font provider: emoji2's own FontRequest loader (the
 * one FontRequestEmojiCompatConfig builds for the request) does the work.
 */
class FontMetadataLoader(context: Context, request: FontRequest) : EmojiCompat.MetadataRepoLoader {
    private val delegate: EmojiCompat.MetadataRepoLoader = Source(context, request).loader

    override fun load(loaderCallback: EmojiCompat.MetadataRepoLoaderCallback) = delegate.load(loaderCallback)

    private class Source(context: Context, request: FontRequest) : FontRequestEmojiCompatConfig(context, request) {
        val loader: EmojiCompat.MetadataRepoLoader get() = metadataRepoLoader
    }
}
