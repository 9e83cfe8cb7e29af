package com.accenture.myrenault.features.accesspairing

import com.accenture.myrenault.R
import unnamed.PairingPresentationPagerItem
import unnamed.RemoteFlags

/**
 * Each feature pairs one onboarding slide with the remote flag key that decides whether the slide
 * is shown.
 */
enum class PairingEnum(val pairingPresentationPagerItem: PairingPresentationPagerItem, val value: String) {
    /**
     * (lock_unlock) -> SHOW LOCK/UNLOCK,
     * if not (lock_unlock) pass
     * (horn_and_light) -> SHOW HORN AND LIGHT,
     * if not (horn_and_light) pass
     */
    LOCK_UNLOCK(PairingPresentationPagerItem(R.drawable.img_ivi_pairing_1, "pairing_ivi_picture_2_title"), "lock_unlock"),
    HORN_AND_LIGHT(PairingPresentationPagerItem(R.drawable.img_ivi_pairing_2, "pairing_ivi_picture_3_title"), "horn_and_light"),

    /**
     * (find_my_car) -> SHOW FIND MY CAR,
     * if not (find_my_car) pass
     */
    FIND_MY_CAR(PairingPresentationPagerItem(R.drawable.img_ivi_pairing_3, "pairing_ivi_find_my_car"), "find_my_car"),

    /**
     * (send_to_car) -> SHOW SEND TO CAR,
     * if not (send_to_car) pass
     */
    SEND_TO_CAR(PairingPresentationPagerItem(R.drawable.img_ivi_pairing_4, "pairing_ivi_e2e_navigation"), "send_to_car");

    companion object {
        @JvmStatic
        fun getIviImages(remoteConfig: RemoteFlags): List<PairingPresentationPagerItem> {
            // Order follows the enum declaration, and only features whose remote flag is true are
            // kept; if no flag is set the list is empty.
            return values()
                .filter { remoteConfig.getBoolean(it.value) }
                .map { it.pairingPresentationPagerItem }
        }
    }
}
