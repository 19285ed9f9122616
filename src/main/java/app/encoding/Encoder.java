package app.encoding;

import java.io.IOException;

/**
 * An interface for encoding instances of {@code TValue} with a context, {@code TContext}.
 */
public interface Encoder<TValue, TContext> {
  /**
   * Write failures surface as IOException, so callers must handle them.
   */
  void encode(TValue value, TContext context) throws IOException;
}
