/*
 * Captures the full generic type List<AssetItem> so that Gson can read a JSON array into typed
 * AssetItem objects.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.pelderio.carrepo.models.characteristics.AssetItem

class AssetItemListType : TypeToken<List<AssetItem>>()
