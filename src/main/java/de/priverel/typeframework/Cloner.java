/*
 * Declares one operation that maps an object of type T to another T.
 */
package de.priverel.typeframework;

public interface Cloner<T> {
    public T clone(T obj);
}
