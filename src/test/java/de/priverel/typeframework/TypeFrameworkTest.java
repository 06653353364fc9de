/*
 * JUnit 4 tests for the type registry behind the static TypeLocator calls. They cover registration
 * through Type.register, lookup by class, replacement on re-registration, null-argument messages,
 * swapping the locator instance, and the operations a Type leaves unsupported. All tests share the
 * static registry, so each test depends on the @After hook to empty it before the next one runs.
 */
package de.priverel.typeframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class TypeFrameworkTest {
    /**
     * A caller's {@link Type} for {@link Integer} that offers only a {@link Codec}.
     */
    static class IntegerType implements Type<Integer> {
        @Override
        public Class<Integer> unwrap() {
            return Integer.class;
        }

        @Override
        public Codec<Integer> getCodec() {
            return new Codec<Integer>() {
                @Override
                public String encode(Integer input) {
                    return Integer.toString(input);
                }

                @Override
                public Integer decode(String input) {
                    return Integer.valueOf(input);
                }
            };
        }
    }

    /**
     * Registrations live in the static locator and would otherwise leak between tests. The
     * replaced-locator test restores the original instance in its finally block, so this clears
     * the instance the other tests use.
     */
    @After
    public void clearRegistry() {
        TypeLocator.clear();
    }

    @Test
    public void registersTypeForItsClass() {
        IntegerType type = new IntegerType();
        // A new type counts as unregistered until register() is called.
        assertFalse(type.isRegistered());
        type.register();
        assertTrue(type.isRegistered());

        // A type can also be registered under a class other than the one unwrap() returns, here
        // Number for an Integer type.
        TypeLocator.registerTypeForClass(type, Number.class);
        assertTrue(TypeLocator.isTypeRegisteredForClass(Number.class));
    }

    @Test
    public void refusesNullArguments() {
        // Each check expects the message "'<argument>' must not be null". setInstance below is
        // checked only for the exception type.
        assertNullRefused("'type'", () -> TypeLocator.registerTypeForClass(null, Integer.class));
        assertNullRefused("'clazz'", () -> TypeLocator.registerTypeForClass(new IntegerType(), null));
        assertNullRefused("'clazz'", () -> TypeLocator.isTypeRegisteredForClass(null));
        assertNullRefused("'clazz'", () -> TypeLocator.getTypeForClass(null));
        assertThrows(NullPointerException.class, () -> TypeLocator.setInstance(null));
    }

    @Test
    public void findsRegisteredTypeAndLaterRegistrationReplacesIt() {
        // An unknown class yields an empty Optional rather than an exception.
        assertFalse(TypeLocator.getTypeForClass(Integer.class).isPresent());
        IntegerType first = new IntegerType();
        first.register();
        assertSame(first, TypeLocator.getTypeForClass(Integer.class).get());

        IntegerType second = new IntegerType();
        second.register();
        // The second registration for Integer.class replaces the first, so identity, not just
        // equality, points to the newer object.
        assertSame(second, TypeLocator.getTypeForClass(Integer.class).get());
    }

    @Test
    public void replacedLocatorReceivesRegistrations() {
        TypeLocator original = TypeLocator.getInstance();
        // An anonymous subclass with an empty body is enough to get a separate locator with its
        // own registrations.
        TypeLocator replacement = new TypeLocator() {
        };
        try {
            TypeLocator.setInstance(replacement);
            assertSame(replacement, TypeLocator.getInstance());
            new IntegerType().register();

            TypeLocator.setInstance(original);
            // The Integer registration went to the replacement, so the original does not see it.
            assertFalse(TypeLocator.isTypeRegisteredForClass(Integer.class));

            TypeLocator.setInstance(replacement);
            assertTrue(TypeLocator.isTypeRegisteredForClass(Integer.class));
            // clear() empties only the current instance, here the replacement.
            TypeLocator.clear();
            assertFalse(TypeLocator.isTypeRegisteredForClass(Integer.class));
        } finally {
            // Restoring in finally keeps a failed assertion from leaving the replacement installed
            // for later tests.
            TypeLocator.setInstance(original);
        }
    }

    @Test
    public void foundTypeHandsOutItsCodec() {
        new IntegerType().register();
        Codec<Integer> codec = TypeLocator.<Integer>getTypeForClass(Integer.class).get().getCodec();
        // 42 encodes to "42" and "-7" decodes to Integer -7, both through the codec found by class
        // lookup.
        assertEquals("42", codec.encode(42));
        assertEquals(Integer.valueOf(-7), codec.decode("-7"));
    }

    @Test
    public void operationsNotOfferedAreUnsupported() {
        // Overrides only unwrap, so each of the six operations below must refuse.
        Type<String> bare = new Type<String>() {
            @Override
            public Class<String> unwrap() {
                return String.class;
            }
        };
        // The expected message is the operation name, then this text, then the runtime class of
        // the anonymous type as Class.toString prints it, with its "class " prefix.
        String unsupported = " is not supported for " + bare.getClass();
        assertUnsupported("Codec" + unsupported, bare::getCodec);
        assertUnsupported("Validator" + unsupported, bare::getValidator);
        assertUnsupported("Serializer" + unsupported, bare::getSerializer);
        assertUnsupported("Cloner" + unsupported, bare::getCloner);
        assertUnsupported("Builder" + unsupported, bare::createBuilder);
        assertUnsupported("Converter" + unsupported, bare::getConverter);
    }

    private static void assertNullRefused(String argument, ThrowingRunnable call) {
        // assertThrows returns the caught exception, so its message can be compared exactly.
        assertEquals(argument + " must not be null", assertThrows(NullPointerException.class, call).getMessage());
    }

    private static void assertUnsupported(String message, ThrowingRunnable call) {
        assertEquals(message, assertThrows(UnsupportedTypeOperationException.class, call).getMessage());
    }
}
