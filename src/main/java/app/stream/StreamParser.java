/*
 * Returns Call-wrapped results: an opened InputStream, and a String parsed from a given stream.
 */
package app.stream;

import java.io.InputStream;

import com.rensabex.masterconnect.core.Call;

public interface StreamParser {
    Call<InputStream> openStream();

    Call<String> parse(InputStream stream);
}
