package app.auth

class AppConfigLoader(private val owner: AppViewModel) {
    suspend fun run() {
        val api = owner.api
        val path = "/auth/app-config"
        val get = "GET"
        try {
            // A missing minVersionCode defaults to 1, which never counts as requiring an update.
            val firstResult = api.request(get, path, null, false)
            // An update is required when the server's minimum version code is above 2.
            owner.updateRequired.value = firstResult.optInt("minVersionCode", 1) > 2
        } catch (e: Exception) {
            // Errors leave the update flag unchanged.
        }
    }
}
