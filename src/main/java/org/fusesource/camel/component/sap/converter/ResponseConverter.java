/*
 * Turns a ResponseImpl into JSON as a String, an InputStream or a ByteArrayOutputStream, and reads
 * it back from a String, bytes or an InputStream, each time through JsonSupport.
 */
package org.fusesource.camel.component.sap.converter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.fusesource.camel.component.sap.model.rfc.impl.ResponseImpl;

/**
 * Converts Responses to and from their JSON text.
 */
public final class ResponseConverter {

    public static InputStream toInputStream(final ResponseImpl value) throws IOException {
        return JsonSupport.toInputStream(value);
    }

    public static ByteArrayOutputStream toOutputStream(final ResponseImpl value) throws IOException {
        return JsonSupport.toOutputStream(value);
    }

    public static String toString(final ResponseImpl value) throws IOException {
        return JsonSupport.toString(value);
    }

    public static ResponseImpl toResponse(final byte[] value) throws IOException {
        return JsonSupport.read(value, ResponseImpl.class);
    }

    /**
     * Reads with ResponseImpl as the target. Nested JSON objects and arrays, such as a RETURN
     * structure or table rows, come back as plain maps and lists, not as StructureImpl.
     */
    public static ResponseImpl toResponse(final InputStream value) throws IOException {
        return JsonSupport.read(value, ResponseImpl.class);
    }

    public static ResponseImpl toResponse(final String value) throws IOException {
        return JsonSupport.read(value, ResponseImpl.class);
    }
}
