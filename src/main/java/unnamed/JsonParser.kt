package unnamed

class JsonParser {
    //method to parse json content into the requested class
    //it uses a reified generic to pick the adapter of the right class

    inline fun <reified T> parseJSON( content: String): T? {
        val moshi = MoshiHolder.moshi

        // Lenient parsing accepts JSON that strict Moshi parsing would reject.
        return moshi.adapter(T::class.java).lenient().fromJson(content)
    }
}
