/*
 * Stateless value encoder that writes a String as a bare JSON string through the context's
 * add(String), which checks the active flag first.
 */
package encoding;

import app.encoding.ValueEncoder;
import app.encoding.ValueEncoderContext;

import java.io.IOException;

public final class StringEncoder implements ValueEncoder {
    public static final StringEncoder INSTANCE = new StringEncoder();

    @Override
    public final void encode(Object obj, final Object ctx) throws IOException {
        ((ValueEncoderContext) ctx).add((String) obj);
    }
}
