/*
 * Finds or edits phones on a GPerson by exact number match. Both methods do nothing to the phones
 * when the person or its phone list is null.
 */
package unnamed

import com.pelderio.personrepo.models.GPerson
import com.pelderio.personrepo.models.GPhone

class PhoneHelper {

    companion object {
        @JvmStatic
        fun readPhone(gPerson: GPerson?, phoneNumber: String?): GPhone? {
            gPerson?.phones?.forEach {
                // Returns the first match. Entries whose value is null are skipped, so a null
                // phoneNumber never matches.
                if (it.phoneValue != null && it.phoneValue == phoneNumber) {
                    return it
                }
            }
            return null
        }

        @JvmStatic
        fun updatePhone(gPerson: GPerson?, phoneNumber: String, areaCode: String): GPerson? {
            // mobilePhone is set even when no entry matches, and every matching entry, not just
            // the first, gets the area code.
            gPerson?.mobilePhone = phoneNumber
            gPerson?.phones?.forEach {
                if (it.phoneValue != null && it.phoneValue == phoneNumber) {
                    it.areaCode = areaCode
                }
            }
            return gPerson
        }
    }
}
