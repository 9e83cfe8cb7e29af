/*
 * The declaration order matters, because max compares ordinals. max(LOADING, ERROR) is ERROR,
 * equal states return the first, and reordering the entries changes every result.
 */
package com.pelderio.shared.facades

/**
 * State of a [Resource]. The entries go from best to worst, so [max] of two states is the worse
 * one.
 */
enum class Status {
    SUCCESS,
    LOADING,
    ERROR;

    companion object {
        /**
         * State of two resources joined together: an error outweighs loading, loading outweighs
         * success.
         */
        @JvmStatic
        fun max(first: Status, second: Status): Status = if (first >= second) first else second
    }
}
