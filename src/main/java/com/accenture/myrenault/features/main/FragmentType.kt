/*
 * Each tab screen has a fixed string tag; the tags must stay distinct because they pick the
 * fragment.
 */
package com.accenture.myrenault.features.main

/**
 * The screens of the main screen's tabs; the tag selects the fragment in makeFragment().
 */
enum class FragmentType(val tag: String) {
    CAR("car"),
    NEW_CAR("new-car"),
    MAP("map"),
    HELP("help"),
    PROFILE("profile")
}
