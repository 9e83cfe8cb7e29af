/*
 * Captures List<Int> so that Gson reads a JSON number array as Int elements.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class IntegerListType : TypeToken<List<Int>>()
