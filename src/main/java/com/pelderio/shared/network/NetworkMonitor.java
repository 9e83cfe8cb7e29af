/*
 * Narrows NetworkStatus to this package's type and redeclares its connectivity check unchanged.
 */
package com.pelderio.shared.network;

import unnamed.NetworkStatus;

/**
 * Tells whether the device has a network connection; the HTTP clients ask it before each request.
 */
public interface NetworkMonitor extends NetworkStatus {
    @Override
    boolean isConnected();
}
