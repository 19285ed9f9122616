/*
 * Single-method callback through which a receiver is handed each ResultEvent.
 */
package app.encode;

public interface ResultListener {
    void dispatch(ResultEvent event);
}
