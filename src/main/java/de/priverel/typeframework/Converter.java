/*
 * Declares one operation that maps a value of type S to type T.
 */
package de.priverel.typeframework;

public interface Converter<S, T> {
    public T convert(S obj);
}
