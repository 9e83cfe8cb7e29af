/*
 * Each LPResponse carries one of these next to its poll answer.
 */
package com.pelderio.network.lp

/**
 * State of a polled remote order: still running, or finished (accepted or refused by the car).
 */
enum class PollStatus {
    PENDING,
    COMPLETED,
    REJECTED
}
