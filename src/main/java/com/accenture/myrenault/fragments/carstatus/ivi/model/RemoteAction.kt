/*
 * Enumerates the two remote action kinds, GET and UPDATE, which carry no extra data.
 */
package com.accenture.myrenault.fragments.carstatus.ivi.model

enum class RemoteAction {
    GET,
    UPDATE
}
