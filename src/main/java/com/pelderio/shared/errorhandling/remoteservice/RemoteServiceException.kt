package com.pelderio.shared.errorhandling.remoteservice

/**
 * Failure of a remote service order sent to the car.
 */
class RemoteServiceException(message: String?) : Exception(message)
