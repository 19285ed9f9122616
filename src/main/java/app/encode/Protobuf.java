package app.encode;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The protobuf field annotation that {@link ProtobufAnnotation} stands for in the encoders' field
 * descriptors; its tag and int encoding are the implementation's fields.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Protobuf {
}
