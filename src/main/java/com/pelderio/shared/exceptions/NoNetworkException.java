/*
 * Marks the lack of a network connection as an I/O failure carrying a fixed message.
 */
package com.pelderio.shared.exceptions;

import java.io.IOException;

/**
 * Raised by the HTTP clients when a request is made while the device has no network connection.
 * It is an IOException so that an OkHttp interceptor may throw it.
 */
public class NoNetworkException extends IOException {

    public NoNetworkException() {
        super("No network connection");
    }
}
