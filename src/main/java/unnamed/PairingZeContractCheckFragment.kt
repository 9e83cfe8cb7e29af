/*
 * Contract-check step of the ZE pairing flow, reusing ContractCheckFragment's behaviour and
 * supplying the ZE wording keys, the loading animation, step number 1 and ADD_NUMBER as the next
 * action. It also logs a screen view when the view is set up and another when the contract becomes
 * activated.
 */
package unnamed

import com.accenture.myrenault.R
import com.accenture.myrenault.features.accesspairing.generic.ButtonActionType
import com.pelderio.myrui.myr_buttons.MyrRoundedButton

class PairingZeContractCheckFragment : ContractCheckFragment() {
    override fun initView() {
        // The screen view is logged before the base setup runs, so it is sent even for a view the
        // base class then fills in.
        activity?.let {it.screenView("pairing ze | step 1 contract verification".toLowerCase(), "Pairing ZE".toLowerCase())}
        super.initView()
        // This needs the view that super.initView prepares, so it has to stay after that call.
        requireView().findViewById<MyrRoundedButton>(R.id.btn_cta).setElectric(true)
    }

    companion object {
        @JvmStatic
        fun newInstance() : PairingZeContractCheckFragment {
            return PairingZeContractCheckFragment()
        }
    }
    override fun setActivated() {
        super.setActivated()
        activity?.let {it.screenView("pairing ze | step 1 contract validated".toLowerCase(), "Pairing ZE".toLowerCase())}
    }
    /**
     * Each number from 1 to 12 appears once as a key. The entries are written out of numeric
     * order, and mapOf keeps that insertion order if the map is iterated.
     */
    override val allWordingKeys: Map<Int, String> get() =
            mapOf(
                    1 to "pairing_ze_contract_check_ok",
                    2 to "pairing_ze_contract_due_date",
                    3 to "pairing_ze_contract_check_ko_2",
                    4 to "pairing_ze_contract_check_ko_wait",
                    5 to "pairing_ze_contract_check_ko_help",
                    7 to "pairing_ze_contract_check_ko_4",
                    8 to "pairing_ze_contract_ko_4_infos",
                    10 to "pairing_ze_contract_check_ko_3",
                    11 to "pairing_ze_contract_ko_3_infos",
                    6 to "pairing_ze_contract_back",
                    9 to "pairing_ze_contract_call_assistance",
                    12 to "pairing_ze_continue_cta"
            )

    /**
     * The action reported once this step is passed on.
     */
    override val nextStep: ButtonActionType
        get() = ButtonActionType.ADD_NUMBER

    override fun getInProgressAnimation(): Int {
        return R.raw.loading_blue
    }

    /**
     * Step 1 here, while the data check step reports 4.
     */
    override fun getStepValue(): Int = 1


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
