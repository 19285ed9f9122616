/*
 * A token for literal text: apply appends it unchanged, and applySpans sets nothing.
 */
package com.rensabex.masterconnect.enduserapp.utils;

import android.text.SpannableStringBuilder;
import android.util.SparseArray;

public final class TextToken extends Token {

    public TextToken(CharSequence text, int offset) {
        super(text, offset);
    }

    @Override
    public final int apply(SpannableStringBuilder sb, SparseArray<SpanArgs> argumentSpans) {
        int length = sb.length();
        sb.append(text);
        // The count comes from the builder's length before and after the append, so it equals the
        // text's length.
        return sb.length() - length;
    }

    @Override
    public final void applySpans(SpannableStringBuilder sb, SparseArray<SpanArgs> argumentSpans) {
        // no spans to set
    }
}
