package de.priverel.typeframework;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Type.createBuilder hands these out, or throws when unsupported.
 */
public interface Builder<T> {
    /**
     * Builds a new object.
     * @return Never returns {@code null}
     */
    public @NonNull
    T build();
}
