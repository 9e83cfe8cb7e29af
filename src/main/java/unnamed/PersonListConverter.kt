/*
 * Room type converters that store lists of addresses, emails, phones, communications and accounts
 * as JSON text in one column through JsonConverter, and store a consent value as its string form.
 * Each list pair reads a column back by passing the parser a TypeToken subclass, so it gets the
 * full parameterized List type rather than a bare List. A null column is never parsed and reads
 * back as null.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import androidx.room.TypeConverter
import com.pelderio.personrepo.models.CommunicationPreference
import com.pelderio.personrepo.models.GAccount
import com.pelderio.personrepo.models.GAddress
import com.pelderio.personrepo.models.GEmail
import com.pelderio.personrepo.models.GPhone

class PersonListConverter {

    @TypeConverter
    fun fromAddresses(value: String?): List<GAddress>? {
        // The let skips parsing for a null column; otherwise AddressListType supplies
        // List<GAddress> as the target type, so elements come back as GAddress objects.
        return value?.let {
            JsonConverter().fromJson(it, AddressListType().type)
        }
    }


    @TypeConverter
    fun addressesToString(addresses: List<GAddress>?): String? {
        // The list is passed to JsonConverter as is, including null, so whatever it returns for
        // null is what gets stored.
        return JsonConverter().toJson(addresses)
    }

    @TypeConverter
    fun fromEmails(value: String?): List<GEmail>? {
        return value?.let {
            JsonConverter().fromJson(it, EmailListType().type)
        }
    }


    @TypeConverter
    fun emailsToString(emails: List<GEmail>?): String? {
        return JsonConverter().toJson(emails)
    }

    @TypeConverter
    fun fromPhones(value: String?): List<GPhone>? {
        return value?.let {
            JsonConverter().fromJson(it, PhoneListType().type)
        }
    }


    @TypeConverter
    fun phonesToString(phones: List<GPhone>?): String? {
        return JsonConverter().toJson(phones)
    }

    @TypeConverter
    fun fromCommunications(value: String?): List<Any>? {
        return value?.let {
            JsonConverter().fromJson(it, CommunicationListType().type)
        }
    }


    @TypeConverter
    fun communicationsToString(communications: List<Any>?): String? {
        return JsonConverter().toJson(communications)
    }

    @TypeConverter
    fun fromAccounts(value: String?): List<GAccount>? {
        return value?.let {
            JsonConverter().fromJson(it, AccountListType().type)
        }
    }


    @TypeConverter
    fun acccountsToString(accounts: List<GAccount>?): String? {
        return JsonConverter().toJson(accounts)
    }

    @TypeConverter
    fun consentToString(consent: CommunicationPreference.Consent?): String? {
        return consent?.toString()
    }

    @TypeConverter
    fun stringToConsent(value: String?): CommunicationPreference.Consent? {
        return value?.let {
            CommunicationPreference.Consent.fromString(it)
        }
    }


    private inline fun <reified T> JsonConverter.fromJson(json: String): T {
        val type = object : TypeToken<T>() {}.type
        return fromJson(json, type)
    }

    /**
     * Subclassing TypeToken keeps the generic argument in the class signature, which is how .type
     * can report List<GAddress> at runtime.
     */
    class AddressListType : TypeToken<List<GAddress>>()

    class EmailListType : TypeToken<List<GEmail>>()

    class PhoneListType : TypeToken<List<GPhone>>()

    class CommunicationListType : TypeToken<List<Any>>()

    class AccountListType : TypeToken<List<GAccount>>()
}
