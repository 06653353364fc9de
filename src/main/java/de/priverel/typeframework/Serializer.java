/*
 * Maps a possibly null value to non-null bytes; reading those bytes back may yield null.
 */
package de.priverel.typeframework;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

public interface Serializer<T> {
    public @NonNull
    byte[] serialize(@Nullable T obj);

    public @Nullable
    T deserialize(@NonNull byte[] data);
}
