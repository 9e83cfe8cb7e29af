/*
 * A plain holder of a single country string, kept from shrinking by the Keep annotation.
 */
package com.pelderio.personrepo.sharedmodels.request

import androidx.annotation.Keep

@Keep
data class ActivateAccountBody(
    val country: String
)
