/*
 * Pairs a Runnable with a tag of any type. run only delegates to the wrapped runnable; the tag is
 * just carried along.
 */
package app.core.sync;

public final class TaggedRunnable<T extends Runnable, O> implements Runnable {

    public final T runnable;

    public final O tag;

    public TaggedRunnable(T runnable, O tag) {
        this.runnable = runnable;
        this.tag = tag;
    }

    @Override
    public final void run() {
        this.runnable.run();
    }
}
