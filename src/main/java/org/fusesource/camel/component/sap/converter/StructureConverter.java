/*
 * Turns a StructureImpl into JSON as a String, an InputStream or a ByteArrayOutputStream, and
 * reads it back from a String, bytes or an InputStream, each time through JsonSupport.
 */
package org.fusesource.camel.component.sap.converter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.fusesource.camel.component.sap.model.rfc.impl.StructureImpl;

/**
 * Converts Structures to and from their JSON text.
 */
public final class StructureConverter {

    public static InputStream toInputStream(final StructureImpl value) throws IOException {
        return JsonSupport.toInputStream(value);
    }

    /**
     * The buffer is written in UTF-8, so in "Köln" the "ö" takes two bytes and still reads back
     * through toStructure(byte[]).
     */
    public static ByteArrayOutputStream toOutputStream(final StructureImpl value) throws IOException {
        return JsonSupport.toOutputStream(value);
    }

    public static String toString(final StructureImpl value) throws IOException {
        return JsonSupport.toString(value);
    }

    public static StructureImpl toStructure(final byte[] value) throws IOException {
        return JsonSupport.read(value, StructureImpl.class);
    }

    public static StructureImpl toStructure(final InputStream value) throws IOException {
        return JsonSupport.read(value, StructureImpl.class);
    }

    public static StructureImpl toStructure(final String value) throws IOException {
        return JsonSupport.read(value, StructureImpl.class);
    }
}
