/*
 * Turns a typed Lookup into a Lookup of strings whose answer is the id itself; the typed value is
 * computed on every call and then dropped.
 */
package source;

import androidx.camera.core.d_2;

import kotlin.jvm.functions.Function1;

import schemes.lookup.Lookup;

/**
 * Parses the text with lookup, hands the result to validation (which throws when it refuses it) and
 * gives back the text itself, so that what passed can be stored as it came.
 */
public final class ValidatingLookup<T> implements Lookup<String> {
    public final Lookup<T> lookup;
    public final Function1<? super T, ? extends Object> validation;

    public ValidatingLookup(Lookup<T> lookup, Function1<? super T, ? extends Object> validation) {
        d_2.l(lookup, "lookup");
        d_2.l(validation, "validation");
        this.lookup = lookup;
        this.validation = validation;
    }

    @Override
    public String lookup(String id) {
        // validation's return value is ignored, so only an exception counts as refusal, and it
        // propagates unchanged.
        validation.invoke(lookup.lookup(id));
        return id;
    }
}
