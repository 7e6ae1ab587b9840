package app.emoji

import android.content.pm.PackageManager
import android.content.pm.Signature
import androidx.emoji2.text.DefaultEmojiCompatConfig

/** SignatureHelper from API 28 (emoji2's DefaultEmojiCompatConfigHelper_API28). */
class SignatureHelper28(kind: Int) : SignatureHelper(kind) {
    @Throws(PackageManager.NameNotFoundException::class)
    override fun getSigningSignatures(packageManager: PackageManager, packageName: String): Array<Signature> =
        DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28().getSigningSignatures(packageManager, packageName)
}
