/*
 * Lets an app Function1 serve as an RxJava Function. The constructor passes the function to d_2.l,
 * and apply forwards each value to invoke and returns its result unchanged.
 */
package qualaren;

import app.functions.Function1;
import io.reactivex.functions.Function;

public final class FunctionAdapter implements Function {
    public final Function1 function;

    public FunctionAdapter(Function1 function) {
        androidx.camera.core.d_2.l(function, "function");
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
