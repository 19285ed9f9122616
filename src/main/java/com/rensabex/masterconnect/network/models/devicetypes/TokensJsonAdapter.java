/*
 * Reads and writes Tokens as a JSON object with the keys expiryTime and accessToken, and both
 * values go through one shared String adapter. Reading clears one bit of a mask for each key it
 * sees. A full match calls the two-argument constructor. Any missing key sends the values and the
 * mask to a reflective constructor, cached in a volatile field, so the absent properties take
 * their declared defaults.
 */
package com.rensabex.masterconnect.network.models.devicetypes;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

public final class TokensJsonAdapter extends JsonAdapter {
    public volatile Constructor<Tokens> constructorRef;
    /**
     * Index 0 is expiryTime and index 1 is accessToken, and fromJson depends on that order.
     */
    public final JsonReader.Options options = JsonReader.Options.of("expiryTime", "accessToken");
    public final JsonAdapter<String> stringAdapter;

    public TokensJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // A single adapter serves both fields because both are Strings with no qualifier; the
        // field name passed here is expiryTime for both.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "expiryTime");
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        Tokens tokens = (Tokens) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (tokens != null) {
            writer.beginObject();
            writer.name("expiryTime");
            this.stringAdapter.toJson(writer, tokens.expiryTime);
            writer.name("accessToken");
            this.stringAdapter.toJson(writer, tokens.accessToken);
            writer.endObject();
            return;
        }
        // A null Tokens value throws instead of being written as JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        try {
            Class<String> stringClass = String.class;
            Class<Tokens> tokensClass = Tokens.class;
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Each bit still set marks a property that was absent and takes its default value
            int i = -1;
            String expiryTime = null;
            String accessToken = null;
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                if (selectName == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (selectName != 0) {
                    if (selectName == 1) {
                        accessToken = this.stringAdapter.fromJson(reader);
                        // Clears bit 1 (value 2), marking accessToken as present.
                        i &= -3;
                    }
                } else {
                    expiryTime = this.stringAdapter.fromJson(reader);
                    // Clears bit 0 (value 1), marking expiryTime as present.
                    i &= -2;
                }
            }
            reader.endObject();
            // -1 with bits 0 and 1 cleared is -4. If only accessToken arrives, i is -3 and
            // expiryTime is left to its default.
            if (i == -4) {
                return new Tokens(expiryTime, accessToken);
            }
            Constructor<Tokens> constructor = this.constructorRef;
            if (constructor == null) {
                // The lookup happens only on the first incomplete object; later calls reuse
                // constructorRef.
                constructor = tokensClass.getDeclaredConstructor(new Class[]{stringClass, stringClass, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "Tokens::class.java.getDe\u2026his.constructorRef = it }");
            }
            // The mask travels as a boxed int and the marker argument is null, matching the
            // four-parameter signature above.
            Object newInstance = constructor.newInstance(new Object[]{expiryTime, accessToken, Integer.valueOf(i), null});
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return (Tokens) newInstance;
        } catch (Throwable thrown) {
            // Reflection and I/O exceptions propagate as they are, unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    public final String toString() {
        return "GeneratedJsonAdapter(Tokens)";
    }

    // Rethrows checked I/O and reflection exceptions unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so a checked exception can be thrown without being
        // declared by the caller.
        throw (T) thrown;
    }
}
