/*
 * Shows one tagged fragment at a time in a bottom sheet and keeps it in step with the sheet's
 * state. Fragments are registered as tag-to-factory lambdas. Showing a tag swaps out the current
 * fragment, adds the new one and expands the sheet. Hiding sets STATE_HIDDEN, and the behavior
 * callback then removes the current fragment, so removal follows the state change rather than the
 * call. Expand, hide and drag are reported through the two callbacks.
 */
package unnamed

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetFragmentController(
    container: View,
    private val fragmentManager: FragmentManager,
    private val onSliderClosed: () -> Unit,
    private val onSliderOpened: () -> Unit
) {

    private val containerId: Int = container.id
    private var currentTag: String? = null
    private val registeredFragments = mutableMapOf<String, () -> Fragment>()
    private val bottomSheetBehavior: BottomSheetBehavior<View>

    init {
        // The container must have CoordinatorLayout params with a BottomSheetBehavior attached;
        // otherwise these casts throw while the controller is being constructed.
        bottomSheetBehavior =
            (container.layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<View>

        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) { }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                handleState(newState)
            }
        })
    }

    private fun handleState(newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                onSliderOpened()
            }
            BottomSheetBehavior.STATE_HIDDEN -> {
                onSliderClosed()
                currentTag?.let {
                    internalRemoveFragment(it)
                }
            }
            // Dragging counts as closed as soon as it starts; collapsed, settling and other states
            // are ignored.
            BottomSheetBehavior.STATE_DRAGGING -> {
                onSliderClosed()
            }
        }
    }

    fun registerFragment(tag: String, initFragment: () -> Fragment) {
        registeredFragments[tag] = initFragment
    }

    fun showFragment(tag: String) {
        internalShowFragment(tag)
        if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    fun hideFragment(tag: String) {
        // When the sheet is already hidden, no new state change will arrive, so the fragment is
        // removed here; otherwise handleState removes it once STATE_HIDDEN is reached.
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN) {
            internalRemoveFragment(tag)
        } else {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    fun toogleFragment(tag: String) {
        val fragment = fragmentManager.findFragmentByTag(tag)
        if(fragment != null && fragment.isAdded){
            onSliderClosed()
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        } else {
            onSliderOpened()
            showFragment(tag)
        }
    }

    private fun internalRemoveFragment(tag: String) {
        fragmentManager.findFragmentByTag(tag)?.let { fragment ->
            fragmentManager.beginTransaction().let {
                it.remove(fragment)
                it.commitAllowingStateLoss()
            }
        }
        currentTag = null
    }

    private fun internalShowFragment(tag: String) {
        currentTag?.takeIf { it != tag }?.let { internalRemoveFragment(it) }
        // Reuse an existing fragment for the tag, otherwise build it from the registered factory
        (fragmentManager.findFragmentByTag(tag) ?: registeredFragments[tag]?.invoke())?.takeIf { !it.isAdded }?.let { fragment ->
            fragmentManager.beginTransaction().let {
                // takeIf skips a fragment that is already added, so showing the shown tag again
                // adds no duplicate; a tag that is neither registered nor found adds nothing.
                it.add(containerId, fragment, tag)
                it.commitAllowingStateLoss()
            }
        }
        currentTag = tag
    }

}
