/*
 * Int codes 0 to 4, one per kind of field rule; since each code selects a rule, the values must
 * stay distinct.
 */
package com.accenture.myrenault.widget.binding;

/**
 * The validation rules of the form fields, given to ValidationBindingAdapters2 by the form
 * bindings.
 */
public class ValidationManager {

    public static final int EMAIL = 0;
    public static final int FIRSTNAME = 1;
    public static final int LASTNAME = 2;
    public static final int MOBILE_PHONE = 3;
    public static final int PASSWORD = 4;
}
