/*
 * Turns a RequestImpl into JSON as a String, an InputStream or a ByteArrayOutputStream, and reads
 * it back from a String, bytes or an InputStream, each time through JsonSupport.
 */
package org.fusesource.camel.component.sap.converter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.fusesource.camel.component.sap.model.rfc.impl.RequestImpl;

/**
 * Converts Requests to and from their JSON text.
 */
public final class RequestConverter {

    public static InputStream toInputStream(final RequestImpl value) throws IOException {
        return JsonSupport.toInputStream(value);
    }

    /**
     * Returns the filled ByteArrayOutputStream, not a bare OutputStream, so callers can take its
     * bytes with toByteArray.
     */
    public static ByteArrayOutputStream toOutputStream(final RequestImpl value) throws IOException {
        return JsonSupport.toOutputStream(value);
    }

    public static String toString(final RequestImpl value) throws IOException {
        return JsonSupport.toString(value);
    }

    /**
     * Targets RequestImpl, whose map keeps the fields in the order the JSON lists them.
     */
    public static RequestImpl toRequest(final byte[] value) throws IOException {
        return JsonSupport.read(value, RequestImpl.class);
    }

    public static RequestImpl toRequest(final InputStream value) throws IOException {
        return JsonSupport.read(value, RequestImpl.class);
    }

    public static RequestImpl toRequest(final String value) throws IOException {
        return JsonSupport.read(value, RequestImpl.class);
    }
}
