/*
 * Maps the person JSON of the wired API onto a Gson-bound, Serializable data class and derives
 * from it the values the rest of the code reads or edits: the MOBILE phone number, the first
 * account's id, and a PersonViewModel filled from the names, the birth date, the first address and
 * the mobile number. mobilePhone is the only member that writes back. It rebuilds the phones list
 * rather than changing an entry in place, so a later toBoundView reads the new number.
 */
package com.pelderio.personrepo.models

import com.google.gson.annotations.SerializedName
import unnamed.PersonViewModel
import java.io.Serializable

/**
 * The signed-in person as the wired API returns it; one row of the person table (keyed by
 * personId). mobilePhone is the MOBILE entry of the phones list, which is what is patched.
 */
data class GPerson(
    @field:SerializedName("personId")
    val personId: String = "",
    @field:SerializedName("country")
    var country: String? = null,
    @field:SerializedName("civility")
    var civility: String? = null,
    @field:SerializedName("firstName")
    var firstName: String? = null,
    @field:SerializedName("lastName")
    var lastName: String? = null,
    @field:SerializedName("dateOfBirth")
    var dateOfBirth: String? = null,
    @field:SerializedName("emails")
    var emails: List<GEmail>? = null,
    @field:SerializedName("phones")
    var phones: List<GPhone>? = null,
    @field:SerializedName("addresses")
    var addresses: List<GAddress>? = null,
    @field:SerializedName("accounts")
    var accounts: List<GAccount>? = null,
    @field:SerializedName("idp")
    var idp: GIdp? = null
) : Serializable {

    /**
     * The value of the MOBILE phone; setting it sets that entry of phones (keeping its area code),
     * null removes it.
     */
    var mobilePhone: String?
        get() = phones?.firstOrNull { it.phoneType == "MOBILE" }?.phoneValue
        set(value) {
            // Only the first MOBILE entry is matched; any further MOBILE entries stay in the list
            // untouched.
            val mobile = phones?.firstOrNull { it.phoneType == "MOBILE" }
            // The matched entry is dropped by identity and a copy carrying the new value is
            // appended, so it keeps its areaCode but moves to the end: [HOME, MOBILE "a" (areaCode
            // 33)] set to "b" gives [HOME, MOBILE "b" (areaCode 33)]. With no MOBILE entry, a new
            // one without an area code is added. Null only removes the entry, and a null phones
            // list becomes an empty or one-entry list.
            phones = phones.orEmpty().filter { it !== mobile } + listOfNotNull(value?.let { mobile?.copy(phoneValue = it) ?: GPhone("MOBILE", it) })
        }

    /**
     * The wired account of the person: the first account of the list.
     */
    val accountId: String?
        get() = accounts?.firstOrNull()?.accountId

    /**
     * The editable view of the person: names, birth date, first address and mobile number.
     */
    fun toBoundView(): PersonViewModel {
        val address = addresses?.firstOrNull()
        return PersonViewModel().also {
            it.civility = civility
            it.firstName = firstName
            it.lastName = lastName
            it.dateOfBirth = dateOfBirth
            it.homeAddress = address?.addressLine1
            it.zip = address?.postalCode
            it.city = address?.city
            it.region = address?.region
            it.phone = mobilePhone
            it.setMobilePhone(mobilePhone)
        }
    }

    companion object {
        private const val serialVersionUID = 2203519960853178227L
    }
}
