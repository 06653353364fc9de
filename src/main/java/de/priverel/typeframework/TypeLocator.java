/*
 * Keeps one registry that maps each Class to a Type, held in a replaceable static instance. Every
 * static method reads or writes the map of whichever instance is current, so registrations made
 * before setInstance are no longer seen after it.
 */
package de.priverel.typeframework;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import org.eclipse.jdt.annotation.NonNull;

public class TypeLocator {
    private Map<Class<?>, Type<?>> registered;

    private static TypeLocator instance = new TypeLocator();

    protected TypeLocator() {
        this.registered = new HashMap<Class<?>, Type<?>>();
    }

    public static @NonNull
    TypeLocator getInstance() {
        return instance;
    }

    public static void setInstance(@NonNull TypeLocator newInstance) {
        Objects.requireNonNull(newInstance, "'abstractTypeLocator' must not be null");
        instance = newInstance;
    }

    public static void registerTypeForClass(@NonNull Type<?> type, @NonNull Class<?> clazz) {
        Objects.requireNonNull(type, "'type' must not be null");
        Objects.requireNonNull(clazz, "'clazz' must not be null");
        // Registering a second time for the same class replaces the earlier Type.
        instance.registered.put(clazz, type);
    }

    public static boolean isTypeRegisteredForClass(@NonNull Class<?> clazz) {
        Objects.requireNonNull(clazz, "'clazz' must not be null");
        return instance.registered.containsKey(clazz);
    }

    public static <T> @NonNull
    Optional<Type<T>> getTypeForClass(@NonNull Class<? extends T> clazz) {
        Objects.requireNonNull(clazz, "'clazz' must not be null");
        // The cast is unchecked. An empty Optional means nothing is registered for exactly this
        // class, because the lookup does not search superclasses.
        return Optional.ofNullable((Type<T>) instance.registered.get(clazz));
    }

    protected static void clear() {
        instance.registered.clear();
    }
}
