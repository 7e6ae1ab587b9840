package app.emoji

import android.content.pm.PackageManager
import android.content.pm.Signature
import androidx.emoji2.text.DefaultEmojiCompatConfig

/**
 * Reads the signing certificates of an emoji font provider's package (emoji2's
 * DefaultEmojiCompatConfigHelper). [kind] is the id the helper had in the minified, merged class it
 * came from; it selects nothing.
 */
open class SignatureHelper(val kind: Int) {
    /** The package's signatures; NameNotFoundException for an unknown package. */
    @Throws(PackageManager.NameNotFoundException::class)
    open fun getSigningSignatures(packageManager: PackageManager, packageName: String): Array<Signature> =
        DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper().getSigningSignatures(packageManager, packageName)
}
