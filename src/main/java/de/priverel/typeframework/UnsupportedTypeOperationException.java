/*
 * Signals that a Type does not offer a requested capability. It extends
 * UnsupportedOperationException, so it is unchecked and needs no throws clause.
 */
package de.priverel.typeframework;

public class UnsupportedTypeOperationException extends UnsupportedOperationException {
    private static final long serialVersionUID = -9109460402911215848L;

    public UnsupportedTypeOperationException() {
    }

    public UnsupportedTypeOperationException(String message, Throwable cause) {
        super(message, cause);
    }

    public UnsupportedTypeOperationException(String message) {
        super(message);
    }

    public UnsupportedTypeOperationException(Throwable cause) {
        super(cause);
    }
}
