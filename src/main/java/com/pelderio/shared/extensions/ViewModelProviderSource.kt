/*
 * A plain two-value enum with no fields or behaviour of its own.
 */
package com.pelderio.shared.extensions

/**
 * Where the ViewModels of a provider are scoped: the fragment's host activity, or the fragment.
 */
enum class ViewModelProviderSource {
    HOST_ACTIVITY,
    FRAGMENT
}
