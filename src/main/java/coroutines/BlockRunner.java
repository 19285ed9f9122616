package coroutines;

import app.async.CompletionEmitter;
import app.async.CompletionSource;
import app.async.ResultEmitter;
import app.async.ResultSource;
import app.context.ErrorMapper;
import app.functions.Function0;

/**
 * Runs the block synchronously on the caller's thread and reports any Throwable, Errors included,
 * as a failure.
 */
public final class BlockRunner implements ResultSource, CompletionSource {
    public final Function0 block;

    public BlockRunner(Function0 block) {
        this.block = block;
    }


    @Override
    public final void run(CompletionEmitter onComplete) {
        // An exception thrown by complete() itself is also caught and reported through fail().
        try {
            this.block.invoke();
            onComplete.complete();
        } catch (Throwable throwable) {
            onComplete.fail(ErrorMapper.fromThrowable(throwable));
        }
    }

    /**
     * The block's return value, which may be null, is passed straight to succeed().
     */
    @Override
    public final void produce(final ResultEmitter onSuccess) {
        try {
            final Object result = this.block.invoke();
            onSuccess.succeed(result);
        } catch (Throwable throwable) {
            onSuccess.fail(ErrorMapper.fromThrowable(throwable));
        }
    }
}
