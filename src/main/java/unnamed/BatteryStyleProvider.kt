/*
 * Picks the look of a battery gauge from an optional level and a charging flag, and returns two
 * color resources and one drawable resource. Colors use three bands cut at MAX_STEP_1 and
 * MAX_STEP_2. Icons use five bands cut at MAX_STEP_1 to MAX_STEP_4. Charging overrides the level
 * in both.
 */
package unnamed

import com.pelderio.kamereonui.R
import com.pelderio.kamereonui.features.battery.BatteryLevel

interface BatteryStyleProvider {

    /**
     * A null level keeps both colors at back_circle_displ_battr and gives ic_battery_unknown, even
     * while charging, because the null check runs before isCharge is looked at.
     */
    fun getBatteryStyle(batteryLevel: Int?, isCharge: Boolean): Triple<Int, Int, Int> {

        var stopWatchCircleBackgroundColor = R.color.back_circle_displ_battr
        var stopWatchCircleGradientEndColor = R.color.back_circle_displ_battr
        // The value of the else branch is the second when; the first when only sets the two color
        // variables.
        var stopWatchHandColor = if (batteryLevel == null) {
            R.drawable.ic_battery_unknown
        } else {
            when {
                isCharge -> {
                    stopWatchCircleBackgroundColor = R.color.color_battr_step_3
                    stopWatchCircleGradientEndColor = R.color.color_battr_gradient_step_3
                }
                // A level equal to MAX_STEP_1 lands here, while one unit above it falls into the
                // step 2 band, for both colors and icon.
                batteryLevel <= BatteryLevel.MAX_STEP_1.value -> {
                    stopWatchCircleBackgroundColor = R.color.color_battr_step_1
                    stopWatchCircleGradientEndColor = R.color.color_battr_gradient_step_1
                }
                batteryLevel in BatteryLevel.MAX_STEP_1.value + 1..BatteryLevel.MAX_STEP_2.value -> {
                    stopWatchCircleBackgroundColor = R.color.color_battr_step_2
                    stopWatchCircleGradientEndColor = R.color.color_battr_gradient_step_2
                }
                batteryLevel > BatteryLevel.MAX_STEP_2.value -> {
                    stopWatchCircleBackgroundColor = R.color.color_battr_step_3
                    stopWatchCircleGradientEndColor = R.color.color_battr_gradient_step_3
                }
                else -> {
                    stopWatchCircleBackgroundColor = R.color.back_circle_displ_battr
                    stopWatchCircleGradientEndColor = R.color.back_circle_displ_battr
                }
            }
            when {
                isCharge -> R.drawable.ic_display_progress_charge
                batteryLevel <= BatteryLevel.MAX_STEP_1.value -> R.drawable.ic_battery_step_1
                batteryLevel in BatteryLevel.MAX_STEP_1.value + 1..BatteryLevel.MAX_STEP_2.value -> R.drawable.ic_battery_step_2
                batteryLevel in BatteryLevel.MAX_STEP_2.value + 1..BatteryLevel.MAX_STEP_3.value -> R.drawable.ic_battery_step_3
                batteryLevel in BatteryLevel.MAX_STEP_3.value + 1..BatteryLevel.MAX_STEP_4.value -> R.drawable.ic_battery_step_4
                batteryLevel > BatteryLevel.MAX_STEP_4.value -> R.drawable.ic_battery_step_5
                else -> R.drawable.ic_battery_unknown
            }
        }


        // Callers read the values by position: background color, then gradient end color, then the
        // drawable.
        return Triple(
            stopWatchCircleBackgroundColor,
            stopWatchCircleGradientEndColor,
            stopWatchHandColor
        )
    }
}
