/*
 * Describes a banner as a type, a message and a long-duration flag, with static factories that
 * each build one banner of a fixed BannerType. Factories that take a message turn null into an
 * empty string; oops, noData, noLocation and airPlane leave the message empty, and no factory sets
 * the long-duration flag.
 */
package unnamed

import com.accenture.myrenault.utils.BannerType

/**
 * Represents a displayable banner message
 */
data class MessageBanner(
    val bannerType: BannerType,
    val message: CharSequence = "",
    private var hasLongDuration: Boolean = false
) {
    companion object {
        @JvmStatic
        fun error(message: CharSequence?) = MessageBanner(BannerType.ERROR, message ?: "")
        @JvmStatic
        fun success(message: String?) = MessageBanner(BannerType.SUCCESS, message ?: "")
        @JvmStatic
        fun warning(message: String?) = MessageBanner(BannerType.WARNING, message ?: "")
        @JvmStatic
        fun info(message: String?) = MessageBanner(BannerType.INFO, message ?: "")
        @JvmStatic
        fun oops() = MessageBanner(BannerType.OOPS)
        /**
         * With no argument the message is empty, the same as passing null.
         */
        @JvmStatic
        fun error500(message: String? = null) = MessageBanner(BannerType.ERROR_500, message ?: "")
        @JvmStatic
        fun noData() = MessageBanner(BannerType.NO_DATA)
        @JvmStatic
        fun noLocation() = MessageBanner(BannerType.NO_LOCATION)
        @JvmStatic
        fun airPlane() = MessageBanner(BannerType.AIRPLANE)
    }
}
