package unnamed

class MessagingViewModel : li() {

    lateinit var prefs: PreferencesManager

    private val disposables = fiu()

    fun initToken() {
        // The token is fetched only while this preference is false.
        if (!prefs.getBoolean("TOKEN_MESSAGING_SAVE_TO_SERVER")) {
            disposables.b(
                fid.a(TokenFetcher())
                    .b(foa.c())
                    .b()
            )
        }
    }

    public override fun onCleared() {
        super.onCleared()
        // Clearing disposes the pending fetch when the view model goes away.
        disposables.clear()
    }


}
