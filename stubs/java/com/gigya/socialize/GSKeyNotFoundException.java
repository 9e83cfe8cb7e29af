// Stand-in for the sign-in SDK's com.gigya.socialize.GSKeyNotFoundException (SDK not served).
package com.gigya.socialize;

/**
 * Thrown by {@link GSObject#getString(String)} for a key the object does not hold.
 */
public class GSKeyNotFoundException extends Exception {

    public GSKeyNotFoundException(String message) {
        super(message);
    }
}
