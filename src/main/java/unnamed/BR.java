/*
 * setVariable in each binding compares the incoming id with these constants, and
 * notifyPropertyChanged sends them to observers. Every value here is distinct, so a given id
 * matches at most one property. Changing a value means every binding that tests it as a literal
 * must change the same way; otherwise setVariable silently returns false.
 */
package unnamed;

/**
 * Data-binding field ids, as the data-binding compiler generates them: _all (0) means every
 * property changed. The values are those that the generated binding classes test as literals
 * (label 10 and marketingDescription 15 in OfferCardBinding; the sign-up form fields in
 * SignUpBindingImpl; the variables electric 6, activity 24 and konfig 79); the other fields take
 * ids that no binding uses.
 */
public class BR {
  public static final int _all = 0;

  public static final int activity = 24;

  public static final int civility = 28;

  public static final int code = 2;

  public static final int electric = 6;

  public static final int eligibilityDescription = 13;

  public static final int endDate = 19;

  public static final int firstName = 34;

  public static final int hasNote = 20;

  public static final int id = 1;

  /**
   * The largest id here; the ids are not contiguous, and nothing relies on their order.
   */
  public static final int konfig = 79;

  public static final int label = 10;

  public static final int lastName = 27;

  public static final int legalDescription = 14;

  public static final int loading = 21;

  public static final int login = 32;

  public static final int marketingDescription = 15;

  public static final int password = 35;

  public static final int person = 22;

  public static final int pictureDetail = 18;

  public static final int pictureGen = 17;

  public static final int startDate = 16;

  public static final int termsAccepted = 40;

  public static final int type = 3;
}
