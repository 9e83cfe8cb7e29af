package unnamed

import com.google.gson.reflect.TypeToken
import com.pelderio.carrepo.models.characteristics.OptionsItem

/**
 * Captures List<OptionsItem> so that Gson can read a JSON array into typed options.
 */
class OptionsItemListType : TypeToken<List<OptionsItem>>()
