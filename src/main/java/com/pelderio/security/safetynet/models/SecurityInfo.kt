/*
 * Lists the outcomes of the device integrity check, each marked final or not; the non-final ones
 * are UNVERIFIED_PHONE, FAILED_VERIFICATION and ERROR.
 */
package com.pelderio.security.safetynet.models

/**
 * Outcome of the device integrity check. A final state is kept until it ages; the others (check
 * not run yet, failed or not verifiable) are checked again.
 */
enum class SecurityInfo(val isFinalState: Boolean) {
    UNVERIFIED_PHONE(false),
    CERTIFIED_PHONE(true),
    UNROOTED_PHONE(true),
    ROOTED_PHONE(true),
    GOOGLE_PLAY_UNAVAILABLE(true),
    FAILED_VERIFICATION(false),
    ERROR(false),
    DEBUG(true)
}
