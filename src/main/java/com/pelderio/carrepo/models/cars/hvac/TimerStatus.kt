/*
 * Declaration order fixes each constant's ordinal, with EMPTY being 0.
 */
package com.pelderio.carrepo.models.cars.hvac

/**
 * State of the climate-control countdown of a car.
 */
enum class TimerStatus {
    EMPTY,
    ONGOING,
    STOPPED
}
