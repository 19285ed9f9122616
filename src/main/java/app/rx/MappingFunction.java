/*
 * Serves as one RxJava Function class for several mapping sites. It invokes the wrapped function
 * and casts the result to the type chosen by caseIndex, so the cast verifies the result type at
 * runtime.
 */
package app.rx;

import app.functions.Function1;
import app.license.License;

import io.reactivex.functions.Function;

import io.reactivex.ObservableSource;

import com.rensabex.masterconnect.enduserapp.utils.NullWrapper;

import java.util.List;

public final class MappingFunction implements Function {

  public final Function1 function;
  // Selects the result type the wrapped function's value is cast to
  public final int caseIndex;

  public MappingFunction(Function1 function, int caseIndex) {
    this.function = function;
    this.caseIndex = caseIndex;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Object apply(Object f) {
    // A result of the wrong type throws ClassCastException. Inside an Rx operator, that exception
    // reaches the stream as onError. A null result passes every cast.
    switch (caseIndex) {
      case 0:
        return (List) function.invoke(f);
      case 1:
        // Cases 1, 5 and the default all expect an ObservableSource, as needed by flatMap-style
        // operators.
        return (ObservableSource) function.invoke(f);
      case 2:
        return (Iterable) function.invoke(f);
      case 3:
        return (String) function.invoke(f);
      case 4:
        return (License) function.invoke(f);
      case 5:
        return (ObservableSource) function.invoke(f);
      case 6:
        return (NullWrapper) function.invoke(f);
      default:
        return (ObservableSource) function.invoke(f);
    }
  }
}
