/*
 * Integer ids for the person form's observable properties; PersonViewModel's setters pass them to
 * notifyPropertyChanged, and every value is distinct, so each change notifies only its own id.
 */
package unnamed;

public final class PersonFieldIds {
    public static final int city = 30;
    public static final int civility = 28;
    public static final int dateOfBirth = 31;
    public static final int email = 40;
    public static final int firstName = 34;
    public static final int homeAddress = 41;
    public static final int lastName = 27;
    public static final int mobilePhone = 36;
    public static final int mobilePhoneId = 32;
    public static final int password = 35;
    public static final int phone = 38;
    public static final int region = 39;
    public static final int zip = 26;
}
