/*
 * Reads a value in two steps: a delegate adapter h parses the JSON, then the parsed object goes
 * through the reflected method, and fromJson returns that method's result.
 */
package com.squareup.moshi;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Set;

public final class e_2 extends AdapterMethodsFactory.AdapterMethod {
  public JsonAdapter<Object> h;
  public final Type[] i;
  public final Type j;
  public final Set<? extends Annotation> k;
  public final Set<? extends Annotation> l;

  public e_2(Type type, Set<? extends Annotation> set, Object target, Method method, int parameterCount, boolean isDefault, Type[] returnTypeClass, Type valueType, Set<? extends Annotation> keyTag, Set<? extends Annotation> valueTag) {
    super(type, set, target, method, parameterCount, 1, isDefault);
    this.i = returnTypeClass;
    this.j = valueType;
    this.k = keyTag;
    this.l = valueTag;
  }

  @Override
  public final void bind(Moshi moshi, JsonAdapter.Factory caller) {
    super.bind(moshi, caller);
    // Here the delegate adapts i[0] with annotations k, which is the form parsed before
    // conversion. When that form equals j and the annotations match, nextAdapter skips factories
    // up to caller, so the lookup does not return this one.
    this.h = Types.equals(this.i[0], this.j) && this.k.equals(this.l) ? moshi.nextAdapter(caller, this.i[0], this.k) : moshi.adapter(this.i[0], this.k, null);
  }

  @Override
  public final Object fromJson(Moshi moshi, JsonReader reader) throws IOException, InvocationTargetException {
    // h is assigned only in bind(), so bind() must run before fromJson, or h is null.
    Object value = this.h.fromJson(reader);
    Object result = invoke(value);
    return result;
  }
}
