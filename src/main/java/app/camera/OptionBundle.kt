/*
 * Wraps a CameraX Config for reading: options rebuilds the map of every present option and its
 * value on each access, and retrieve casts one looked-up value to the option's type.
 */
package app.camera

import androidx.camera.core.impl.Config

/** A read view of a CameraX Config: options are looked up by their Config.Option. */
class OptionBundle(val config: Config) {
    /** The options present, with their values. */
    val options: Map<Config.Option<*>, Any?>
        get() = config.listOptions().associateWith { config.retrieveOption(it) }

    /** The option's value; IllegalArgumentException when the option is absent. */
    @Suppress("UNCHECKED_CAST")
    fun <T> retrieve(option: Config.Option<T>): T = config.retrieveOption(option) as T

    fun listOptions(): Set<Config.Option<*>> = config.listOptions()
}
