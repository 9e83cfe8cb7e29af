/*
 * Base for pairing step fragments. It inflates the subclass's layout and calls initView once the
 * view exists. Between attach and detach it keeps the host as listener when the host implements
 * PairingActionListener.
 */
package unnamed

import dagger.android.support.AndroidSupportInjection
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

@Suppress("TooManyFunctions")
abstract class StepFragment : BaseFragment() {
    var listener: PairingActionListener? = null
    /**
     * Position of this step in the flow, for example 2 for IviDataUseFragment.
     */
    abstract fun getStepValue(): Int

    /***************************
     * Abstract functions
     ***************************/

    @LayoutRes
    protected abstract fun getFragmentLayout(): Int

    /***************************
     * Life cycle
     ***************************/

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getFragmentLayout(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so injected fields are set before any later
        // lifecycle call.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // Hosts that do not implement the interface leave listener null, so step clicks reach no
        // one.
        if (context is PairingActionListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared on detach, so a step never calls back into a host it has left.
        listener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /***************************
     * Util functions
     ***************************/

    protected abstract fun initView()
}
