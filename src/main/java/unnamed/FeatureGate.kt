/*
 * Decides from RemoteFlags, and for pairing the current Car, whether features run.
 */
package unnamed

import com.pelderio.carrepo.models.cars.Car

interface FeatureGate{
    fun isPairingEnabled(remoteFlags: RemoteFlags, currentCar: Car?):Boolean
    fun isContractCheckEnabled(remoteFlags: RemoteFlags):Boolean
}
