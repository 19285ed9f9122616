package json.adapters;

import androidx.camera.core.d_2;

import app.status.ProcessResult;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.k_2;

import jsonio.JsonOutput;

import kotlin.NoWhenBranchMatchedException;

import strings.NumberParsing;
import strings.StringCompare;

/**
 * Reading and writing are not symmetric. Skipped is written as "Error" and read back as Skipped,
 * but Failed is written as "Pending", which reads back as Failed only because unrecognised text
 * does.
 */
public final class StatusJsonAdapter extends k_2<ProcessResult> {
    @Override // com.squareup.moshi.k_2
    public ProcessResult a(JsonReader reader) {
        ProcessResult processResult;
        d_2.l(reader, "reader");
        // A JSON null yields Failed rather than a null result.
        if (reader.Z() == JsonReader.Token.NULL) {
            reader.L();
            processResult = ProcessResult.Failed.INSTANCE;
        } else {
            String raw;
            try {
                raw = reader.X();
            } catch (Throwable unused) {
                return ProcessResult.Failed.INSTANCE;
            }
            d_2.k(raw, "raw");
            Integer code = NumberParsing.toIntOrNull(raw);
            // Only positive integers count as Processed. "0" or "-3" fall through and give Failed
            // unless they match "Error".
            if (code != null && code.intValue() > 0) {
                processResult = new ProcessResult.Processed(code);
            } else if (StringCompare.textEquals(raw, "Error", true)) {
                processResult = ProcessResult.Skipped.INSTANCE;
            } else {
                processResult = ProcessResult.Failed.INSTANCE;
            }
        }
        return processResult;
    }

    @Override // com.squareup.moshi.k_2
    public void f(JsonOutput writer, ProcessResult value) {
        String str;
        d_2.l(writer, "writer");
        if (d_2.d(value, ProcessResult.Skipped.INSTANCE)) {
            str = "Error";
        } else if (d_2.d(value, ProcessResult.Failed.INSTANCE)) {
            str = "Pending";
        } else if (value instanceof ProcessResult.Processed) {
            str = String.valueOf(((ProcessResult.Processed) value).code);
        } else if (value == null) {
            str = null;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        writer.writeString(str);
    }
}
