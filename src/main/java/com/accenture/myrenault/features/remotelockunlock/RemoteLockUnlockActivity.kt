package com.accenture.myrenault.features.remotelockunlock

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.accenture.myrenault.R
import com.accenture.myrenault.features.remoteservices.RemoteServiceActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelderio.shared.facades.Status
import java.util.Calendar
import javax.inject.Inject
import unnamed.ActivityUtils
import unnamed.BaseActivity
import unnamed.CarListViewModel
import unnamed.DateTimeSplitter
import unnamed.EventBus2
import unnamed.LockUnlockEvent
import unnamed.SnackbarHelper
import unnamed.ToolbarHelper
import unnamed.getOrKey

/**
 * Lock state of the current car (the "lock_unlock" extra, null when unknown) with the lock and unlock
 * orders. An order runs through RemoteServiceActivity (PIN code); an accepted order updates the state
 * here and is published as a LockUnlockEvent for the car header.
 */
class RemoteLockUnlockActivity : BaseActivity() {

    @Inject
    lateinit var headers: Map<String, @JvmSuppressWildcards String>
    @Inject
    lateinit var carListCache: CarListViewModel

    private var locked: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityUtils.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_remote_lock_unlock)
        ToolbarHelper.setStandardToolbar(this, findViewById(R.id.toolbar), headers.getOrKey("lock_unlock"))

        locked = intent.getSerializableExtra("lock_unlock") as Boolean?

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
        if (requestCode != RemoteServiceActivity.LOCK_REQUEST && requestCode != RemoteServiceActivity.UNLOCK_REQUEST) return
        if (resultCode == Activity.RESULT_OK) {
            locked = requestCode == RemoteServiceActivity.LOCK_REQUEST
            carListCache.getCurrentCar()?.let {
                EventBus2.publish(LockUnlockEvent(Status.SUCCESS, it.vin, locked, DateTimeSplitter.format(Calendar.getInstance(DateTimeSplitter.serverTimeZone), "yyyy-MM-dd'T'HH:mm:ssXXX")))
            }
            SnackbarHelper.showSnackbar(findViewById(R.id.rootView), headers.getOrKey(if (locked == true) "status_locked" else "status_unlocked"), R.color.colorSuccess)
        } else if (resultCode == RemoteServiceActivity.RESULT_REMOTE_ERROR) {
            SnackbarHelper.showSnackbar(findViewById(R.id.rootView), headers.getOrKey("banner_title_oups"), R.color.colorError)
        }
        updateLockState()
    }

    private fun launchOrder(requestCode: Int) {
        val remoteServiceIntent = Intent(this, RemoteServiceActivity::class.java)
        remoteServiceIntent.putExtra("remote_request", requestCode)
        startActivityForResult(remoteServiceIntent, requestCode)
    }

    private fun updateLockState() {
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
