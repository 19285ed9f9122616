/*
 * Value wrapper around a MacAddress that is shown as a prefixed hex string. Text input is turned
 * into a MacAddress through TextConversionsKt.toNumberValue. Equality and hashing go only by the
 * wrapped address, and toString returns the same text as toDisplayString.
 */
package app.device;

import com.rensabex.masterconnect.core.utils.NumberFunctionsKt;

public final class FormattedNumber {

    public final MacAddress value;

    public FormattedNumber(MacAddress value) {
        this.value = value;
    }

    /**
     * Builds the address with new MacAddress(text) by way of TextConversionsKt.toNumberValue.
     */
    public FormattedNumber(String text) {
        androidx.camera.core.d_2.l(text, "text");
        MacAddress macAddress = TextConversionsKt.toNumberValue(text);

        this.value = macAddress;
    }

    /**
     * Turns the address bytes into a hex string, then passes it to the address's withPrefix with
     * false as the second argument.
     */
    public final String toDisplayString() {
        MacAddress macAddress = this.value;
        return macAddress.withPrefix(NumberFunctionsKt.toFormattedHexString(macAddress.bytes), false);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.toDisplayString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FormattedNumber)) {
            return false;
        } else {
            FormattedNumber that = (FormattedNumber) other;
            return androidx.camera.core.d_2.d(this.value, that.value);
        }
    }
}
