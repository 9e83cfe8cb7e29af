/*
 * Four bounds 20 points apart split 0–100 percent into five steps.
 */
package com.pelderio.kamereonui.features.battery

/**
 * Upper bounds (in percent, inclusive) of the battery gauge steps: up to MAX_STEP_1 is the first
 * step, above MAX_STEP_4 the last one.
 */
enum class BatteryLevel(val value: Int) {
    MAX_STEP_1(20),
    MAX_STEP_2(40),
    MAX_STEP_3(60),
    MAX_STEP_4(80)
}
