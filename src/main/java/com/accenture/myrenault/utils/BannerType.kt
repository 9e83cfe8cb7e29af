/*
 * Nine constants, one per banner kind, compared by identity and ordered as declared.
 */
package com.accenture.myrenault.utils

/**
 * Kinds of banner (MessageBanner) that the banner activities show.
 */
enum class BannerType {
    ERROR,
    ERROR_500,
    SUCCESS,
    INFO,
    WARNING,
    NO_DATA,
    NO_LOCATION,
    AIRPLANE,
    OOPS
}
