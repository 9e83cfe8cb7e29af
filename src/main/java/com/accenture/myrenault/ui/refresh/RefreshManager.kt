package com.accenture.myrenault.ui.refresh

import io.reactivex.observables.ConnectableObservable
import androidx.lifecycle.Lifecycle
import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import unnamed.SchedulerTransformers
import unnamed.TokenRepository

/**
 * Runs all registered refreshables together once a token is obtained and reports when the last one
 * finishes.
 */
class RefreshManager : LifecycleObserver {

    /**
     * Interface notified about refresh status
     */
    interface RefreshListener {
        /**
         * Called when the refresh has ended, normally or after a token error
         */
        fun onRefreshEnded()

        /**
         * Called if the refresh has been cancelled before it ended
         */
        fun onRefreshCancelled()
    }

    var refreshListener: RefreshListener? = null

    lateinit var gigyaRepository: TokenRepository

    private val refreshables: MutableList<Refreshable<*>> = mutableListOf()

    @get:Synchronized
    private val ongoingRefreshables: MutableList<Refreshable<*>> = mutableListOf()

    private val disposables = CompositeDisposable()

    /**
     * Register a refreshable to be refreshed when needed
     *
     * @param refreshable the [Refreshable] to register
     */
    fun register(refreshable: Refreshable<*>) {
        refreshables.add(refreshable)
        refreshable.onRegistered(this)
    }

    /**
     * Unregister a refreshable so that it is no longer refreshed
     *
     * @param refreshable the [Refreshable] to unregister
     */
    fun unregister(refreshable: Refreshable<*>) {
        refreshables.remove(refreshable)
        ongoingRefreshables.remove(refreshable)
    }

    /**
     * Refresh every [Refreshable] objects currently registered
     *
     * @param accountId the account id, not used by the refresh itself
     * @param [forced] not passed on; refreshables are always asked to refresh without wake-up
     */
    @JvmOverloads
    fun refresh(accountId: String, forced: Boolean = false) {
        // A new refresh starts only when none is running; calls made while refreshables are still
        // ongoing are ignored.
        if (refreshables.isNotEmpty() && ongoingRefreshables.isEmpty()) {
            val connectableObservable = gigyaRepository
                .getGigyaToken()
                .compose(SchedulerTransformers.applySchedulers())
                .publish()

            // This subscriber exists only to handle a token error, which ends the whole refresh
            // and is reported as ended, not cancelled.
            disposables.add(connectableObservable.subscribe(
                { /* No-Op */ },
                { throwable: Throwable ->
                    /* Propagate gigya error to every currently active refreshables */
                    for (refreshable in ongoingRefreshables) {
                        refreshable.onRefreshError(throwable)
                    }
                    ongoingRefreshables.clear()
                    refreshListener?.onRefreshEnded()
                }))

            // Filled before connecting so that a token error or a quick completion sees every
            // refreshable as ongoing.
            ongoingRefreshables.addAll(refreshables)

            refreshables.forEach { refreshable ->
                disposables.add(connectableObservable.subscribe({
                    // Each refreshable starts only after the token observable emits, so no refresh
                    // runs without a token.
                    val refreshableObservable = refreshable.refresh(forced)
                    disposables.add(refreshableObservable.subscribe({
                        // Success and error both count as finished; the listener is told once the
                        // last one is removed.
                        ongoingRefreshables.remove(refreshable)
                        checkRefresh()
                    }, {
                        ongoingRefreshables.remove(refreshable)
                        checkRefresh()
                    }, {
                        if (ongoingRefreshables.remove(refreshable)) {
                            checkRefresh()
                        }
                    }))
                    // Connected after subscribing so the result of the refresh cannot be missed.
                    disposables.add(refreshableObservable.connect())
                }, { /*NO-OP*/ }))
                refreshable.onRefreshStarted()
            }
            // Connected last, after every subscriber is attached, so none misses the token
            // emission or error.
            disposables.add(connectableObservable.connect())
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun clear() {
        // Disposing first stops pending callbacks from removing entries or calling the listener
        // after this point.
        disposables.clear()
        // Cancellation is reported only if a refresh was still running.
        if (ongoingRefreshables.isNotEmpty()) {
            refreshListener?.onRefreshCancelled()
        }
        ongoingRefreshables.clear()
        refreshables.clear()
    }

    private fun checkRefresh() {
        if (ongoingRefreshables.isEmpty()) {
            refreshListener?.onRefreshEnded()
        }
    }

    interface Refreshable<T> {

        /**
         * Requests a data refresh.
         *
         * @param [forceWakeUp] wake up vehicleManager component when needed if possible
         *
         * @return a [DataConnectable], which when connected, will start the refresh process
         */
        fun refresh(forceWakeUp: Boolean): ConnectableObservable<T>

        /**
         * Callback when registered from refresh manager
         *
         * @param refreshManager the [RefreshManager] to which it has been registered
         */
        fun onRegistered(refreshManager: RefreshManager)

        /**
         * Callback when refresh process has started
         */
        fun onRefreshStarted()

        /**
         * Callback when refresh process has failed
         */
        fun onRefreshError(throwable: Throwable)
    }
}
