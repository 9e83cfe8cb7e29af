/*
 * Builds the purpose, consent and agreement tree used in requests. The marketing helpers wrap
 * agreements in one RENAULTGROUP consent under a MARKETING purpose, from either a single boolean
 * or the active contact channels. buildFromCommunicationPreference instead groups flat preference
 * rows first by purpose type and then by scope type.
 */
package com.pelderio.personrepo.sharedmodels.request

import com.google.gson.annotations.SerializedName
import com.pelderio.personrepo.models.CommunicationPreference
import unnamed.ContactChannel
import unnamed.ContactChannels
import java.io.Serializable

data class Purpose(
    @SerializedName("purposeType")
    val purposeType: String,
    @SerializedName("consents")
    val consents: List<Consent>
) : Serializable {
    companion object {
        private const val serialVersionUID = 46178967639923653L

        @JvmStatic
        fun buildEmailDefault(consent: Boolean): Purpose {
            return buildMarketingRenault("EMAIL", consent)
        }

        @JvmStatic
        fun buildMarketingAgreements(channel: ContactChannels?): Purpose {
            val agreements = mutableListOf<Agreement>()
            // Channels are checked in a fixed order: email, postal, phone, then SMS. Missing or
            // inactive channels are skipped, so a null channel set still gives a purpose, but with
            // an empty agreement list.
            getAgreement("EMAIL", channel?.email)?.let {
                agreements.add(it)
            }
            getAgreement("POSTAL_ADD", channel?.mail)?.let {
                agreements.add(it)
            }
            getAgreement("PHONE", channel?.phone)?.let {
                agreements.add(it)
            }
            getAgreement("SMS", channel?.sms)?.let {
                agreements.add(it)
            }
            return buildMarketingRenault(agreements)
        }

        @JvmStatic
        private fun buildMarketingRenault(
            type: String,
            consent: Boolean
        ): Purpose {
            val agreements = mutableListOf<Agreement>()
            // True maps to YES and false to NO; for example, buildEmailDefault(true) gives one
            // EMAIL/YES agreement.
            agreements.add(Agreement(type, if (consent) "YES" else "NO", ""))
            return buildMarketingRenault(agreements)
        }

        // Only active channels produce an agreement
        @JvmStatic
        private fun getAgreement(
            type: String,
            channel: ContactChannel?
        ): Agreement? {
            if (channel != null && channel.isActive) {
                return Agreement(
                    type,
                    if (channel.isChecked) "YES" else "NO",
                    ""
                )
            }
            return null
        }

        @JvmStatic
        private fun buildMarketingRenault(agreements: List<Agreement>): Purpose {
            val consents = mutableListOf<Consent>()
            consents.add(Consent("RENAULTGROUP", agreements))
            return Purpose("MARKETING", consents)
        }

        @JvmStatic
        fun buildFromCommunicationPreference(communications: List<CommunicationPreference>): List<Purpose> {
            val purposes = mutableListOf<Purpose>()
            // First-seen order is kept for both purposes and scopes. For example, rows (MARKETING,
            // A), (MARKETING, B) and (SERVICE, A) give two purposes, and the first holds consents
            // A and B. Each distinct key rescans the full list, so the cost grows quadratically
            // with the number of rows.
            communications.distinctBy { it.purposeType }.forEach { purpose ->
                val consents = mutableListOf<Consent>()
                val purposePreferences = communications.filter { it.purposeType == purpose.purposeType }
                purposePreferences
                    .distinctBy { it.scopeType }.forEach { consent ->
                        val agreements = mutableListOf<Agreement>()
                        purposePreferences.filter {it.scopeType == consent.scopeType}.forEach {
                            // The agreement value is the label of the preference's value, not the
                            // value object itself.
                            agreements.add(Agreement(it.type, it.value.label, it.displayValue))
                        }
                        consents.add(
                            Consent(
                                consent.scopeType,
                                agreements
                            )
                        )
                    }
                purposes.add(Purpose(purpose.purposeType, consents))
            }
            return purposes
        }
    }
}
