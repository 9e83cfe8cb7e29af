/*
 * Every level is nullable, so readers must check both the list and each message's code for null.
 */
package com.pelderio.shared.facades

/**
 * Error body of the wired (account) API, read with Moshi: the list of its messages, each with its
 * error code (e.g. "err.func.account.no-vehicle-connected"). Either may be missing.
 */
data class WiredErrorResponse(
    val messages: List<Message>?
) {
    data class Message(
        val code: String?
    )
}
