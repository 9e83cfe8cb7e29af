package unnamed

import androidx.lifecycle.MutableLiveData

object VinLiveDataMapper : (String) -> MutableLiveData<String> {

    /**
     * postValue delivers on the main thread later, so value reads null right after this returns.
     */
    override fun invoke(vin: String): MutableLiveData<String> {
        val liveData = MutableLiveData<String>()
        liveData.postValue(vin)
        return liveData
    }
}
