/*
 * Adapts a Kotlin Function that holds a Function1 to an RxJava Predicate. test casts the function
 * to Function1, invokes it, and returns its unboxed Boolean result as the answer.
 */
package qualaren;

import kotlin.Function;
import app.functions.Function1;
import io.reactivex.functions.Predicate;

public final class PredicateAdapter implements Predicate {
    public final int kind;
    public final Function function;

    public PredicateAdapter(Function function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0: {
                Function1 predicate = (Function1) this.function;
                androidx.camera.core.d_2.l(predicate, "$tmp0");
                // Both branches behave alike. The result is unboxed from Boolean, so a null result
                // throws NullPointerException and a result that is not a Boolean throws
                // ClassCastException.
                return (Boolean) predicate.invoke(obj);
            }
            default: {
                Function1 predicate = (Function1) this.function;
                androidx.camera.core.d_2.l(predicate, "$tmp0");
                return (Boolean) predicate.invoke(obj);
            }
        }
    }
}
