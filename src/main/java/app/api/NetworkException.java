/*
 * Wraps a lower-level failure with a message; as an IOException subtype, it also reaches handlers
 * that catch IOException.
 */
package app.api;

import java.io.IOException;

public final class NetworkException extends IOException {
    public NetworkException(String message, Throwable cause) {
        super(message, cause);
    }
}
