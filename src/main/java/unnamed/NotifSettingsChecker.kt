package unnamed

class NotifSettingsChecker(
    private val carListCache: CarListViewModel,
    private val remoteConfig: RemoteFlags
) {

    fun showNotifSettings(): Boolean {
        // Either flag is enough to show the settings screen.
        return showOptin() || showZeNotifSms()
    }

    // The opt-ins are the signed-in person's: a guest (no session) has none to show.
    fun showOptin() = remoteConfig.getBoolean("optin") && GigyaApiService.isLogged()

    fun showZeNotifSms(): Boolean {
        val zeNotifSmsFlag = remoteConfig.getBoolean("ze_notifs_sms")
        return if (zeNotifSmsFlag) {
            // The SMS option needs the remote flag and at least one electric car with a connected
            // driver; an empty car list gives false.
            carListCache.carList.filter { it.isElectric && it.isDriverConnected }.isNotEmpty()
        } else false
    }
}
