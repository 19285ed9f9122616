/*
 * Writes at most one value per reset: reset stores the FieldDescriptor and lazy flag and clears
 * valueWritten, then one add call writes a String or boolean to the delegate cast to
 * ProtobufWriter. A second add before the next reset throws the unchecked EncodingException. Every
 * mode switch runs identical steps in both branches.
 */
package app.barcode;

import app.encoding.FieldDescriptor;
import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

// Mode 0 writes through a ProtobufWriter, any other mode through a ValueWriter.
public final class ValueEncoderContext implements app.encoding.ValueEncoderContext {

	/**
	 * Set to true by ensureSingleValue on the first add; cleared by reset and the constructor.
	 */
	public boolean valueWritten = false;

	public FieldDescriptor output;
	public boolean lazy = false;

    public final int mode;
    public final Object delegate;

	/**
	 * Call before each value: otherwise valueWritten stays true from the previous add and the next
	 * add throws.
	 */
	public final void reset(FieldDescriptor output, boolean lazy) {
		switch (mode)
		{
		case 0:
	        valueWritten = false;
	        this.output = output;
	        this.lazy = lazy;
			break;

		default:
	        valueWritten = false;
	        this.output = output;
	        this.lazy = lazy;
			break;
		}
    }

    @Override
	public final app.encoding.ValueEncoderContext add(String value) throws IOException {
		switch (mode)
		{
		case 0:
            ensureSingleValue();
			((ProtobufWriter) delegate).encodeValue(output, value, lazy);
			return this;

		default:
            ensureSingleValue();
            ((ProtobufWriter) delegate).encodeValue(output, value, lazy);
			return this;
		}
	}

    @Override
	public final app.encoding.ValueEncoderContext add(boolean z) throws IOException {
		switch (mode)
		{
		case 0:
            // A boolean goes out through encodeInt as 1 for true and 0 for false.
            ensureSingleValue();
            ((ProtobufWriter) delegate).encodeInt(output, z ? 1 : 0, lazy);
			return this;

		default:
            ensureSingleValue();
            ((ProtobufWriter) delegate).encodeInt(output, z ? 1 : 0, lazy);
			return this;
		}
	}

    public final void ensureSingleValue() {
		switch (mode)
		{
		case 0:
            if (valueWritten) {
                throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
            }
			valueWritten = true;
			break;

		default:
            if (valueWritten) {
                throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
            }
			valueWritten = true;
			break;
		}
	}
    
    public ValueEncoderContext(Object delegate, int mode)
    {
        this.mode = mode; valueWritten = false; lazy = false; this.delegate = delegate;
    }
}
