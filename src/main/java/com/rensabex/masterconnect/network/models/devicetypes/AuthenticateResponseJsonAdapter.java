/*
 * Reads and writes AuthenticateResponse as a JSON object with the keys authStatus and tokens,
 * passing each value to a String adapter or a Tokens adapter obtained from Moshi. While reading, a
 * bitmask records which keys appeared. When both keys appear, the two-argument constructor is
 * called directly. Otherwise a constructor that also takes the mask and a marker is found by
 * reflection, so properties that were absent get their declared defaults. That constructor is
 * looked up once and kept in a volatile field that is shared by later calls.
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
import java.util.Set;

import kotlin.collections.EmptySet;

public final class AuthenticateResponseJsonAdapter extends JsonAdapter {
    /**
     * Starts null and is filled on the first read that lacks a key; two threads racing here would
     * each store an equivalent Constructor.
     */
    public volatile Constructor<AuthenticateResponse> constructorRef;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Tokens> tokensAdapter;

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(AuthenticateResponse)";
    }

    public AuthenticateResponseJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order fixes the indices returned by selectName: 0 is authStatus and 1 is tokens,
        // which match the branches in fromJson.
        this.options = JsonReader.Options.of(new String[]{"authStatus", "tokens"});
        Set set = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, set, "authStatus");
        this.tokensAdapter = moshi.adapter(Tokens.class, set, "tokens");
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        AuthenticateResponse authenticateResponse = (AuthenticateResponse) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (authenticateResponse != null) {
            writer.beginObject();
            writer.name("authStatus");
            this.stringAdapter.toJson(writer, authenticateResponse.authStatus);
            writer.name("tokens");
            this.tokensAdapter.toJson(writer, authenticateResponse.tokens);
            writer.endObject();
            return;
        }
        // A null response is not written as JSON null and throws instead.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public AuthenticateResponse fromJson(JsonReader reader) throws java.io.IOException {
        try {
            Class<String> stringClass = String.class;
            Class<Tokens> tokensClass = Tokens.class;
            Class<AuthenticateResponse> responseClass = AuthenticateResponse.class;
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Each bit still set marks a property that was absent and takes its default value
            int i = -1;
            String str = null;
            Tokens tokens = null;
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                if (selectName == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (selectName != 0) {
                    if (selectName == 1) {
                        tokens = this.tokensAdapter.fromJson(reader);
                        // Clears bit 1 (value 2); starting from -1 this gives -3.
                        i &= -3;
                    }
                } else {
                    str = this.stringAdapter.fromJson(reader);
                    // Clears bit 0 (value 1); starting from -1 this gives -2.
                    i &= -2;
                }
            }
            reader.endObject();
            // -4 means both bits are cleared, so both keys were seen. If only authStatus arrived,
            // i stays -2, bit 1 is still set, and the reflective path lets tokens take its
            // default.
            if (i == -4) {
                return new AuthenticateResponse(str, tokens);
            }
            Constructor<AuthenticateResponse> constructor = this.constructorRef;
            if (constructor == null) {
                // The signature is the two property types, an int mask and the marker class as the
                // last parameter, which is the shape of a constructor that fills in defaults.
                constructor = responseClass.getDeclaredConstructor(new Class[]{stringClass, tokensClass, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "AuthenticateResponse::cl\u2026his.constructorRef = it }");
            }
            // The trailing null is passed as the marker argument; only its parameter type matters
            // for choosing the constructor.
            AuthenticateResponse newInstance = constructor.newInstance(new Object[]{str, tokens, Integer.valueOf(i), null});
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            // Any failure, whether an IOException from reading or a reflection exception such as
            // NoSuchMethodException, leaves unchanged and is not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked I/O and reflection exceptions unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
