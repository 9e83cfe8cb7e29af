/*
 * Exception that carries a message, also exposed as the msg property.
 */
package com.accenture.myrenault.features.navigation

class UnexceptedResultException(val msg: String) : Exception(msg)
