/*
 * Keeps a nullable locked flag that drives the status text and the enabled state of the lock and
 * unlock buttons. A button starts RemoteServiceActivity for a result with its request code. On
 * RESULT_OK the current car's lock status is requested again. The lockUnlockStatus observer stores
 * the new value, and for a GET action also publishes it and shows a snackbar. Every path ends in
 * updateLockState, so the screen follows the latest flag.
 */
package com.accenture.myrenault.features.remotelockunlock

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.accenture.myrenault.R
import com.accenture.myrenault.fragments.carstatus.ivi.model.RemoteAction
import com.accenture.myrenault.features.remoteservices.RemoteServiceActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelderio.shared.facades.Resource
import com.pelderio.shared.facades.Status
import javax.inject.Inject
import unnamed.ActivityUtils
import unnamed.BaseActivity
import unnamed.CarListViewModel
import unnamed.EventBus2
import unnamed.LockUnlockEvent
import unnamed.LockUnlockStatus
import unnamed.LockUnlockViewModel
import unnamed.SnackbarHelper
import unnamed.ToolbarHelper
import unnamed.getOrKey

/**
 * Lock state of the current car (the "lock_unlock" extra, null when unknown) with the lock and unlock
 * orders. An order runs through RemoteServiceActivity (PIN code); after an accepted order the state is
 * read back from the car, shown here and published as a LockUnlockEvent for the car header.
 */
class RemoteLockUnlockActivity : BaseActivity() {

    @Inject
    lateinit var headers: Map<String, @JvmSuppressWildcards String>
    @Inject
    lateinit var carListCache: CarListViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Three states: true is locked, false is unlocked and null is unknown. It is set from the
     * intent first, then from each status result.
     */
    private var locked: Boolean? = null
    private lateinit var lockUnlockViewModel: LockUnlockViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so the car cache, the wording and the factory exist before the
        // views use them.
        ActivityUtils.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_remote_lock_unlock)
        ToolbarHelper.setStandardToolbar(this, findViewById(R.id.toolbar), headers.getOrKey("lock_unlock"))

        // A missing extra gives null, which is the unknown state.
        locked = intent.getSerializableExtra("lock_unlock") as Boolean?
        lockUnlockViewModel = ViewModelProviders.of(this, viewModelFactory).get(LockUnlockViewModel::class.java)
        // Results arrive only while this activity is started, and each one goes through
        // handleLockStatus.
        lockUnlockViewModel.lockUnlockStatus.observe(this, Observer { handleLockStatus(it) })

        // With no current car, the image view is left untouched.
        carListCache.getCurrentCar()?.let {
            Glide.with(this)
                .load(it.imageCar)
                .apply(RequestOptions().placeholder(R.drawable.placeholder_no_car))
                .into(findViewById<ImageView>(R.id.carImage))
        }

        findViewById<Button>(R.id.btLock).setOnClickListener { launchOrder(RemoteServiceActivity.LOCK_REQUEST) }
        findViewById<Button>(R.id.btUnlock).setOnClickListener { launchOrder(RemoteServiceActivity.UNLOCK_REQUEST) }
        updateLockState()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results of other requests are ignored and return before updateLockState.
        if (requestCode != RemoteServiceActivity.LOCK_REQUEST && requestCode != RemoteServiceActivity.UNLOCK_REQUEST) return
        if (resultCode == Activity.RESULT_OK) {
            // The state is not changed here. It is read again for the current car and comes back
            // through the observer.
            carListCache.getCurrentCar()?.let { lockUnlockViewModel.getLockStatus(it.vin, true).connect() }
        } else if (resultCode == RemoteServiceActivity.RESULT_REMOTE_ERROR) {
            // Only the remote error code shows a snackbar; a cancelled PIN screen returns without
            // a message.
            SnackbarHelper.showSnackbar(findViewById(R.id.rootView), headers.getOrKey("banner_title_oups"), R.color.colorError)
        }
        updateLockState()
    }

    private fun handleLockStatus(result: Resource<LockUnlockStatus>) {
        // A result without data leaves the current flag and the screen unchanged.
        val status = result.data ?: return
        locked = status.locked
        // The state read back after an order is told to the car header (whose event comes back here as an UPDATE).
        if (status.action == RemoteAction.GET) {
            EventBus2.publish(LockUnlockEvent(Status.SUCCESS, status.vin, locked, status.lastUpdateTime))
            // Confirms the state read back from the car to the user with a success snackbar.
            SnackbarHelper.showSnackbar(findViewById(R.id.rootView), headers.getOrKey(if (locked == true) "status_locked" else "status_unlocked"), R.color.colorSuccess)
        }
        updateLockState()
    }

    private fun launchOrder(requestCode: Int) {
        val remoteServiceIntent = Intent(this, RemoteServiceActivity::class.java)
        // The request code serves twice: as the extra that picks the order in
        // RemoteServiceActivity, and as the code that onActivityResult checks.
        remoteServiceIntent.putExtra("remote_request", requestCode)
        startActivityForResult(remoteServiceIntent, requestCode)
    }

    private fun updateLockState() {
        // The status text key comes from the flag; null, for example, shows status_unknown.
        findViewById<TextView>(R.id.txtLockStatus).text = headers.getOrKey(when (locked) {
            true -> "status_locked"
            false -> "status_unlocked"
            null -> "status_unknown"
        })
        // The order that would not change the state is disabled; both are offered when it is unknown.
        findViewById<Button>(R.id.btLock).isEnabled = locked != true
        findViewById<Button>(R.id.btUnlock).isEnabled = locked != false
    }
}
