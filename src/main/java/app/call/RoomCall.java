/*
 * Runs a Task on an ExecutorService and hands its result or failure to a Callback through a
 * separate callback executor, exposing this as a Call. Each instance can be started once, either
 * with enqueue or with the blocking execute, which waits on a one-count latch for the same
 * callback path and rethrows any failure. Cancelling sets a flag and interrupts the submitted
 * Future, and a call cancelled before it starts fails at once with an IOException. copy gives a
 * fresh instance sharing the executors and task.
 */
package app.call;

import app.net.call.Callbacks;
import app.task.CallbackFailureRunnable;
import app.task.CallbackSuccessRunnable;

import com.rensabex.masterconnect.core.AlreadyExecutedException;
import com.rensabex.masterconnect.core.Call;
import com.rensabex.masterconnect.core.Callback;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class RoomCall<T> implements Call<T> {

	public Future<?> future;
	public final ExecutorService executorService;
	public final Executor callbackExecutor;
	public final Task<T> roomTask;
	public final AtomicBoolean executed;
	public final AtomicBoolean canceled;

	public RoomCall(ExecutorService executorService, Executor callbackExecutor, Task<T> roomTask) {
		this.executorService = executorService;
		this.callbackExecutor = callbackExecutor;
		this.roomTask = roomTask;
		executed = new AtomicBoolean();
		canceled = new AtomicBoolean();
	}

	@Override
	public final boolean isCanceled() {
		return canceled.get();
	}

	@Override
	public final boolean isDone() {
		Future<?> future = this.future;
		return future != null && future.isDone();
	}

	@Override
	public final void cancel() {
		Future<?> future = this.future;
		if (future != null) {
			future.cancel(true);
		}
		// Set even when nothing has been submitted yet, so a later enqueue reports the
		// cancellation instead of running the task.
		canceled.set(true);
	}

	@Override
	public final Call<T> copy() {
		return new RoomCall<>(executorService, callbackExecutor, roomTask);
	}

	@Override
	public final T execute() {
		try {
			AtomicReference<T> ref = new AtomicReference<>();
			AtomicReference<Throwable> failure = new AtomicReference<>();
			CountDownLatch countDownLatch = new CountDownLatch(1);
			enqueueInternal(new Callback<T>() {
				@Override
				public void onSuccess(T result) {
					ref.set(result);
					countDownLatch.countDown();
				}

				@Override
				public void onError(IOException e) {
					failure.set(e);
					countDownLatch.countDown();
				}
			});

			try {
				countDownLatch.await();
			} finally {
				// Runs whether the wait returns or is interrupted, so an interrupted caller also
				// interrupts the running task; after a normal return isCanceled is true as well.
				cancel();
			}

			T result = ref.get();
			Throwable error = failure.get();
			if (error != null) {
				throw error;
			}

			return result;
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	@Override
	public final void enqueue(Callback<T> callback) {
		enqueueInternal(Callbacks.guardCallback(callback, this));
	}

	public final void enqueueInternal(Callback<T> callback) {
		if (!executed.compareAndSet(false, true)) {
			throw new AlreadyExecutedException();
		}
		if (isCanceled()) {
			callback.onError(new IOException("Call canceled."));
			return;
		}
		// The task's outcome is delivered through callbackExecutor; a constraint violation fails
		// as DuplicationException.
		future = executorService.submit(() -> {
			try {
				callbackExecutor.execute(new CallbackSuccessRunnable(callback, roomTask.call(), 1));
			} catch (Throwable error) {
				callbackExecutor.execute(new CallbackFailureRunnable(callback, error, 1));
			}
		});
	}

	// Rethrows any throwable without declaring it.
	private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
		// The cast to E is erased, so the original throwable propagates unchanged even if checked;
		// callers write throw sneakyThrow(...) so the compiler sees the statement end.
		throw (E) thrown;
	}
}
