/*
 * Draws the car header: the car image, the lock status text and icon, the last update line, and
 * the lock/unlock and horn-and-lights buttons. onActivityCreated takes a fragment-scoped
 * LockUnlockViewModel, loads the image and observes lockUnlockStatus into handleLockStatus, which
 * feeds updateLockStatus. The RefreshManager callbacks drive the same update methods for start and
 * failure. The remote flags decide which buttons checkFlippingFeature shows and sizes, and every
 * icon update ends with that method. Clicks open the lock screen with the known lock state, or the
 * horn and lights screen.
 */
package unnamed

import dagger.android.support.AndroidSupportInjection
import io.reactivex.observables.ConnectableObservable
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.accenture.myrenault.R
import com.accenture.myrenault.features.hornlights.HornLightPageActivity
import com.accenture.myrenault.features.remotelockunlock.RemoteLockUnlockActivity
import com.accenture.myrenault.ui.MyrImageButton
import com.accenture.myrenault.ui.refresh.RefreshManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelderio.shared.facades.Resource
import com.pelderio.shared.facades.Status.ERROR
import com.pelderio.shared.facades.Status.LOADING
import com.pelderio.shared.facades.Status.SUCCESS
import java.io.Serializable
import java.lang.ref.WeakReference
import javax.inject.Inject
import renault.glue.kamareon.models.Kamereon2Resource
import renault.glue.kamareon.models.lockunlock.LockStatus

class PairedCarHeaderFragment : Fragment(), RefreshManager.Refreshable<Kamereon2Resource<LockStatus>> {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var wording: Map<String, @JvmSuppressWildcards String>
    @Inject
    lateinit var carListCache: CarListViewModel
    @Inject
    lateinit var remoteConfig: RemoteFlags

    private lateinit var carHeaderViewModel: LockUnlockViewModel

    private var refreshManagerRef: WeakReference<RefreshManager>? = null

    /**
     * Both flags start true and are overwritten from remoteConfig in onActivityCreated; code
     * reading them before then sees true.
     */
    private var lockUnlockEnabled = true
    private var hornAndLightsEnabled = true

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are set before any later
        // lifecycle step reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.ara_fragment_ivi_car_header, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initListeners()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // carHeaderViewModel is first set here. onResume and the refresh callbacks read it and
        // depend on this step having run first.
        carHeaderViewModel = ViewModelProviders.of(this, viewModelFactory).get(LockUnlockViewModel::class.java)

        // Without a current car, the image is not loaded and lock status is never observed, so the
        // header keeps its layout defaults.
        carListCache.getCurrentCar()?.let {
            // Glide is tied to this fragment's lifecycle and shows the placeholder until the car
            // image loads. view!! relies on onCreateView having returned a view before
            // onActivityCreated.
            Glide.with(this)
                .load(it.imageCar)
                .apply(RequestOptions().placeholder(R.drawable.placeholder_no_car))
                .into(view!!.findViewById<ImageView>(R.id.carImage))

            // The observer is bound to the view lifecycle, so it stops when the view is destroyed.
            carHeaderViewModel.lockUnlockStatus.observe(viewLifecycleOwner, LockStatusObserver(::handleLockStatus))
        }

        lockUnlockEnabled = remoteConfig.getBoolean("lock_unlock")
        hornAndLightsEnabled = remoteConfig.getBoolean("horn_and_light")
    }

    override fun onResume() {
        super.onResume()
        // Shows the last cached update time again on return. No new fetch happens here.
        if (carListCache.getCurrentCar() != null){
            // value is null before the first emission; the null time then shows the error phrase.
            val lockUnlockStatus = carHeaderViewModel.lockUnlockStatus.value?.data


            updateCarDataLastUpdateTime(lockUnlockStatus?.lastUpdateTime)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // The manager is held weakly so this fragment does not keep it alive. Unregistering stops
        // callbacks after destroy.
        refreshManagerRef?.get()?.unregister(this)
    }

    /**
     * Returns the ViewModel's connectable lock status for the current car; forceRefresh is passed
     * on unchanged.
     */
    override fun refresh(forceRefresh: Boolean): ConnectableObservable<Kamereon2Resource<LockStatus>> {
        // With no current car, an empty VIN is passed on.
        val vin = carListCache.getCurrentCar()?.vin ?: ""
        return carHeaderViewModel.getLockStatus(vin, forceRefresh)
    }

    override fun onRegistered(refreshManager: RefreshManager) {
        refreshManagerRef = WeakReference(refreshManager)
    }

    override fun onRefreshStarted() {
        view!!.findViewById<AppCompatTextView>(R.id.tvCarLockStatus).text = wording.getOrKey("generic_retrieving_data")

        // A null state disables the lock button and shows the blank icon while data loads.
        updateRemoteIcon(null)
    }

    override fun onRefreshError(e: Throwable) {
        // Shows unknown status and the blank, disabled icon. updateLockStatus(null) repeats both
        // and also replaces the date line with the error phrase.
        updateLockWording(null)
        updateRemoteIcon(null)
        updateLockStatus(null)
    }

    //region Inits

    private fun initListeners() {
        if (lockUnlockEnabled){
            view!!.findViewById<MyrImageButton>(R.id.ibCarLockUnlock).setOnClickListener {
                handleLockUnlockClick()
            }
        }

        if (hornAndLightsEnabled){
            view!!.findViewById<AppCompatImageButton>(R.id.ibCarHornsAndLights).setOnClickListener {
                handleHornAndLightClick()
            }
        }
    }

    //endregion

    //region Local Methods

    private fun handleLockUnlockClick() {
        // Taps do nothing while the status is loading, failed or not yet known.
        val statusResource = carHeaderViewModel.lockUnlockStatus.value
        // The lock screen opens only on a successful status. locked may still be null and is
        // passed as is.
        if (statusResource?.status == SUCCESS) {
            val locked = statusResource.data?.locked
            val intent = Intent(requireContext(), RemoteLockUnlockActivity::class.java)
            // The Boolean is cast to Serializable so the nullable putExtra overload is chosen.
            intent.putExtra("lock_unlock", locked as Serializable?)
            startActivity(intent)
        }
    }

    private fun handleHornAndLightClick() {
        // Horn and lights needs no status, so the screen opens on any tap.
        startActivity(Intent(requireContext(), HornLightPageActivity::class.java))
    }

    /**
     * Bound as a method reference through LockStatusObserver. Errors render as unknown state.
     */
    private fun handleLockStatus(statusResource: Resource<LockUnlockStatus>) {
        // LOADING changes only the text, so the icon keeps its last state; any other status is
        // ignored.
        when(statusResource.status){
            SUCCESS -> updateLockStatus(statusResource.data)
            ERROR -> updateLockStatus(null)
            LOADING -> view!!.findViewById<AppCompatTextView>(R.id.tvCarLockStatus).text = wording.getOrKey("generic_retrieving_data")
            else -> {}
        }
    }

    /**
     * One nullable status drives all three parts. A null status shows the unknown wording, a blank
     * disabled icon and the error date line together.
     */
    private fun updateLockStatus(lockUnlockStatus: LockUnlockStatus?) {
        updateLockWording(lockUnlockStatus?.locked)
        updateRemoteIcon(lockUnlockStatus?.locked)
        updateCarDataLastUpdateTime(lockUnlockStatus?.lastUpdateTime)
    }


    private fun updateCarDataLastUpdateTime(dateTime: String?){
        // This phrase is used when the time is null or DateTimeSplitter cannot split it into a
        // date and an hour.
        val lastRefreshPhrase = "${wording.getOrKey("battery_status_last_refresh")} ${wording.getOrKey("battery_status_error")}"
        // apply returns the non-null receiver, so the elvis branch runs only when dateTime is
        // null, never because of the block's result.
        dateTime?.apply {
            // A null split becomes a pair of nulls and falls back to the error phrase. Example:
            // date D and hour H give the last refresh wording, D, the "at" wording, then H.
            val (date, hour) = DateTimeSplitter.split(dateTime) ?: Pair(null, null)
            val atWording = wording.getOrKey("charge_car_page_at")
            view!!.findViewById<TextView>(R.id.carData).text = if (date != null && hour != null) "${wording.getOrKey("battery_status_last_refresh")} ${date} $atWording ${hour}" else lastRefreshPhrase

        } ?: run {
            view!!.findViewById<TextView>(R.id.carData).text = lastRefreshPhrase
        }
    }

    private fun updateLockWording(onWending: Boolean?) {
        // The when covers all three states of the nullable Boolean, so it needs no else: false is
        // unlocked, true is locked, null is unknown.
        val preWording = when(onWending){
            false -> "status_unlocked"
            true -> "status_locked"
            null -> "status_unknown"
        }

        view!!.findViewById<AppCompatTextView>(R.id.tvCarLockStatus).text = wording.getOrKey(preWording)
    }

    private fun updateRemoteIcon(onWending: Boolean?) {
        if (lockUnlockEnabled){
            // Everything inside depends on lockUnlockEnabled, so with the flag off the lock button
            // and status icon are left untouched here.
            val button = view!!.findViewById<MyrImageButton>(R.id.ibCarLockUnlock)

            // The button is enabled only when the lock state is known.
            button.isEnabled = onWending != null

            // true picks ic_lock, false picks ic_unlock, and null skips straight to the blank icon
            // below.
            val drawableRemoteId = if (onWending == null) null else if (onWending) R.drawable.ic_lock else R.drawable.ic_unlock
            // If getDrawable returns null for the lock icons, the blank icon is used as well.
            val drawable = drawableRemoteId?.let {
                // mutate gives this drawable its own state, so the grey filter does not tint other
                // uses of the same resource. SRC_ATOP greys only the icon's own pixels.
                ResourcesCompat.getDrawable(resources, it, null)?.let { remoteDrawable ->
                    val mutatedDrawable = remoteDrawable.mutate()
                    // setCompoundDrawables does not size drawables itself, so bounds must be set
                    // or nothing is drawn.
                    mutatedDrawable.bounds = Rect(0, 0, mutatedDrawable.intrinsicWidth, mutatedDrawable.intrinsicHeight)
                    mutatedDrawable.setColorFilter(ResourcesCompat.getColor(resources, com.pelderio.myrui.R.color.gray_99, null), PorterDuff.Mode.SRC_ATOP)
                    mutatedDrawable
                }
            } ?: ResourcesCompat.getDrawable(resources, R.drawable.ic_lock_blank, null)?.apply { bounds = Rect(0, 0, intrinsicWidth, intrinsicHeight) }

            // Only the right compound drawable is set; the left, top and bottom ones are cleared.
            view!!.findViewById<AppCompatTextView>(R.id.tvCarLockStatus).setCompoundDrawables(null, null, drawable, null)
        }
        // Runs even when lock/unlock is disabled, so the visibility of both buttons stays in line
        // with the flags.
        checkFlippingFeature()
    }

    /**
     * carData and the status text follow the lock/unlock flag, and the horn button follows its own
     * flag. With both flags off, both buttons are gone and neither gets weight.
     */
    private fun checkFlippingFeature(){
        view!!.findViewById<MyrImageButton>(R.id.ibCarLockUnlock).visibility = if (lockUnlockEnabled) View.VISIBLE else View.GONE
        view!!.findViewById<AppCompatImageButton>(R.id.ibCarHornsAndLights).visibility = if(hornAndLightsEnabled) View.VISIBLE else View.GONE
        view!!.findViewById<AppCompatTextView>(R.id.tvCarLockStatus).visibility = if (lockUnlockEnabled) View.VISIBLE else View.GONE
        view!!.findViewById<TextView>(R.id.carData).visibility = if (!lockUnlockEnabled) View.GONE else View.VISIBLE
        // When only one feature is enabled, its button takes weight 1 so it fills the row left by
        // the hidden one.
        if (lockUnlockEnabled && !hornAndLightsEnabled){
            setFullWeight(view!!.findViewById<MyrImageButton>(R.id.ibCarLockUnlock))
        }
        if (hornAndLightsEnabled && !lockUnlockEnabled){
            setFullWeight(view!!.findViewById<AppCompatImageButton>(R.id.ibCarHornsAndLights))
        }
    }

    private fun setFullWeight(view: View){
        // The cast assumes the button sits in a LinearLayoutCompat; any other layout params would
        // throw ClassCastException.
        val params =  (view.layoutParams as LinearLayoutCompat.LayoutParams)
        params.weight = 1.0f
        // Assigning the params back triggers a new layout, so the weight change takes effect.
        view.layoutParams = params

    }

    //endregion


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
