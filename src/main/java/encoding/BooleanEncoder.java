/*
 * Stateless value encoder that writes a Boolean as a bare JSON boolean by unboxing it into the
 * context's add(boolean).
 */
package encoding;

import app.encoding.ValueEncoder;
import app.encoding.ValueEncoderContext;

import java.io.IOException;

public final class BooleanEncoder implements ValueEncoder {
    public static final BooleanEncoder INSTANCE = new BooleanEncoder();

    @Override
    public final void encode(Object obj, Object ctx) throws IOException {
        ((ValueEncoderContext) ctx).add((boolean) obj);
    }
}
