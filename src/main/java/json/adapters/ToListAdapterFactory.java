package json.adapters;

import androidx.camera.core.d_2;

import com.google.android.gms.internal.mlkit_common.s_2;
import com.rensabex.masterconnect.network.parsers.ToList;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.k_2;
import com.squareup.moshi.q_2;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Set;

import jsonio.JsonOutput;
import jsonio.TypeFactory;
import jsontypes.TypeUtil;

/**
 * Supplies an adapter only for List<String> carrying ToList. For any other type, or without the
 * annotation, it returns null and handles nothing.
 */
public final class ToListAdapterFactory<T> implements k_2.a_2 {
    public final TypeUtil.GenericType stringListType;
    public final Type stringType = String.class;

    /** Reads either a JSON array or a single value, which is wrapped into a one-element list. */
    public static final class ToListJsonAdapter<T> extends k_2<List<T>> {
        public final k_2<List<T>> listAdapter;
        public final k_2<T> elementAdapter;

        public ToListJsonAdapter(k_2<List<T>> listAdapter, k_2<T> elementAdapter) {
            this.listAdapter = listAdapter;
            this.elementAdapter = elementAdapter;
        }

        @Override // com.squareup.moshi.k_2
        public List<T> a(JsonReader reader) {
            d_2.l(reader, "reader");
            // Arrays go to the list adapter unchanged. Anything else is read as one element, so
            // "abc" becomes a list holding only "abc".
            if (reader.Z() == JsonReader.Token.BEGIN_ARRAY) {
                return this.listAdapter.a(reader);
            }
            T element = this.elementAdapter.a(reader);
            // A single element that reads as null yields null, not an empty list or a list holding
            // null.
            if (element == null) {
                return null;
            }
            return s_2.I(element);
        }

        @Override // com.squareup.moshi.k_2
        public void f(JsonOutput writer, List<T> list) throws IOException {
            d_2.l(writer, "writer");
            // Writing always emits an array, so a value that was read from a single element is
            // written back as a one-element array.
            this.listAdapter.f(writer, list);
        }
    }

    public ToListAdapterFactory() {
        this.stringListType = (TypeUtil.GenericType) TypeFactory.parameterized(List.class, String.class);
    }

    @Override // com.squareup.moshi.k_2.a_2
    public k_2<List<T>> a(Type type, Set<? extends Annotation> annotations, q_2 moshi) {
        boolean annotated;
        d_2.l(type, "type");
        d_2.l(annotations, "annotations");
        d_2.l(moshi, "moshi");
        if (d_2.d(type, this.stringListType)) {
            if (annotations.isEmpty()) {
                annotated = false;
            } else {
                annotated = false;
                // Other annotations in the set are ignored; one ToList anywhere in the set is
                // enough.
                for (Annotation annotation : annotations) {
                    if (annotation instanceof ToList) {
                        annotated = true;
                    }
                }
            }
            if (annotated) {
                k_2 elementAdapter = moshi.b(this.stringType);
                k_2 listAdapter = moshi.b(this.stringListType);
                return new ToListJsonAdapter(listAdapter, elementAdapter);
            }
            return null;
        }
        return null;
    }
}
