/*
 * Checks either a typed value or its text form for validity.
 */
package de.priverel.typeframework;

public interface Validator<T> {
    public boolean isValid(T input);

    public boolean isValid(String text);
}
