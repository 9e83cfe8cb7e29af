/*
 * An IllegalArgumentException subtype that requires a message, overridden as a mutable property.
 */
package com.accenture.myrenault.features.navigation.gas

class NoResultsException(override var message: String): IllegalArgumentException(message)
