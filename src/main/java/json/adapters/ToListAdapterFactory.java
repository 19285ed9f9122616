/*
 * Lets a List<String> property marked with ToList accept either a JSON array or a single value.
 * Moshi asks create about each type and annotation set it needs. create returns a
 * ToListJsonAdapter only for List<String> carrying a ToList annotation, and null otherwise, so
 * Moshi moves on to its other factories. The adapter it builds pairs Moshi's plain list adapter
 * with its String adapter and always writes through the list adapter.
 */
package json.adapters;

import androidx.camera.core.d_2;

import com.google.android.gms.internal.mlkit_common.s_2;
import com.rensabex.masterconnect.network.parsers.ToList;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Set;

public final class ToListAdapterFactory<T> implements JsonAdapter.Factory {
    /**
     * Built once in the constructor. It is used both to recognise the requested type in create and
     * to ask Moshi for the plain list adapter.
     */
    public final ParameterizedType stringListType;
    /**
     * T does not pick the element type: elements are always read with Moshi's String adapter.
     */
    public final Type stringType = String.class;

    /** Reads either a JSON array or a single value, which is wrapped into a one-element list. */
    public static final class ToListJsonAdapter<T> extends JsonAdapter<List<T>> {
        public final JsonAdapter<List<T>> listAdapter;
        public final JsonAdapter<T> elementAdapter;

        public ToListJsonAdapter(JsonAdapter<List<T>> listAdapter, JsonAdapter<T> elementAdapter) {
            this.listAdapter = listAdapter;
            this.elementAdapter = elementAdapter;
        }

        @Override
        public List<T> fromJson(JsonReader reader) throws IOException {
            d_2.l(reader, "reader");
            // An array goes whole to the list adapter, and any other token is read as a single
            // element.
            if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                return this.listAdapter.fromJson(reader);
            }
            T element = this.elementAdapter.fromJson(reader);
            // When the element adapter yields null, the result is null rather than a list.
            if (element == null) {
                return null;
            }
            return s_2.I(element);
        }

        @Override
        public void toJson(JsonWriter writer, List<T> list) throws IOException {
            d_2.l(writer, "writer");
            // Writing ignores how the value was read, so a list read from a bare string is written
            // back as an array.
            this.listAdapter.toJson(writer, list);
        }
    }

    public ToListAdapterFactory() {
        this.stringListType = Types.newParameterizedType(List.class, String.class);
    }

    @Override
    public JsonAdapter<List<T>> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        boolean annotated;
        d_2.l(type, "type");
        d_2.l(annotations, "annotations");
        d_2.l(moshi, "moshi");
        if (d_2.d(type, this.stringListType)) {
            if (annotations.isEmpty()) {
                annotated = false;
            } else {
                annotated = false;
                // The loop keeps scanning after a match, and any ToList among the annotations is
                // enough.
                for (Annotation annotation : annotations) {
                    if (annotation instanceof ToList) {
                        annotated = true;
                    }
                }
            }
            if (annotated) {
                JsonAdapter elementAdapter = moshi.adapter(this.stringType);
                // Both adapters are requested without annotations, so when Moshi calls back into
                // create for List<String> it passes an empty set and gets null, which stops the
                // request from looping back to this adapter.
                JsonAdapter listAdapter = moshi.adapter(this.stringListType);
                return new ToListJsonAdapter(listAdapter, elementAdapter);
            }
            return null;
        }
        return null;
    }
}
