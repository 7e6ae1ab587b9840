/*
 * Exposes one palette in two forms. AppColors turns each ColorPalette long into a Compose Color,
 * and Palette hands Java code the raw longs under card-specific names. Each value is read once,
 * when its object is first initialized.
 */
package app.auth

import androidx.compose.ui.graphics.Color

/**
 * ColorPalette's colours as Compose colours, for the Kotlin screens; the Java screens read the same
 * values as packed longs.
 */
object AppColors {
    /**
     * The long's bits are taken unchanged as the ULong inside a Color, so ColorPalette must
     * already hold Compose's packed colour form.
     */
    private fun of(packed: Long) = Color(packed.toULong())

    val PrimaryDark = of(ColorPalette.primaryDark)
    val Primary = of(ColorPalette.primary)
    val Accent = of(ColorPalette.accent)
    val Background = of(ColorPalette.background)
    val OnlineBackground = of(ColorPalette.lightBackground)
    val Border = of(ColorPalette.border)
    val Muted = of(ColorPalette.muted)
    val Warning = of(ColorPalette.warning)
    val Danger = of(ColorPalette.danger)
}

/** The Java cards' names for the same palette, as packed longs. */
object Palette {
    /**
     * Several names share one source: gradientStart matches AppColors.PrimaryDark, while
     * gradientEnd and iconTint both match Primary.
     */
    @JvmField val gradientStart: Long = ColorPalette.primaryDark
    @JvmField val gradientEnd: Long = ColorPalette.primary
    @JvmField val iconTint: Long = ColorPalette.primary
    @JvmField val accent: Long = ColorPalette.accent
    @JvmField val iconBackground: Long = ColorPalette.lightBackground
    @JvmField val border: Long = ColorPalette.border
    @JvmField val textPrimary: Long = ColorPalette.textPrimary
    @JvmField val textSecondary: Long = ColorPalette.muted
}
