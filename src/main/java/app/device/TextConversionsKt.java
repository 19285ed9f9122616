/*
 * Static conversion helpers. One narrows a Target to its Local subtype. The others turn text into
 * a MacAddress or into a FormattedNumber, which itself builds its MacAddress through
 * toNumberValue.
 */
package app.device;

public final class TextConversionsKt {

    /**
     * Returns the same object cast to Target.Local, or throws IllegalStateException naming the id
     * when it is any other Target.
     */
    public static final Target.Local asLocalId(Target target) {
        androidx.camera.core.d_2.l(target, "<this>");
        if (!(target instanceof Target.Local)) {
            throw new IllegalStateException("Id " + target + " is not local id.");
        }

        return (Target.Local) target;
    }

    public static final MacAddress toNumberValue(String text) {
        androidx.camera.core.d_2.l(text, "<this>");
        return new MacAddress(text);
    }

    /**
     * Same result as toFormattedNumber; it only delegates.
     */
    public static final FormattedNumber asFormattedNumber(String text) {
        androidx.camera.core.d_2.l(text, "<this>");
        return toFormattedNumber(text);
    }

    public static final FormattedNumber toFormattedNumber(String text) {
        androidx.camera.core.d_2.l(text, "<this>");
        FormattedNumber formattedNumber = new FormattedNumber(text);

        return formattedNumber;
    }
}
