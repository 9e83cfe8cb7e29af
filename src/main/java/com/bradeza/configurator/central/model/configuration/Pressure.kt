package com.bradeza.configurator.central.model.configuration

/**
 * The default pressure unit, read like Consumption and Mileage.
 */
data class Pressure(val value: String = "")
