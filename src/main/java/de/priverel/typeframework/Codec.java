/*
 * Maps non-null values of type T to non-null strings and back.
 */
package de.priverel.typeframework;

import org.eclipse.jdt.annotation.NonNull;

public interface Codec<T> {
    public @NonNull
    String encode(@NonNull T input);

    public @NonNull
    T decode(@NonNull String input);
}
