/*
 * Writes a DocumentListImpl as a JSON array in three output forms and reads one back from three
 * input forms, all through JsonSupport.
 */
package org.fusesource.camel.component.sap.converter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.fusesource.camel.component.sap.model.idoc.impl.DocumentListImpl;

/**
 * Converts DocumentLists to and from their JSON text.
 */
public final class DocumentListConverter {

    public static InputStream toInputStream(final DocumentListImpl value) throws IOException {
        return JsonSupport.toInputStream(value);
    }

    public static ByteArrayOutputStream toOutputStream(final DocumentListImpl value) throws IOException {
        return JsonSupport.toOutputStream(value);
    }

    public static String toString(final DocumentListImpl value) throws IOException {
        return JsonSupport.toString(value);
    }

    /**
     * Each array element is read as a DocumentImpl rather than a generic map, because the shared
     * mapper maps the list's abstract Document element type onto DocumentImpl. For a list of two
     * IDocs, get(1) is a DocumentImpl.
     */
    public static DocumentListImpl toDocumentList(final byte[] value) throws IOException {
        return JsonSupport.read(value, DocumentListImpl.class);
    }

    public static DocumentListImpl toDocumentList(final InputStream value) throws IOException {
        return JsonSupport.read(value, DocumentListImpl.class);
    }

    public static DocumentListImpl toDocumentList(final String value) throws IOException {
        return JsonSupport.read(value, DocumentListImpl.class);
    }
}
