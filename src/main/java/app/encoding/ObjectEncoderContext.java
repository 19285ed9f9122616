package app.encoding;

import java.io.IOException;

/**
 * A context used for encoding fields of Objects.
 */
public interface ObjectEncoderContext {

  /** add an object field */
  public ObjectEncoderContext addObject(FieldDescriptor field, Object value) throws IOException;


  /** add a long field */
  public ObjectEncoderContext addLong(FieldDescriptor field, long value) throws IOException;

}
