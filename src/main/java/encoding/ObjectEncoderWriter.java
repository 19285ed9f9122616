/*
 * Encodes one object graph to a Writer as JSON. Each call builds a fresh JsonEncoderContext from
 * the config's current maps, fallback and null policy. It then flushes the JsonWriter so buffered
 * output reaches the writer, without closing it.
 */
package encoding;

import java.io.IOException;
import java.io.Writer;

public final class ObjectEncoderWriter {
    public final DataEncoderConfig config;

    public ObjectEncoderWriter(DataEncoderConfig config) {
        this.config = config;
    }

    public final void encode(Object obj, Writer writer) throws IOException {
        final JsonEncoderContext ctx = new JsonEncoderContext(writer, this.config.objectEncoders, this.config.valueEncoders, this.config.fallbackEncoder, this.config.ignoreNullValues);
        ctx.encodeValue(obj);
        ctx.ensureActive();
        ctx.jsonWriter.flush();
    }

}
