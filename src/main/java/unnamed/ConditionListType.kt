/*
 * Captures List<Condition> as a runtime type for Gson reading.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.pelderio.maintenancerepo.models.db.Condition

class ConditionListType : TypeToken<List<Condition>>() {
}
