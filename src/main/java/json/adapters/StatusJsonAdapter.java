/*
 * Converts a ProcessResult to and from JSON. fromJson maps a positive integer to Processed with
 * that code, and the text Error in any case to Pending. Everything else becomes Failed, including
 * JSON null, zero or negative numbers, and values that nextString fails on. toJson writes a label,
 * or the decimal code as a string.
 */
package json.adapters;

import androidx.camera.core.d_2;

import app.status.ProcessResult;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import kotlin.NoWhenBranchMatchedException;

import kotlin.text.StringsKt;

/**
 * Reading and writing are not symmetric. Pending is written as "Error" and read back as Pending,
 * but Failed is written as "Pending", which reads back as Failed only because unrecognised text
 * does.
 */
public final class StatusJsonAdapter extends JsonAdapter<ProcessResult> {
    @Override
    public ProcessResult fromJson(JsonReader reader) throws IOException {
        ProcessResult processResult;
        d_2.l(reader, "reader");
        // nextNull consumes the null token so the reader has moved past it before Failed is
        // returned.
        if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            processResult = ProcessResult.Failed.INSTANCE;
        } else {
            String raw;
            try {
                // nextString also returns a JSON number in string form, so both 5 and "5" reach
                // the integer check.
                raw = reader.nextString();
            } catch (Throwable unused) {
                return ProcessResult.Failed.INSTANCE;
            }
            d_2.k(raw, "raw");
            Integer code = StringsKt.toIntOrNull(raw);
            // Example: "42" gives Processed(42), while "0", "-3" and "abc" fail this test, are not
            // Error, and so give Failed.
            if (code != null && code.intValue() > 0) {
                processResult = new ProcessResult.Processed(code);
            } else if (StringsKt.equals(raw, "Error", true)) {
                processResult = ProcessResult.Pending.INSTANCE;
            } else {
                processResult = ProcessResult.Failed.INSTANCE;
            }
        }
        return processResult;
    }

    @Override
    public void toJson(JsonWriter writer, ProcessResult value) throws IOException {
        String str;
        d_2.l(writer, "writer");
        if (d_2.d(value, ProcessResult.Pending.INSTANCE)) {
            str = "Error";
        } else if (d_2.d(value, ProcessResult.Failed.INSTANCE)) {
            str = "Pending";
        } else if (value instanceof ProcessResult.Processed) {
            // The code is written as a JSON string such as "42", which fromJson reads back as
            // Processed.
            str = String.valueOf(((ProcessResult.Processed) value).code);
        } else if (value == null) {
            str = null;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        writer.value(str);
    }
}
