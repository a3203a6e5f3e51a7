/*
 * Turns a DocumentImpl into JSON as a String, an InputStream or a ByteArrayOutputStream, and reads
 * one back from a String, bytes or an InputStream. Each method hands straight to JsonSupport, so
 * all of them share one mapper and one format.
 */
package org.fusesource.camel.component.sap.converter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.fusesource.camel.component.sap.model.idoc.impl.DocumentImpl;

/**
 * Converts Documents to and from their JSON text.
 */
public final class DocumentConverter {

    public static InputStream toInputStream(final DocumentImpl value) throws IOException {
        return JsonSupport.toInputStream(value);
    }

    public static ByteArrayOutputStream toOutputStream(final DocumentImpl value) throws IOException {
        return JsonSupport.toOutputStream(value);
    }

    public static String toString(final DocumentImpl value) throws IOException {
        return JsonSupport.toString(value);
    }

    /**
     * The read overloads name DocumentImpl as the target class, so a result always has that class.
     * Input that is not complete JSON raises the mapper's IOException instead.
     */
    public static DocumentImpl toDocument(final byte[] value) throws IOException {
        return JsonSupport.read(value, DocumentImpl.class);
    }

    public static DocumentImpl toDocument(final InputStream value) throws IOException {
        return JsonSupport.read(value, DocumentImpl.class);
    }

    public static DocumentImpl toDocument(final String value) throws IOException {
        return JsonSupport.read(value, DocumentImpl.class);
    }
}
