/*
 * Holds the one Jackson mapper that every converter class shares and wraps its calls: three ways
 * to write JSON and three to read it into a given class.
 */
package org.fusesource.camel.component.sap.converter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import org.fusesource.camel.component.sap.model.idoc.Document;
import org.fusesource.camel.component.sap.model.idoc.impl.DocumentImpl;

/**
 * Writes and reads the SAP model objects as JSON text in UTF-8, for the converters.
 */
final class JsonSupport {

    /**
     * Built once when the class loads and then shared by every call. The module maps the abstract
     * Document type onto DocumentImpl, so a list declared to hold Document can be read at all,
     * since Jackson cannot instantiate an interface.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .registerModule(new SimpleModule().addAbstractTypeMapping(Document.class, DocumentImpl.class));

    static String toString(final Object value) throws IOException {
        return MAPPER.writeValueAsString(value);
    }

    static InputStream toInputStream(final Object value) throws IOException {
        // Serializes fully into a byte array first, so the returned stream reads finished UTF-8
        // bytes.
        return new ByteArrayInputStream(MAPPER.writeValueAsBytes(value));
    }

    static ByteArrayOutputStream toOutputStream(final Object value) throws IOException {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        MAPPER.writeValue(out, value);
        return out;
    }

    static <T> T read(final byte[] json, final Class<T> type) throws IOException {
        return MAPPER.readValue(json, type);
    }

    static <T> T read(final InputStream json, final Class<T> type) throws IOException {
        return MAPPER.readValue(json, type);
    }

    static <T> T read(final String json, final Class<T> type) throws IOException {
        return MAPPER.readValue(json, type);
    }
}
