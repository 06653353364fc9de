/*
 * Registers a date type whose codec converts between LocalDate and its ISO-8601 text, then looks
 * the type up again through the locator by LocalDate.class. Each command-line argument is decoded,
 * and the program prints its weekday and the encoded day after it. Asking for a validator that
 * DateType does not offer ends in an UnsupportedTypeOperationException, whose message is printed.
 */
import java.time.LocalDate;

import de.priverel.typeframework.Codec;
import de.priverel.typeframework.Type;
import de.priverel.typeframework.TypeLocator;
import de.priverel.typeframework.UnsupportedTypeOperationException;

/**
 * Registers a {@link Type} for {@link LocalDate} that offers a {@link Codec},
 * finds it again through the {@link TypeLocator} and decodes the arguments.
 */
public class Example {
    static class DateType implements Type<LocalDate> {
        @Override
        public Class<LocalDate> unwrap() {
            return LocalDate.class;
        }

        @Override
        public Codec<LocalDate> getCodec() {
            return new Codec<LocalDate>() {
                @Override
                public String encode(LocalDate input) {
                    return input.toString();
                }

                @Override
                public LocalDate decode(String input) {
                    return LocalDate.parse(input);
                }
            };
        }
    }

    public static void main(String[] args) {
        new DateType().register();
        // The lookup returns an Optional, so get() would throw NoSuchElementException if the
        // register() call above had not run first.
        Type<LocalDate> type = TypeLocator.<LocalDate>getTypeForClass(LocalDate.class).get();
        Codec<LocalDate> codec = type.getCodec();
        for (String arg : args) {
            // LocalDate.parse throws DateTimeParseException on text that is not an ISO date, which
            // ends the loop and the program.
            LocalDate date = codec.decode(arg);
            System.out.println(arg + " decodes to a " + date.getDayOfWeek()
                    + "; the day after encodes as " + codec.encode(date.plusDays(1)));
        }
        try {
            // DateType overrides only unwrap and getCodec, so this call takes the unsupported
            // path.
            type.getValidator();
        } catch (UnsupportedTypeOperationException e) {
            System.out.println(e.getMessage());
        }
    }
}
