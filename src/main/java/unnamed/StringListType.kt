package unnamed

import com.google.gson.reflect.TypeToken

/**
 * Captures List<String> so that Gson keeps the element type when reading a JSON array.
 */
class StringListType : TypeToken<List<String>>()
