/*
 * Names the service states, each keyed by an identical string; fromString is an exact,
 * case-sensitive lookup that turns any unknown string into NOT_CONCERNED.
 */
package com.pelderio.carrepo.models.connectivity

enum class ServiceStatusEnum(val value: String) {

    ACTIVATED("ACTIVATED"),
    ACTIVATION_IN_PROGRESS("ACTIVATION_IN_PROGRESS"),
    EXPIRED("EXPIRED"),
    TO_BE_ACTIVATED("TO_BE_ACTIVATED"),
    NOT_CONCERNED("NOT_CONCERNED");

    companion object {
        /**
         * Filled once when the companion object loads, so each lookup is a single hash access.
         */
        private val stringToEnum = HashMap<String, ServiceStatusEnum>().apply {
            for (serviceStatusEnum in ServiceStatusEnum.values()) {
                this[serviceStatusEnum.value] = serviceStatusEnum
            }
        }

        /**
         * @return [ServiceStatusEnum.NOT_CONCERNED] if not found
         */
        fun fromString(string: String) = stringToEnum[string] ?: NOT_CONCERNED
    }

}
