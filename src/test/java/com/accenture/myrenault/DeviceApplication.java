package com.accenture.myrenault;

import devicekeystore.AndroidKeyStoreStandIn;

/**
 * The manifest's application as a device runs it: the platform registers its "AndroidKeyStore"
 * provider before any app code, which the JVM under Robolectric does not; this does it first.
 */
public class DeviceApplication extends CustomApplication {

    @Override
    public void onCreate() {
        AndroidKeyStoreStandIn.install();
        super.onCreate();
    }
}
