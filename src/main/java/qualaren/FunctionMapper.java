/*
 * Wraps one Function1 so that it can be passed both as a MapFunction and as a Consumer. The kind
 * fixed at construction picks the switch branch. In apply, every branch invokes the function and
 * casts the result to the type that kind expects. In accept, every branch invokes the function and
 * drops the result. Both fields are final, so one instance always takes the same branch.
 */
package qualaren;

import app.functions.Function1;
import mapping.MappedValue;
import reactive.CompletableSource;
import reactive.SingleSource;
import rx.Consumer;
import rx.MapFunction;

import java.util.List;

import kotlin.Pair;
import kotlin.Triple;

public final class FunctionMapper implements MapFunction, Consumer {
    public final int kind;
    public final Function1 function;

    public FunctionMapper(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public Object apply(Object obj) {
        // The cast is the only difference between branches. Kinds 1, 6, 8, 9, 10 and any kind
        // outside 0 to 11, negative ones included, cast to SingleSource; 2 and 11 cast to Pair. A
        // function that returns the wrong type fails here, not at the point of use: for example,
        // kind 4 with a function returning a Set throws ClassCastException.
        switch (this.kind) {
            case 0: {
                Function1 mapper = this.function;
                // Each branch passes the function to d_2.l with the label $tmp0 before invoking
                // it.
                androidx.camera.core.d_2.l(mapper, "$tmp0");
                return (Triple) mapper.invoke(obj);
            }
            case 1: {
                Function1 mapper = this.function;
                androidx.camera.core.d_2.l(mapper, "$tmp0");
                return (SingleSource) mapper.invoke(obj);
            }
            case 2: {
                Function1 mapper = this.function;
                androidx.camera.core.d_2.l(mapper, "$tmp0");
                return (Pair) mapper.invoke(obj);
            }
            case 3: {
                Function1 mapper = this.function;
                androidx.camera.core.d_2.l(mapper, "$tmp0");
                return (MappedValue) mapper.invoke(obj);
            }
            case 4: {
                Function1 mapper = this.function;
                androidx.camera.core.d_2.l(mapper, "$tmp0");
                return (List) mapper.invoke(obj);
            }
            case 5: {
                Function1 mapper = this.function;
                androidx.camera.core.d_2.l(mapper, "$tmp0");
                return (Iterable) mapper.invoke(obj);
            }
            case 6: {
                Function1 mapper = this.function;
                androidx.camera.core.d_2.l(mapper, "$tmp0");
                return (SingleSource) mapper.invoke(obj);
            }
            case 7: {
                Function1 mapper = this.function;
                androidx.camera.core.d_2.l(mapper, "$tmp0");
                return (CompletableSource) mapper.invoke(obj);
            }
            case 8: {
                Function1 mapper = this.function;
                androidx.camera.core.d_2.l(mapper, "$tmp0");
                return (SingleSource) mapper.invoke(obj);
            }
            case 9: {
                Function1 mapper = this.function;
                androidx.camera.core.d_2.l(mapper, "$tmp0");
                return (SingleSource) mapper.invoke(obj);
            }
            case 10: {
                Function1 mapper = this.function;
                androidx.camera.core.d_2.l(mapper, "$tmp0");
                return (SingleSource) mapper.invoke(obj);
            }
            case 11: {
                Function1 mapper = this.function;
                androidx.camera.core.d_2.l(mapper, "$tmp0");
                return (Pair) mapper.invoke(obj);
            }
            default: {
                Function1 mapper = this.function;
                androidx.camera.core.d_2.l(mapper, "$tmp0");
                return (SingleSource) mapper.invoke(obj);
            }
        }
    }

    @Override
    public void accept(Object obj) {
        // Every accept branch is identical, so the kind matters only to apply. Whatever the
        // function returns is ignored.
        switch (this.kind) {
            case 0: {
                Function1 consumer = this.function;
                androidx.camera.core.d_2.l(consumer, "$tmp0");
                consumer.invoke(obj);
                return;
            }
            case 1: {
                Function1 consumer = this.function;
                androidx.camera.core.d_2.l(consumer, "$tmp0");
                consumer.invoke(obj);
                return;
            }
            case 2: {
                Function1 consumer = this.function;
                androidx.camera.core.d_2.l(consumer, "$tmp0");
                consumer.invoke(obj);
                return;
            }
            case 3: {
                Function1 consumer = this.function;
                androidx.camera.core.d_2.l(consumer, "$tmp0");
                consumer.invoke(obj);
                return;
            }
            default: {
                Function1 consumer = this.function;
                androidx.camera.core.d_2.l(consumer, "$tmp0");
                consumer.invoke(obj);
                return;
            }
        }
    }
}
