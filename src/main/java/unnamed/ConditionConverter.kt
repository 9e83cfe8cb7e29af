/*
 * Room type converters that store condition lists as Gson JSON text and contract states as their
 * code strings. Reading a list goes through ConditionListType so Gson rebuilds the element type.
 */
package unnamed

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.pelderio.maintenancerepo.models.db.Condition
import com.pelderio.maintenancerepo.models.db.Contract

class ConditionConverter {

    @TypeConverter
    fun fromConditionList(value: String?): List<Condition>? {
        return if (value == null) null else Gson().fromJson(value, ConditionListType().type)
    }

    @TypeConverter
    fun conditionListToString(conditions: List<Condition>?): String {
        // A null list is written as the JSON text null, not as SQL NULL.
        return Gson().toJson(conditions)
    }

    @TypeConverter
    fun contractStateToString(contractState: Contract.ContractState?): String? {
        return contractState?.code
    }

    @TypeConverter
    fun stringToContractState(state: String?): Contract.ContractState? {
        // Compares the stored code ignoring case; a null or unknown code yields null instead of an
        // error.
        return if (Contract.ContractState.ACTIVE.code.equals(state, true)) Contract.ContractState.ACTIVE
        else if (Contract.ContractState.PENDING.code.equals(state, true)) Contract.ContractState.PENDING
        else if (Contract.ContractState.ENDED.code.equals(state, true)) Contract.ContractState.ENDED
        else if (Contract.ContractState.CANCELLED.code.equals(state, true)) Contract.ContractState.CANCELLED
        else null
    }

}
