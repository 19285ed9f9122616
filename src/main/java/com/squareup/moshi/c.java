/*
 * Writes a value in two steps: the reflected method converts it, then a delegate adapter h, chosen
 * in bind, writes the result. The method thus maps a value to a form that Moshi already knows how
 * to write.
 */
package com.squareup.moshi;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Set;

import javax.annotation.Nullable;

public final class c extends AdapterMethodsFactory.AdapterMethod {
  public JsonAdapter<Object> h;
  public final Type[] i;
  public final Type j;
  public final Set<? extends Annotation> k;
  public final Set<? extends Annotation> l;

  public c(Type type, Set<? extends Annotation> set, Object target, Method method, int parameterCount, boolean isDefault, Type[] returnTypeClass, Type valueType, Set<? extends Annotation> keyTag, Set<? extends Annotation> valueTag) {
    super(type, set, target, method, parameterCount, 1, isDefault);
    this.i = returnTypeClass;
    this.j = valueType;
    this.k = keyTag;
    this.l = valueTag;
  }

  @Override
  public final void bind(Moshi moshi, JsonAdapter.Factory caller) {
    super.bind(moshi, caller);
    // When the type being written, j, equals i[0] and both annotation sets match, nextAdapter
    // skips factories up to and including caller, so the lookup cannot land back on this one.
    // Otherwise any adapter for j with annotations l is used.
    this.h = Types.equals(this.i[0], this.j) && this.k.equals(this.l) ? moshi.nextAdapter(caller, this.j, this.l) : moshi.adapter(this.j, this.l, null);
  }

  @Override
  public final void toJson(Moshi moshi, JsonWriter writer, @Nullable Object value) throws IOException, InvocationTargetException {
    // h is assigned only in bind(), so bind() must run before toJson, or h is null.
    Object converted = invoke(value);
    this.h.toJson(writer, converted);
  }
}
