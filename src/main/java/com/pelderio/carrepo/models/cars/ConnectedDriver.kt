package com.pelderio.carrepo.models.cars

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * POJO representing the connected driver of a car
 */
@Keep
@JsonClass(generateAdapter = true)

data class ConnectedDriver(
    @Json(name = "role")
    val role: String?
) {
    /**
     * Role string that callers can compare against role to recognise the main driver.
     */
    companion object {
        const val ROLE_MAIN_DRIVER = "MAIN_DRIVER"
    }
}
