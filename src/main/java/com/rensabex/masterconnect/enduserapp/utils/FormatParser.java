/*
 * Parses one java.util.Formatter-style specifier from the start of its input: an optional argument
 * index ending in '$', flags, width, precision, an optional 't' or 'T' prefix and one conversion
 * char. The constructor steps through the text with next, peek and readDigits, which share pos.
 * consumed counts every char taken from the input, including a '$'. source is finally cut to end
 * right after the conversion char, so "2$05d rest" leaves source "05d" and consumed 5. Running out
 * of text throws UnknownFormatConversionException.
 */
package com.rensabex.masterconnect.enduserapp.utils;

import java.util.IllegalFormatPrecisionException;
import java.util.UnknownFormatConversionException;

public final class FormatParser {
    public String source;
    public int pos;
    public int consumed;
    public String argumentIndex;
    public String width;

    public FormatParser(
            final String source
    ) {
        this.source = source;
        pos = 0;

        // Parse argument index or width
        if (isDigitNext()) {
            // A leading number is an argument index only when '$' follows; then source restarts
            // after the '$', so the index digits drop out of it.
            final String numToken = readDigits();
            if (peek() == '$') {
                argumentIndex = numToken;
                this.source = source.substring(pos + 1);
                pos = 0;
                consumed++;
            } else if (numToken.charAt(0) == '0') {
                // A number starting with '0' is rewound, consumed included, so the zero is read as
                // a flag and the rest as width: "08.2f" gives width "8".
                pos -= numToken.length();
                consumed -= numToken.length();
            } else {
                width = numToken;
            }
        }

        // Parse flags
        while (width == null && ",-(+# 0<".indexOf(peek()) >= 0) {
            next();
        }

        // Parse width
        if (width == null && isDigitNext()) {
            width = readDigits();
        }

        // Parse precision
        if (peek() == '.') {
            next();
            if (isDigitNext()) {
                readDigits();
            } else {
                // A '.' must be followed by digits, otherwise the char after it is reported; the
                // digits themselves are read past without being kept.
                throw new IllegalFormatPrecisionException(peek());
            }
        }

        // Parse t or T used for date, time, and date/time conversions
        if (peek() == 't' || peek() == 'T') {
            next();
        }

        // Parse conversion
        next();
        // Update source to exclude conversion piece from output.
        this.source = this.source.substring(0, pos);
    }

    public final char next() {
        if (atEnd()) {
            throw new UnknownFormatConversionException("End of String");
        } else {
            consumed++;
            return source.charAt(pos++);
        }
    }

    public final boolean atEnd() {
        return pos == source.length();
    }

    public final String readDigits() {
        int start = pos;
        while (isDigitNext()) next();
        return source.substring(start, pos);
    }

    public final boolean isDigitNext() {
        return !atEnd() && Character.isDigit(peek());
    }

    public final char peek() {
        if (atEnd()) {
            throw new UnknownFormatConversionException("End of String");
        } else {
            return source.charAt(pos);
        }
    }
}
