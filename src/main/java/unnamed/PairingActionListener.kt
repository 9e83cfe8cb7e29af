/*
 * Callback through which pairing steps report which button action the user took.
 */
package unnamed

import com.accenture.myrenault.features.accesspairing.generic.ButtonActionType

interface PairingActionListener {

    fun onClick(actionType: ButtonActionType)
}
