/*
 * Serializes Java arrays, primitive or object, as JSON arrays. Factory c recognizes array types,
 * gets an element adapter from Moshi and wraps the result in nullSafe. Reading collects elements
 * into a list first, because the length is unknown until the array closes, and then copies them
 * into a new array of the element class.
 */
package com.squareup.moshi;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Set;

import javax.annotation.Nullable;

public final class f_2 extends JsonAdapter<Object> {
  // Creates adapters for array types that carry no annotations.
  public static final JsonAdapter.Factory c = new JsonAdapter.Factory() {
    @Override
    @Nullable
    public final JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
      Type genericComponentType;
      if (type instanceof GenericArrayType) {
        genericComponentType = ((GenericArrayType) type).getGenericComponentType();
      } else if (type instanceof Class) {
        genericComponentType = ((Class) type).getComponentType();
      } else {
        genericComponentType = null;
      }
      // A null component type means the type is not an array, so returning null lets Moshi try
      // other factories.
      if (genericComponentType == null) {
        return null;
      }
      if (!annotations.isEmpty()) {
        return null;
      }
      // For int[] the component type is int.class, so elements go through Moshi's int adapter and
      // the result is a real int[].
      Class elementClass = Types.getRawType(genericComponentType);
      JsonAdapter elementAdapter = moshi.adapter(genericComponentType);
      return new f_2(elementClass, elementAdapter).nullSafe();
    }
  };
  public final Class<?> a;
  public final JsonAdapter<Object> b;

  public f_2(Class<?> elementClass, JsonAdapter<Object> elementAdapter) {
    this.a = elementClass;
    this.b = elementAdapter;
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    ArrayList arrayList = new ArrayList();
    reader.beginArray();
    while (reader.hasNext()) {
      arrayList.add(this.b.fromJson(reader));
    }
    reader.endArray();
    // Array.set unboxes values for primitive element classes, so a null element read into an int[]
    // throws IllegalArgumentException.
    Object newInstance = Array.newInstance(this.a, arrayList.size());
    for (int i = 0; i < arrayList.size(); i++) {
      Array.set(newInstance, i, arrayList.get(i));
    }
    return newInstance;
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    writer.beginArray();
    // Array.getLength handles both primitive and object arrays. A null value throws here, after
    // writer.beginArray() has already been called.
    int length = Array.getLength(value);
    for (int i = 0; i < length; i++) {
      this.b.toJson(writer, Array.get(value, i));
    }
    writer.endArray();
  }

  @Override
  public final String toString() {
    return this.b + ".array()";
  }
}
