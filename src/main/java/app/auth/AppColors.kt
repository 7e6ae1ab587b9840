package app.auth

import androidx.compose.ui.graphics.Color

/**
 * The palette by role under the names the Kotlin screens use; every value is one of ColorPalette's,
 * whose field names don't tell their roles. The Java screens read the same values as packed longs.
 */
object AppColors {
    private fun of(packed: Long) = Color(packed.toULong())

    val PrimaryDark = of(ColorPalette.brandPrimary)
    val Primary = of(ColorPalette.brandPrimaryDark)
    val Accent = of(ColorPalette.surfaceColor)
    val Background = of(ColorPalette.textPrimaryColor)
    val OnlineBackground = of(ColorPalette.warningColor)
    val Border = of(ColorPalette.mutedColor)
    val Muted = of(ColorPalette.errorColor)
    val Warning = of(ColorPalette.debugTextColor)
    val Danger = of(ColorPalette.hintColor)
    val AlertText = Danger

    @JvmField val brandPrimaryDark: Long = ColorPalette.brandPrimaryDark
    @JvmField val accentColor: Long = ColorPalette.brandAccent
    @JvmField val errorColor: Long = ColorPalette.errorColor
    @JvmField val surfaceColor: Long = ColorPalette.surfaceColor
}

/** The Java cards' names for the same palette, as packed longs. */
object Palette {
    @JvmField val gradientStart: Long = ColorPalette.brandPrimary
    @JvmField val gradientEnd: Long = ColorPalette.brandPrimaryDark
    @JvmField val iconTint: Long = ColorPalette.brandPrimaryDark
    @JvmField val accent: Long = ColorPalette.surfaceColor
    @JvmField val iconBackground: Long = ColorPalette.warningColor
    @JvmField val warningColor: Long = ColorPalette.warningColor
    @JvmField val border: Long = ColorPalette.mutedColor
    @JvmField val textPrimary: Long = ColorPalette.successColor
    @JvmField val textSecondary: Long = ColorPalette.errorColor
    @JvmField val errorColor: Long = ColorPalette.errorColor
}
