/*
 * Captures List<EquipmentsItem> so that Gson can read a JSON array into typed items.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.pelderio.carrepo.models.characteristics.EquipmentsItem

class EquipmentsItemListType : TypeToken<List<EquipmentsItem>>()
