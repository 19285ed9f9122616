/*
 * A token for a format placeholder. apply formats the token's text with its argument's value and
 * records the range the result takes in the builder; applySpans then covers that range with the
 * argument's span objects, so apply must run first.
 */
package com.rensabex.masterconnect.enduserapp.utils;


import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.SparseArray;

public final class PlaceholderToken extends Token {
    public int index;
    public int start;
    public int end;

    @Override
    public final String toString() {
        return new StringBuilder("PlaceholderToken{index=").append(index).append(", ").append(super.toString()).append('}').toString();
    }

    public PlaceholderToken(CharSequence text, int offset, int index) {
        super(text, offset);
        this.index = index;
    }

    @Override
    public final int apply(SpannableStringBuilder sb, SparseArray<SpanArgs> argumentSpans) {
        // Indexes 0 and 1 both read slot 0, and index 3 reads slot 2. With no entry the text is
        // formatted without arguments, which throws MissingFormatArgumentException if it needs
        // one.
        SpanArgs arg = argumentSpans.get(index == 0 ? 0 : index - 1);
        start = sb.length();
        sb.append(arg == null ? String.format(text.toString()) : String.format(text.toString(), arg.value));
        end = sb.length();
        return end - start;
    }

    @Override
    public final void applySpans(SpannableStringBuilder sb, SparseArray<SpanArgs> argumentSpans) {
        SpanArgs arg = argumentSpans.get(index == 0 ? 0 : index - 1);
        if (arg != null) {
            for (int i = 0, length = arg.args.length; i < length; i++) {
                // SPAN_INCLUSIVE_EXCLUSIVE lets text later inserted at start join the span, but
                // not text inserted at end.
                sb.setSpan(arg.args[i], start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
