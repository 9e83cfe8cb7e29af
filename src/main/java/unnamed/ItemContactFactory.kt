/*
 * Turns a configured contact channel into a clickable ItemContact. Its labels come from the
 * translation map, and its action records a tracking event before mailing, dialing or opening a
 * URL through the activity.
 */
package unnamed

import android.app.Activity
import com.bradeza.configurator.central.model.configuration.ChannelsItem

object ItemContactFactory {
    /**
     * Matching uses the exact type string: "url" and "website" share one entry, and any other type
     * returns null so callers can skip it. Labels may be null when a key is missing from the map.
     */
    @JvmStatic
    fun makeItemContact(channelsItem: ChannelsItem, tradMap: Map<String, String>, activity: Activity): ItemContact? =
        when (channelsItem.type) {
            "mail" -> ItemContact(
                tradMap["help_mail_subtitle"],
                tradMap["help_write_mail"]
            ) {
                activity.trackEvent("Contact Northwind", "Write us now")
                activity.sendMail(channelsItem.value, tradMap["help_renault_mail_subject"])
            }
            "phone" -> ItemContact(
                tradMap["help_contact_subtitle"],
                tradMap["car_maintenance_phone"]
            ) {
                activity.trackEvent("Contact Northwind", "Phone call")
                activity.dial(channelsItem.value)
            }
            "url", "website" -> ItemContact(
                tradMap["help_website_subtitle"],
                tradMap["help_goto_website"]
            ) {
                activity.trackEvent("Contact Northwind", "Go to website")
                activity.openUrl("", UriFactory.create(channelsItem.value).toString())
            }
            else -> null
        }

}
