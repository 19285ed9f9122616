/*
 * Wraps an app Function1 so it can act as either an RxJava Function or a Consumer. In apply, kind
 * picks which type the result is cast to, so one class can stand in for many lambdas whose results
 * differ in type. accept ignores kind. An instance always uses the single function given at
 * construction.
 */
package app.lightcontrol;

import app.functions.Function1;

import kotlin.Pair;
import kotlin.Triple;

import model.DecodedFields;

import io.reactivex.Maybe;
import io.reactivex.Single;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class FunctionAdapter implements Function, Consumer {
    public final int kind;
    /**
     * Invoked once per apply or accept call with the incoming item, and its return value is the
     * only thing apply passes on.
     */
    public final Function1 function;

    public FunctionAdapter(Function1 function1, int kind) {
        this.kind = kind;
        this.function = function1;
    }

    // Each kind casts the wrapped function's result to the type its caller expects.
    @Override
    public Object apply(Object obj) {
        // Kinds 0 to 3 and 6 give Pair, 7 gives Triple, 8 gives DecodedFields and 9 gives
        // AdvertisementOperations. Kinds 11 to 13, 15 and 17 give Maybe. Kinds 4, 5, 10, 14, 16,
        // 18 to 24 and any other value give Single. A result of the wrong type throws
        // ClassCastException here rather than later downstream, while a null result passes the
        // cast.
        switch (this.kind) {
            case 0:
                return (Pair) function.invoke(obj);
            case 1:
                return (Pair) function.invoke(obj);
            case 2:
                return (Pair) function.invoke(obj);
            case 3:
                return (Pair) function.invoke(obj);
            case 4:
                return (Single) function.invoke(obj);
            case 5:
                return (Single) function.invoke(obj);
            case 6:
                return (Pair) function.invoke(obj);
            case 7:
                return (Triple) function.invoke(obj);
            case 8:
                return (DecodedFields) function.invoke(obj);
            case 9:
                return (AdvertisementOperations) function.invoke(obj);
            case 10:
                return (Single) function.invoke(obj);
            case 11:
                return (Maybe) function.invoke(obj);
            case 12:
                return (Maybe) function.invoke(obj);
            case 13:
                return (Maybe) function.invoke(obj);
            case 14:
                return (Single) function.invoke(obj);
            case 15:
                return (Maybe) function.invoke(obj);
            case 16:
                return (Single) function.invoke(obj);
            case 17:
                return (Maybe) function.invoke(obj);
            case 18:
                return (Single) function.invoke(obj);
            case 19:
                return (Single) function.invoke(obj);
            case 20:
                return (Single) function.invoke(obj);
            case 21:
                return (Single) function.invoke(obj);
            case 22:
                return (Single) function.invoke(obj);
            case 23:
                return (Single) function.invoke(obj);
            case 24:
                return (Single) function.invoke(obj);
            default:
                return (Single) function.invoke(obj);
        }
    }

    @Override
    public void accept(Object obj) {
        // Both branches invoke the function and drop its result, so accept behaves the same for
        // every kind.
        switch (this.kind) {
            case 0:
                function.invoke(obj);
                return;
            default:
                function.invoke(obj);
                return;
        }
    }
}
