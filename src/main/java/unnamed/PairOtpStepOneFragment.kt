/*
 * Sets up step one of an OTP pairing flow on top of ContractCheckFragment. It supplies the step
 * number, the loading animation, the next button action and the table of wording keys. It also
 * reports a screen view when the screen starts and again when the contract is marked validated.
 */
package unnamed

import com.accenture.myrenault.R
import com.accenture.myrenault.features.accesspairing.generic.ButtonActionType

class PairOtpStepOneFragment : ContractCheckFragment() {

    override fun getStepValue(): Int = 1

    companion object {
        @JvmStatic
        fun newInstance(): PairOtpStepOneFragment {
            return PairOtpStepOneFragment()
        }
    }

    override fun getInProgressAnimation(): Int {
        return R.raw.loading_jaune
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The screen view is reported only while the fragment has an activity; when activity is
        // null, nothing is recorded.
        activity?.run {
            screenView(
                "pairing otp | step 1 verification",
                "pairing otp"
            )
        }
    }


    /**
     * The base activation runs first, and the contract-validated screen view is reported after it.
     */
    override fun setActivated() {
        super.setActivated()
        activity?.run {
            screenView(
                "pairing otp | step 1 contract validated",
                "pairing otp"
            )
        }
    }

    override val nextStep: ButtonActionType
        get() = ButtonActionType.CONTINUE

    /**
     * A new map is built on every read, pairing each integer slot from 1 to 12 with a wording key;
     * lookups do not depend on the listed order.
     */
    override val allWordingKeys
        get() = mapOf(
            1 to "pairing_ivi_contract_check_ok",
            2 to "pairing_ivi_contract_due_date",
            3 to "pairing_ivi_contract_check_ko_2",
            4 to "pairing_ivi_contract_check_ko_wait",
            5 to "pairing_ivi_contract_check_ko_help",
            7 to "pairing_ivi_contract_check_ko_4",
            8 to "pairing_ivi_contract_ko_4_infos",
            10 to "pairing_ivi_contract_check_ko_3",
            11 to "pairing_ivi_contract_ko_3_infos",
            6 to "pairing_ivi_contract_back",
            9 to "pairing_ivi_contract_call_assistance",
            12 to "pairing_ivi_continue_cta"
        )
}
