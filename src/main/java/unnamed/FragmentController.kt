package unnamed

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

interface FragmentController {
    companion object

    //region -------- Getters --------

    /**
     * Retourne le fragment associé à l'id fourni.
     */
    fun getFragmentById(activity: FragmentActivity?, @IdRes activityId: Int): Fragment? {
        return activity?.supportFragmentManager?.findFragmentById(activityId)
    }

    /**
     * Retourne le fragment associé au tag fourni.
     */
    fun getFragmentByTag(activity: FragmentActivity?, tag: String?): Fragment? {
        return activity?.supportFragmentManager?.findFragmentByTag(tag)
    }
    //endregion

    fun replaceFragment(
        activity: FragmentActivity?,
        @IdRes containerViewId: Int,
        newFragment: Fragment,
        tag: String?
    ) {
        // Every step is null-safe, so a null activity makes this a silent no-op.
        val transaction = activity?.supportFragmentManager?.beginTransaction()
        transaction?.replace(containerViewId, newFragment, tag)?.addToBackStack(tag)?.commit()
    }

    /**
     * commitNow applies synchronously, so the new child is present when this returns; it cannot be
     * combined with a back stack entry.
     */
    fun replaceChildFragment(oldFragment: Fragment, @IdRes containerViewId: Int, newFragment: Fragment) {
        oldFragment.childFragmentManager.beginTransaction()
            .replace(containerViewId, newFragment)
            .commitNow()
    }

    //region -------- Backstack --------

    /**
     * Exécute le onBackPressed du fragment courant s'il l'implémente, puis dépile la backstack si elle n'est pas vide.
     * @return false si le fragment a traité la demande et que la backstack a été dépilée, true sinon.
     */
    fun executeFragmentBackPressed(activity: FragmentActivity?): Boolean {
        // Only the fragment tagged "fragment_tag" is consulted; other fragments never see the back
        // press.
        val supportManager = activity?.supportFragmentManager
        val currentFragment = supportManager?.findFragmentByTag("fragment_tag")

        // Pops only when the fragment returned true and at least one entry exists; returns true
        // when the fragment declines or the stack is empty.
        if ((currentFragment as? BackPressHandler)?.onBackPressed() == true &&
            (supportManager?.backStackEntryCount ?: 0) > 0
        ) {
            supportManager?.popBackStack()
            return false
        }
        return true
    }

}
