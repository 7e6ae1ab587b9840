/*
 * Names three outcome levels: success, warning and error.
 */
package app.api;

public enum ResultStatus {
    SUCCESS,
    WARNING,
    ERROR
}
