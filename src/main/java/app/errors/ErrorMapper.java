package app.errors;

import app.functions.Function1;

public final class ErrorMapper implements ErrorHandler {

    public final Function1<Throwable, Throwable> mapper;

    /**
     * The error mapper. If an error is not mapped onto an error the error
     * is marked as consumed; i.e. there won't be further processing of the error.
     *
     * @param mapper The error mapper.
     */
    public ErrorMapper(final Function1<? super Throwable, ? extends Throwable> mapper) {

        super();

        this.mapper = (Function1<Throwable, Throwable>) mapper;
    }

    @Override
    public Throwable handle(Throwable throwable) {
        // A null from the mapper ends dispatch. A non-null result, which may differ from the
        // input, goes on to the next handler.
        return this.mapper.invoke(throwable);
    }
}
