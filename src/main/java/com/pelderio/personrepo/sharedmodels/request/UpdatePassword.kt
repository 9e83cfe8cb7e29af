/*
 * Holds the current and new password together with brand and country; the Keep annotation keeps it
 * from shrinking.
 */
package com.pelderio.personrepo.sharedmodels.request

import androidx.annotation.Keep

@Keep
data class UpdatePassword(
    val password: String,
    val newPassword: String,
    val brand: String,
    val country: String
)
