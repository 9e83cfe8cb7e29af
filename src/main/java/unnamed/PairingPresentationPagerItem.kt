/*
 * Page model for the pairing presentations plus two fixed page lists. Each item pairs a drawable
 * with a title key. subTitle defaults to null and is never set by the lists here.
 */
package unnamed

import androidx.annotation.DrawableRes
import com.accenture.myrenault.R

data class PairingPresentationPagerItem(
    @DrawableRes val image: Int,
    val title: String,
    val subTitle: String? = null
) {

    companion object {

        @JvmStatic
        fun getIviPairingItems(): List<PairingPresentationPagerItem> {
            // Four IVI pages in display order; each call builds a new list.
            return listOf(
                PairingPresentationPagerItem(R.drawable.img_ivi_pairing_1, "pairing_ivi_picture_2_title"),
                PairingPresentationPagerItem(R.drawable.img_ivi_pairing_2, "pairing_ivi_picture_3_title"),
                PairingPresentationPagerItem(R.drawable.img_ivi_pairing_3, "pairing_ivi_find_my_car"),
                PairingPresentationPagerItem(R.drawable.img_ivi_pairing_4, "pairing_ivi_e2e_navigation")
            )
        }

        @JvmStatic
        fun getZePairingItems(): List<PairingPresentationPagerItem> {
            // Five ZE pages in display order, one drawable per step image.
            return listOf(
                PairingPresentationPagerItem(R.drawable.img_ze_pairing_step1_1, "pairing_ze_picture_1_title"),
                PairingPresentationPagerItem(R.drawable.img_ze_pairing_step1_2, "pairing_ze_picture_2_title"),
                PairingPresentationPagerItem(R.drawable.img_ze_pairing_step1_3, "pairing_ze_picture_3_title"),
                PairingPresentationPagerItem(R.drawable.img_ze_pairing_step1_4, "pairing_ze_picture_4_title"),
                PairingPresentationPagerItem(R.drawable.img_ze_pairing_step1_5, "pairing_ze_picture_5_title")
            )
        }
    }
}
