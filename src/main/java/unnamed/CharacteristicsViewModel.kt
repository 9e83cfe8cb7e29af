/*
 * Loads vehicle characteristics for a VIN and turns them into display lists. getCharacteristics
 * subscribes to the repository Single and pushes every result into one shared LiveData.
 * makeEquipmentFamilyList merges options and equipments into families keyed by group.
 * makeCharacteristicsItemListExcludeVin pairs wording labels with characteristic values.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.pelderio.carrepo.models.characteristics.Characteristics
import com.pelderio.shared.facades.Resource

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class CharacteristicsViewModel : ViewModel() {
    @Inject
    lateinit var charsRepository: CharacteristicsRepository

    private val compositeDisposable by lazy { CompositeDisposable() }
    private val charLive by lazy { MutableLiveData<Resource<Characteristics>>() }

    /**
     * Each call adds a new subscription, but all of them feed the same charLive and are disposed
     * in onCleared.
     */
    fun getCharacteristics(vin: String, specifications: Boolean): LiveData<Resource<Characteristics>> {
        compositeDisposable.add(charsRepository.getCharacteristics(vin, specifications)
                .compose(SchedulerTransformers.applySchedulersSingle())
                .subscribeWith(ResourceSingleLiveObserver(charLive)))
        return charLive
    }

    fun makeEquipmentFamilyList(characteristics: Characteristics?): List<EquipmentsFamily> {
        // Options are flagged optional with true and equipments with false, and EquipmentItem
        // keeps only that flag and the label.
        val optionsList = characteristics?.options?.map { EquipmentsItemExpanded(it.code, it.description, it.label, it.group, true) }
        val equipmentsList = characteristics?.equipments?.map { EquipmentsItemExpanded(it.code, it.description, it.label, it.group, false) }
        // Returns an empty list when characteristics, options or equipments is null. union keeps
        // equipments first, then options, and drops equal elements. For example, equipments in
        // groups A and B plus an option in group A give two families, with A holding both items.
        return (optionsList?.let { equipmentsList?.union(it) })
            ?.groupBy(EquipmentsItemExpanded::group)
            ?.map { (key, value) ->
                EquipmentsFamily(key, value.mapTo(mutableListOf()) {
                    EquipmentItem(
                        it.label,
                        it.optional
                    )
                })
            } ?: emptyList()
    }

    /**
     * All seven entries are always present. A key missing from wording gives a null label, and
     * null characteristics give null values.
     */
    fun makeCharacteristicsItemListExcludeVin(characteristics: Characteristics?, wording: Map<String, String>): List<KeyValue> =
        mutableListOf(
            KeyValue(wording["characteristics_informations_brand"], characteristics?.brand?.label),
            KeyValue(wording["characteristics_informations_model"], characteristics?.commercialModel?.label),
            KeyValue(wording["characteristics_informations_harmony"], characteristics?.harmony?.label),
            KeyValue(wording["characteristics_informations_upholstery"], characteristics?.trim?.label),
            KeyValue(wording["characteristics_informations_commissioning_date"], characteristics?.registrationDate),
            KeyValue(wording["characteristics_informations_energy"], characteristics?.energy?.label),
            KeyValue(wording["characteristics_informations_version"], characteristics?.version?.label)
        )

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }
}
