// Stand-in for Koin's KoinApplicationAlreadyStartedException under the name App.java uses.
package errors;

public final class AlreadyStartedException extends RuntimeException {
    public AlreadyStartedException(String message) {
        super(message);
    }
}
