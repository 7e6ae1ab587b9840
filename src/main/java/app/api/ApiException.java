/*
 * Carries an HTTP status code alongside the message; ApiCall throws it, through the message-first
 * constructor, for responses outside 200–299.
 */
package app.api;

public final class ApiException extends Exception {

    public final int status;

    // The second argument is ignored
    public ApiException(int status, int flags, String message) {
        super(message);
        this.status = status;
    }

    public ApiException(String message, int status) {
        super(message);
        this.status = status;
    }
}
