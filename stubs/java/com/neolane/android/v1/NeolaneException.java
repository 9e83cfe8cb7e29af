// Stand-in for the Neolane / Adobe Campaign mobile SDK (com.neolane.android.v1), which no registry
// serves: the error the SDK reports when the campaign server refuses a call.
package com.neolane.android.v1;

public class NeolaneException extends Exception {

    public NeolaneException(String message) {
        super(message);
    }
}
