/*
 * Adapts one parameterless block to both RxJava Single and Completable creation. Each subscription
 * runs the block synchronously on the subscribing thread. It then signals success or completion,
 * or hands a thrown error to the emitter. Fatal JVM errors are rethrown by Exceptions.throwIfFatal
 * instead of being delivered.
 */
package coroutines;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.exceptions.Exceptions;
import kotlin.jvm.functions.Function0;

public final class BlockRunner<T> implements SingleOnSubscribe<T>, CompletableOnSubscribe {
    public final Function0<? extends T> block;

    public BlockRunner(Function0<? extends T> block) {
        this.block = block;
    }


    @Override
    public final void subscribe(CompletableEmitter onComplete) {
        try {
            this.block.invoke();
            onComplete.onComplete();
        } catch (Throwable throwable) {
            Exceptions.throwIfFatal(throwable);
            onComplete.onError(throwable);
        }
    }

    @Override
    public final void subscribe(final SingleEmitter<T> onSuccess) {
        try {
            final T result = this.block.invoke();
            onSuccess.onSuccess(result);
        } catch (Throwable throwable) {
            Exceptions.throwIfFatal(throwable);
            onSuccess.onError(throwable);
        }
    }
}
