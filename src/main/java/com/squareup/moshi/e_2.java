package com.squareup.moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Set;

import json.Types;

public final class e_2 extends a_2.b_2 {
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
  public final void a(Moshi moshi, JsonAdapter.Factory caller) {
    super.a(moshi, caller);
    // This makes the same choice as in c, but the lookup uses i[0] with k instead of j with l.
    this.h = Types.b(this.i[0], this.j) && this.k.equals(this.l) ? moshi.nextAdapter(caller, this.i[0], this.k) : moshi.adapter(this.i[0], this.k, null);
  }

  @Override
  public final Object b(JsonReader reader) throws InvocationTargetException {
    // h is assigned only in a(), so a() must run before b, or h is null.
    Object value = this.h.fromJson(reader);
    Object result = c(value);
    return result;
  }
}
