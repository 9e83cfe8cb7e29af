/*
 * Builds the climate start requests. Both factories set action to "start" and wrap the attributes
 * in a Kamereon2Resource of type "HvacStart". createInstantStart leaves startDateTime null, so
 * only a programmed start carries a time.
 */
package renault.glue.kamareon.models.hvac

import com.squareup.moshi.JsonClass
import renault.glue.kamareon.models.Kamereon2Resource

/**
 * Attributes of the hvac-start action: start now, or at startDateTime when given.
 */
@JsonClass(generateAdapter = true)
data class HvacStartData(
    val action: String? = null,
    val startDateTime: String? = null
) {
    companion object {
        private const val ACTION_START = "start"
        private const val TYPE = "HvacStart"

        @JvmStatic
        fun createInstantStart(): Kamereon2Resource<HvacStartData> =
            Kamereon2Resource.makeInstance(HvacStartData(ACTION_START), TYPE)

        @JvmStatic
        fun createProgramStart(startDateTime: String): Kamereon2Resource<HvacStartData> =
            Kamereon2Resource.makeInstance(HvacStartData(ACTION_START, startDateTime), TYPE)
    }
}
