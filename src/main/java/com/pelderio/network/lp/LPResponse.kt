package com.pelderio.network.lp

/**
 * One poll answer with the state computed from it.
 */
data class LPResponse<T>(
    val status: PollStatus,
    val data: T
)
