package de.priverel.typeframework;

import org.eclipse.jdt.annotation.NonNull;

public interface Type<T> {
    public @NonNull
    Class<T> unwrap();

    /**
     * Registers this {@link Type} for wrapped class {@link #unwrap()}. After
     * this has been called, the {@link TypeLocator} will return this {@link Type}
     * once you try to retrieve the {@link Type} for the corresponding class.
     */
    public default void register() {
        // Replaces any Type already held for the same class, because the key is unwrap(), not this
        // Type's own class.
        TypeLocator.registerTypeForClass(this, unwrap());        
    }
    
    /**
     * True even when a different Type instance holds the class.
     */
    public default boolean isRegistered() {
        return TypeLocator.isTypeRegisteredForClass(unwrap());
    }

    /**
     * Every capability getter throws unless overridden, so implementations opt in one capability
     * at a time.
     */
    public default @NonNull
    Codec<T> getCodec() {
        throw new UnsupportedTypeOperationException("Codec is not supported for " + getClass());
    }

    public default @NonNull
    Validator<T> getValidator() {
        throw new UnsupportedTypeOperationException("Validator is not supported for " + getClass());
    }

    public default @NonNull
    Serializer<T> getSerializer() {
        throw new UnsupportedTypeOperationException("Serializer is not supported for " + getClass());
    }

    public default @NonNull
    Cloner<T> getCloner() {
        throw new UnsupportedTypeOperationException("Cloner is not supported for " + getClass());
    }

    public default @NonNull
    Builder<T> createBuilder() {
        throw new UnsupportedTypeOperationException("Builder is not supported for " + getClass());
    }

    public default <X> @NonNull
    Converter<T, X> getConverter() {
        throw new UnsupportedTypeOperationException("Converter is not supported for " + getClass());
    }
}
