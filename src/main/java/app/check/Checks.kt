package app.check

/** Argument checks with Compose's messages. */
object Checks {
    /** Rejects an argument: throws IllegalArgumentException with the message. */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
