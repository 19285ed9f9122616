/*
 * Turns the logging record held by a RepositoryConfig into bytes, either as UTF-8 JSON or as
 * protobuf. encode first builds a new dao descriptor from the shared config builder and stores it
 * on the client. It then wraps the client in a RecordType52 and writes that record with a JSON
 * writer, or with a protobuf writer whose encoders come from a new ProtoEncoderBuilder. Because
 * each call replaces client.dao, encoding changes the client it was given.
 */
package app.barcode;

import com.google.firebase.encoders.EncodingException;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public final class LogEncoder implements Event {

    public final RepositoryConfig client;

    /**
     * One builder is reused across encode calls; each call overwrites jsonMode and booleanFlag
     * before a descriptor is built from it.
     */
    public ResultDescriptorBuilder config;

    public final int flags;

    public LogEncoder(RepositoryConfig repositoryconfig, int flags_in) {
        this.config = new ResultDescriptorBuilder();
        this.client = repositoryconfig;
        SharedInstance.getInstance();
        this.flags = flags_in;
    }

    /**
     * Factory that always passes flags 0.
     */
    public static Event create(RepositoryConfig repositoryconfig) {
        LogEncoder logEncoder = new LogEncoder(repositoryconfig, 0);
        return logEncoder;
    }


    // Mode 0 writes JSON text, any other mode writes the protobuf form.
    public final byte[] encode(int j)
    {
        ResultDescriptorBuilder rtb = config;
        // j ^ 1 equals 1 only when j is 0: j=0 gives 1, so true, while j=1 gives 0 and j=2 gives
        // 3, both false, so jsonMode agrees with the branch taken below.
        rtb.jsonMode = 1 == (j ^ 1);
        rtb.booleanFlag = Boolean.FALSE;
        // The new descriptor is stored on the shared client before the client is wrapped in a
        // record for writing.
        client.dao = new ResultDescriptor(rtb);
        try
        {
            SharedInstance.getInstance();
            if(j == 0)
            {
                RecordType52 record = new RecordType52(client);
                f5.e_2 jsonBuilder = new f5.e_2();
                u4.e_2.S1.m(jsonBuilder);
                jsonBuilder.d = true;
                StringWriter stringwriter = new StringWriter();
                try
                {
                    f5.f_2 jsonContext = new f5.f_2(stringwriter, jsonBuilder.a, jsonBuilder.b, jsonBuilder.c_3, jsonBuilder.d);
                    jsonContext.e(record);
                    jsonContext.g();
                    // Field b is flushed before the StringWriter is read; an IOException in this
                    // block is caught, and the text written up to that point is returned.
                    jsonContext.b.flush();
                } catch(IOException ioexception) { }
                // getBytes("utf-8") can throw UnsupportedEncodingException, which the outer catch
                // wraps.
                return stringwriter.toString().getBytes("utf-8");
            } else
            {
                RecordType52 record = new RecordType52(client);
                ProtoEncoderBuilder builder = new ProtoEncoderBuilder();
                u4.e_2.S1.m(builder);
                // The writer receives HashMap copies, so it does not share the builder's own maps.
                HashMap hashmap = new HashMap(builder.objectEncoders);
                HashMap hashmap1 = new HashMap(builder.valueEncoders);
                FallbackEncoder fallback = builder.fallbackEncoder;

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                try
                {
                    ProtobufWriter protobufwriter = new ProtobufWriter(baos, hashmap, hashmap1, fallback);
                    // Only the encoder registered for RecordType52 writes the top-level record; if
                    // there is none, the call throws EncodingException instead of returning empty
                    // bytes.
                    d5.c encoder = (d5.c) hashmap.get(RecordType52.class);
                    if(encoder == null)
                    {
                        throw new EncodingException((new StringBuilder("No encoder for ")).append(RecordType52.class).toString());
                    }
                    encoder.a(record, protobufwriter);
                } catch(IOException ioexception) { }
                return baos.toByteArray();
            }
        }
        catch(UnsupportedEncodingException unsupportedencodingexception)
        {
            // Wraps the checked exception in an unchecked one, so encode declares no exceptions.
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", unsupportedencodingexception);
        }
    }

}
