package app.emoji

import androidx.emoji2.text.EmojiCompat

/** An EmojiCompat configuration whose emoji font comes from a font provider. */
class EmojiFontConfig(loader: FontMetadataLoader) : EmojiCompat.Config(loader)
