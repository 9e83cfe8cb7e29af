package com.pelderio.shared.errorhandling.gigya

/**
 * Failure answered by the sign-in service, with its error code (e.g. 403042 for invalid
 * credentials).
 */
class GigyaLoginError(val errorCode: Int, message: String?) : Exception(message)
