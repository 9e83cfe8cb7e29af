/*
 * Runs each request on the repository's stream, moves the result to the main thread and hands it
 * to the listener. Every subscription goes into one CompositeDisposable, which is cleared on
 * ON_DESTROY once the presenter is registered as a lifecycle observer. loadCommunicationTypes
 * updates optinVisibility before calling back, so a layout bound to it changes together with the
 * result.
 */
package com.accenture.myrenault.features.signup

import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.bradeza.configurator.central.model.configuration.Konfig
import com.pelderio.personrepo.models.countriesvalues.CountriesValuesResponse
import com.pelderio.shared.facades.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.io.IOException
import unnamed.AccountCallbacks
import unnamed.AccountRepository
import unnamed.ContactChannel
import unnamed.ContactChannels
import unnamed.ErrorDialogs
import unnamed.RegistrationForm

/**
 * Sign-up requests of SignUpActivity (job "Sign up"): the communication channels offered in the
 * user's country (reference list COMMUNICATIONTYPE) and the registration itself. Results go to the
 * listener on the main thread; an answer with a non-zero error code, or a failed request, gives an
 * error code: 526 for a certificate failure, 999999999 without network, -1 otherwise. The layout
 * reads the wording (messages), the configuration (appConfig) and whether the opt-in block shows
 * (optinVisibility: shown once the country offers channels).
 */
class SignUpActivityPresenter(
    private val listener: AccountCallbacks.Listener,
    private val accountRepository: AccountRepository,
    @JvmField val appConfig: Konfig,
    @JvmField val messages: Map<String, String>
) : LifecycleObserver {

    @JvmField
    val optinVisibility = ObservableInt(View.GONE)

    /**
     * Holds every running request so that all of them can be dropped together when the screen is
     * destroyed.
     */
    private val disposables = CompositeDisposable()

    fun loadCommunicationTypes() {
        disposables.add(
            accountRepository.getCommunicationTypeCountries("COMMUNICATIONTYPE")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val body = if (response.isSuccessful) response.body() else null
                    // Visible only with at least one value; a null body, null values or an empty
                    // list all hide the block.
                    optinVisibility.set(if (body?.values.isNullOrEmpty()) View.GONE else View.VISIBLE)
                    // A non-null body counts as a success even when its list is empty; without a
                    // body, the HTTP message becomes the error text.
                    listener.onGetCommunicationTypes(
                        if (body != null) Resource.success(body)
                        else Resource.error("WIRED", response.message(), null)
                    )
                }, { throwable ->
                    listener.onGetCommunicationTypes(Resource.error(throwable))
                })
        )
    }

    fun register(form: RegistrationForm) {
        disposables.add(
            accountRepository.register(form)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.errorCode == 0) listener.onSuccess(response) else listener.onError(response.errorCode)
                }, { throwable ->
                    listener.onError(
                        when {
                            // The SSL test comes first, so an SSL failure that is also an
                            // IOException still gives 526 rather than the no-network code.
                            ErrorDialogs().isErrorSsl(throwable.localizedMessage) -> 526
                            throwable is IOException -> 999999999
                            else -> -1
                        }
                    )
                })
        )
    }

    /**
     * The channels of the country (only EMAIL, POSTAL_ADD, PHONE and SMS are kept), each active
     * when its status is ACTIVE, and checked as given. Null without an answer.
     */
    fun buildOptinConfig(response: CountriesValuesResponse?, email: Boolean, mail: Boolean, phone: Boolean, sms: Boolean): ContactChannels? {
        // A null response or null values end here with null.
        val values = response?.values ?: return null
        // Takes the first value with the code. A code the country does not offer gives a null
        // channel, and a missing display value falls back to the code, such as PHONE.
        fun channel(code: String, checked: Boolean): ContactChannel? =
            values.firstOrNull { it.valueCode == code }?.let {
                ContactChannel(it.status == "ACTIVE", it.displayValue ?: code, checked)
            }
        // The arguments are positional: email, postal, phone, SMS, each paired with its own
        // checked flag.
        return ContactChannels(channel("EMAIL", email), channel("POSTAL_ADD", mail), channel("PHONE", phone), channel("SMS", sms))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // clear disposes the running requests but keeps the container usable, so later calls could
        // still subscribe.
        disposables.clear()
    }
}
