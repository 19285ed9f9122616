package app.factory;

import io.reactivex.Scheduler;

/**
 * Supplies the schedulers used by the app.
 */
public interface SchedulerProvider {
    /**
     * Callers pick the IO, computation or general scheduler from here.
     */
    Scheduler ioScheduler();

    Scheduler computationScheduler();

    Scheduler scheduler();
}
