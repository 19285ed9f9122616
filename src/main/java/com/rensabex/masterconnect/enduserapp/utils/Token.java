/*
 * Base of the text and placeholder tokens: apply appends the token's content to the builder and
 * returns how many chars it added, and applySpans then marks spans over it, with argumentSpans
 * holding the value and spans for each argument slot.
 */
package com.rensabex.masterconnect.enduserapp.utils;


import android.text.SpannableStringBuilder;
import android.util.SparseArray;

public abstract class Token {
    public final CharSequence text;
    public final int offset;

    @Override
    public String toString() {
        return new StringBuilder("Token{value='").append((Object) text).append("'}").toString();
    }

    public Token(CharSequence text, int offset) {
        this.text = text;
        this.offset = offset;
    }

    public abstract int apply(SpannableStringBuilder sb, SparseArray<SpanArgs> argumentSpans);

    public abstract void applySpans(SpannableStringBuilder sb, SparseArray<SpanArgs> argumentSpans);
}
