package app.encoding;

import java.io.IOException;

/** 
 * A context used for encoding simple value, it can encode boolean and String
 */
public interface ValueEncoderContext {

  /** add boolean function */
  public ValueEncoderContext add(boolean value) throws IOException;

  /** add string function */
  public ValueEncoderContext add(String value) throws IOException;

}
