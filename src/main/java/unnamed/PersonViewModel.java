/*
 * Holds editable person fields for data binding, notifying observers with the matching
 * PersonFieldIds id whenever a setter changes a value. buildPatchFields turns the current values
 * into name/value pairs: civility, names and birth date directly, the four address parts as a
 * single address entry, and the phone list read from the given person after the mobile number is
 * written into it.
 */
package unnamed;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.pelderio.personrepo.models.GAddress;
import com.pelderio.personrepo.models.GPerson;

import java.util.ArrayList;
import java.util.List;

public final class PersonViewModel extends BaseObservable {
    /**
     * Most fields are public, and assigning them directly skips the change notification that the
     * setters send.
     */
    public String city;
    public String civility;
    public String dateOfBirth;
    public String firstName;
    public String homeAddress;
    public String lastName;
    public String mobilePhone;
    private String phone;
    public String region;
    public String zip;

    public final String getCivility() {
        return this.civility;
    }

    /**
     * Each setter stores the value and then notifies its own id, so bound views re-read it through
     * the getter.
     */
    public final void setCivility(String civility) {
        this.civility = civility;
        notifyPropertyChanged(PersonFieldIds.civility);
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
        notifyPropertyChanged(PersonFieldIds.firstName);
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
        notifyPropertyChanged(PersonFieldIds.lastName);
    }

    public final String getDateOfBirth() {
        return this.dateOfBirth;
    }

    public final void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
        notifyPropertyChanged(PersonFieldIds.dateOfBirth);
    }

    public final String getHomeAddress() {
        return this.homeAddress;
    }

    public final void setHomeAddress(String homeAddress) {
        this.homeAddress = homeAddress;
        notifyPropertyChanged(PersonFieldIds.homeAddress);
    }

    public final String getZip() {
        return this.zip;
    }

    public final void setZip(String zip) {
        this.zip = zip;
        notifyPropertyChanged(PersonFieldIds.zip);
    }

    public final String getCity() {
        return this.city;
    }

    public final void setCity(String city) {
        this.city = city;
        notifyPropertyChanged(PersonFieldIds.city);
    }

    public final String getRegion() {
        return this.region;
    }

    public final void setRegion(String region) {
        this.region = region;
        notifyPropertyChanged(PersonFieldIds.region);
    }

    public final String getPhone() {
        return this.phone;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(PersonFieldIds.phone);
    }

    public final void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
        notifyPropertyChanged(PersonFieldIds.mobilePhone);
    }

    /**
     * Pairs come in a fixed order: civility, firstName, lastName, dateOfBirth, addresses, phones.
     * Null values are added as they are, so an unset field still yields a pair. The given person
     * is changed: its mobile phone is overwritten before its phones are read.
     */
    public final List<NameValuePair<Object>> buildPatchFields(GPerson gPerson) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new NameValuePair("civility", this.civility));
        arrayList.add(new NameValuePair("firstName", this.firstName));
        arrayList.add(new NameValuePair("lastName", this.lastName));
        arrayList.add(new NameValuePair("dateOfBirth", this.dateOfBirth));
        String str = this.region;
        String str2 = this.zip;
        String str3 = this.city;
        String str4 = this.homeAddress;
        // An address is only patched when at least one of its parts is filled in
        if ((str == null || str.isEmpty()) && (str2 == null || str2.isEmpty())
                && (str3 == null || str3.isEmpty()) && (str4 == null || str4.isEmpty())) {
            // An addresses pair is still sent, with a null value, when all four parts are null or
            // empty; region "" with the other three null lands here.
            arrayList.add(new NameValuePair("addresses", null));
        } else {
            // At least one part is non-empty, and all four are copied as they are, so an empty zip
            // next to a filled city is sent empty.
            GAddress address = new GAddress();
            address.setRegion(this.region);
            address.setPostalCode(this.zip);
            address.setCity(this.city);
            address.setAddressLine1(this.homeAddress);
            arrayList.add(new NameValuePair("addresses", address.toPatchString()));
        }
        // TextUtils.isEmpty treats null and "" alike, so both clear the person's mobile phone
        // instead of storing an empty string.
        if (!TextUtils.isEmpty(this.mobilePhone)) {
            gPerson.setMobilePhone(this.mobilePhone);
        } else {
            gPerson.setMobilePhone(null);
        }
        // Reading phones after the mobile phone was set above makes the order of these two steps
        // matter; what getPhones returns is decided by GPerson.
        arrayList.add(new NameValuePair("phones", gPerson.getPhones()));
        return arrayList;
    }
}
