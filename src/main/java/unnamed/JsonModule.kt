package unnamed

class JsonModule {

    fun provideMoshi() : Moshi {
        // This is a plain Moshi with no custom adapters.
        return Moshi.Builder()
                .build()
    }
}
