/*
 * Helpers that run fragment transactions, inflate item views and start activities with extras
 * attached. The transaction helpers take a block that must return the FragmentTransaction it was
 * given, so that the result can be committed. The navigation helpers build an explicit Intent for
 * the reified activity type T.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * Begins a transaction, applies the caller's block to it and commits the result.
 */
inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) = beginTransaction().func().commit()

/**
 * A plain commit after the host's state is saved throws IllegalStateException, so that case falls
 * back to commitAllowingStateLoss and the change may be lost if the state is restored.
 */
inline fun FragmentManager.inTransactionSafely(func: FragmentTransaction.() -> FragmentTransaction) {
    if(!this.isStateSaved)
        beginTransaction().func().commit()
    else
        beginTransaction().func().commitAllowingStateLoss()
}

fun AppCompatActivity.addFragment(fragment: Fragment, frameId: Int){
    supportFragmentManager.inTransaction {add(frameId, fragment)}
}

fun AppCompatActivity.replaceFragment(fragment: Fragment, frameId: Int){
    supportFragmentManager.inTransaction { replace(frameId, fragment) }
}

fun AppCompatActivity.replaceFragmentSafely(fragment: Fragment, frameId: Int) {
    // Uses the same state-saved check as inTransactionSafely, but for a replace on the activity's
    // support fragment manager.
    if(!supportFragmentManager.isStateSaved)
        supportFragmentManager.inTransaction { replace(frameId, fragment) }
    else
        supportFragmentManager.beginTransaction().replace(frameId, fragment).commitAllowingStateLoss()
}

/**
 * attachToRoot is false, so the parent's layout params are applied but the caller must add the
 * view itself, as an adapter does.
 */
fun ViewGroup.inflate(layoutRes: Int): View = LayoutInflater.from(context).inflate(layoutRes, this, false)

private inline fun <reified T: Activity> Activity.navigate(extraTag: String, parcelable: Parcelable?) {
    val intent = android.content.Intent(this, T::class.java)
    // No extra is put when parcelable is null; the activity still starts.
    parcelable?.let {
        intent.putExtra(extraTag, it)
    }
    startActivity(intent)
}

private inline fun <reified T: Activity> Activity.navigateForResult(requestCode: Int, bundle: Bundle?, vararg  pairs: Pair<String, Parcelable>) {
    val intent = android.content.Intent(this, T::class.java)
    for(pair in pairs) {
        intent.putExtra(pair.first, pair.second)
    }
    // Bundle extras are added after the pairs, so a bundle key with the same name as a pair
    // overwrites that pair's value.
    bundle?.let { intent.putExtras(it) }
    startActivityForResult(intent, requestCode)
}

private inline fun <reified T: Activity> Fragment.navigateForResult(requestCode: Int, bundle: Bundle?, vararg pairs: Pair<String, Parcelable>) {
    val intent = Intent(this.context, T::class.java)
    for (pair in pairs) {
        intent.putExtra(pair.first, pair.second)
    }

    bundle?.let { intent.putExtras(it) }

    // Calls the Fragment's own startActivityForResult, so the result comes back to this fragment's
    // onActivityResult.
    startActivityForResult(intent, requestCode)
}

/**
 * Overload without a bundle that forwards to the version above with a null bundle.
 */
private inline fun <reified T: Activity> Activity.navigateForResult(requestCode: Int, vararg pairs: Pair<String, Parcelable>) = navigateForResult<T>(requestCode, null, *pairs)

private inline fun <reified T: Activity> Fragment.navigateForResult(requestCode: Int, vararg pairs: Pair<String, Parcelable>) = navigateForResult<T>(requestCode, null, *pairs)

private inline fun <reified T: Activity> Activity.startActivity() {
    startActivity(android.content.Intent(this, T::class.java))
}
