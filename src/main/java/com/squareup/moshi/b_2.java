/*
 * Wraps a reflected method as the writing step of an adapter. The target method receives the JSON
 * writer, the value and then any adapters bound for it.
 */
package com.squareup.moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Set;

import javax.annotation.Nullable;

public final class b_2 extends AdapterMethodsFactory.AdapterMethod {
  public b_2(Type type, Set<? extends Annotation> annotations, Object target, Method method, int parameterCount) {
    super(type, annotations, target, method, parameterCount, 2, true);
  }

  // Calls the method with the writer, the value and the bound adapters as arguments.
  @Override
  public final void toJson(Moshi moshi, JsonWriter writer, @Nullable Object value) throws InvocationTargetException {
    JsonAdapter[] adapters = this.jsonAdapters;
    // The first two slots are taken, so with three bound adapters args holds five items: the
    // writer, the value, then the adapters in order.
    Object[] args = new Object[adapters.length + 2];
    args[0] = writer;
    args[1] = value;
    System.arraycopy(adapters, 0, args, 2, adapters.length);
    try {
      this.method.invoke(this.adapter, args);
    } catch (IllegalAccessException e) {
      throw new AssertionError();
    }
  }
}
