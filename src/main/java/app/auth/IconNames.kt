/*
 * Lets Kotlin screens use IconLibrary without its composer and flag arguments. appFont reads
 * IconLibrary.fontFamily on every access, and Glyph supplies the current composer, a null modifier
 * and zero changed flags.
 */
package app.auth

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** IconLibrary's icon and font under the names the Kotlin screens use. */
object AppIcons {
    val appFont: FontFamily get() = IconLibrary.fontFamily.real

    @Composable
    fun Glyph(name: String, color: Color, size: Dp = 22.dp) =
        // defaults bit 8: IconLibrary's own modifier
        IconLibrary.icon(name, color.value.toLong(), size.value, null, s0.o_2(currentComposer), 0, 8)
}
