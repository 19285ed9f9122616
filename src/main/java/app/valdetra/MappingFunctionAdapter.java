/*
 * Adapts one UnaryFunction to Mapper, with kind choosing the type the function's result is cast
 * to: Pair for 0 and 1, DecodedFields for 2, and ReactiveSource for 3 and any other value.
 */
package app.valdetra;

import androidx.camera.core.d_2;

import app.functions.UnaryFunction;
import app.mapping.Mapper;
import app.reactive.ReactiveSource;

import kotlin.Pair;

import model.DecodedFields;

public final class MappingFunctionAdapter implements Mapper {
    public final int kind;
    public final UnaryFunction function;

    public MappingFunctionAdapter(UnaryFunction function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // The function is called the same way in every case; only the cast differs. A result of
        // the wrong type throws ClassCastException. Example: kind 9 falls to default, so a Pair
        // returned there fails the ReactiveSource cast.
        switch (this.kind) {
            case 0:
                d_2.l(this.function, "$tmp0");
                return (Pair) this.function.invoke(obj);
            case 1:
                d_2.l(this.function, "$tmp0");
                return (Pair) this.function.invoke(obj);
            case 2:
                UnaryFunction function1 = this.function;
                d_2.l(function1, "$tmp0");
                return (DecodedFields) function1.invoke(obj);
            case 3:
                d_2.l(this.function, "$tmp0");
                return (ReactiveSource) this.function.invoke(obj);
            default:
                d_2.l(this.function, "$tmp0");
                return (ReactiveSource) this.function.invoke(obj);
        }
    }
}
