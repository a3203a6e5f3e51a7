/*
 * Checks that a started Camel context converts each SAP model type to JSON and back through its
 * TypeConverter. Each test asks for the result by interface type, then asserts the concrete class
 * that comes back and map or list equality with the original. A last test checks that truncated
 * JSON fails. All the tests share one context, started before the first and stopped after the
 * last.
 */
package org.fusesource.camel.component.sap.converter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

import org.apache.camel.CamelContext;
import org.apache.camel.TypeConversionException;
import org.apache.camel.TypeConverter;
import org.apache.camel.impl.DefaultCamelContext;
import org.fusesource.camel.component.sap.model.idoc.Document;
import org.fusesource.camel.component.sap.model.idoc.DocumentList;
import org.fusesource.camel.component.sap.model.idoc.impl.DocumentImpl;
import org.fusesource.camel.component.sap.model.idoc.impl.DocumentListImpl;
import org.fusesource.camel.component.sap.model.rfc.Request;
import org.fusesource.camel.component.sap.model.rfc.Response;
import org.fusesource.camel.component.sap.model.rfc.Structure;
import org.fusesource.camel.component.sap.model.rfc.impl.RequestImpl;
import org.fusesource.camel.component.sap.model.rfc.impl.ResponseImpl;
import org.fusesource.camel.component.sap.model.rfc.impl.StructureImpl;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The conversions of {@link CamelSapBulkConverterLoader}, as a started Camel context finds them.
 */
class CamelSapBulkConverterLoaderTest {

    private static CamelContext context;
    private static TypeConverter converter;

    @BeforeAll
    static void start() {
        context = new DefaultCamelContext();
        context.start();
        // Fetched once after start, so every test converts through this one instance.
        converter = context.getTypeConverter();
    }

    @AfterAll
    static void stop() {
        context.stop();
    }

    /**
     * Builds an IDoc whose segments value is a list of one map, so the round trip has to carry
     * nested JSON. Equality still holds after reading, because map and list equality ignore the
     * implementing class.
     */
    private static DocumentImpl document(final String number) {
        final DocumentImpl document = new DocumentImpl();
        document.put("DOCNUM", number);
        document.put("segments", List.of(Map.of("SEGNAM", "E1MARAM")));
        return document;
    }

    @Test
    void documentToStringAndBack() throws Exception {
        final DocumentImpl document = document("1");
        final String json = converter.mandatoryConvertTo(String.class, document);
        final Document back = converter.mandatoryConvertTo(Document.class, json);
        assertInstanceOf(DocumentImpl.class, back);
        assertEquals(document, back);
    }

    @Test
    void documentListThroughStreamsAndBytes() throws Exception {
        final DocumentListImpl list = new DocumentListImpl();
        list.add(document("1"));
        list.add(document("2"));
        final InputStream in = converter.mandatoryConvertTo(InputStream.class, list);
        final OutputStream out = converter.mandatoryConvertTo(OutputStream.class, list);
        // The cast relies on the writing converters returning a ByteArrayOutputStream when an
        // OutputStream is asked for.
        final byte[] bytes = ((ByteArrayOutputStream) out).toByteArray();
        // Reads the same list from the stream and then from the bytes. The stream is used up on
        // the first pass and is used only once.
        for (final Object json : new Object[] {in, bytes}) {
            final DocumentList back = converter.mandatoryConvertTo(DocumentList.class, json);
            assertInstanceOf(DocumentListImpl.class, back);
            // Checks an element, not just the list, since only the mapper's
            // Document-to-DocumentImpl mapping lets the elements be built as that class.
            assertInstanceOf(DocumentImpl.class, back.get(1));
            assertEquals(list, back);
        }
    }

    @Test
    void requestToStringAndBack() throws Exception {
        final RequestImpl request = new RequestImpl();
        request.put("CUSTOMER", "0000001");
        // The Integer 10 reads back as an Integer, because Jackson keeps small whole numbers as
        // Integer, so equals holds.
        request.put("MAX_ROWS", 10);
        final String json = converter.mandatoryConvertTo(String.class, request);
        final Request back = converter.mandatoryConvertTo(Request.class, json);
        assertInstanceOf(RequestImpl.class, back);
        assertEquals(request, back);
    }

    @Test
    void responseThroughInputStream() throws Exception {
        final ResponseImpl response = new ResponseImpl();
        response.put("RETURN", Map.of("TYPE", "S"));
        response.put("ROWS", List.of("a", "b"));
        final InputStream json = converter.mandatoryConvertTo(InputStream.class, response);
        final Response back = converter.mandatoryConvertTo(Response.class, json);
        assertInstanceOf(ResponseImpl.class, back);
        assertEquals(response, back);
    }

    @Test
    void structureThroughOutputStreamAndBytes() throws Exception {
        final StructureImpl structure = new StructureImpl();
        // The non-ASCII letters make the byte path depend on the mapper writing and reading the
        // same encoding.
        structure.put("NAME", "Müller");
        structure.put("CITY", "Köln");
        final OutputStream out = converter.mandatoryConvertTo(OutputStream.class, structure);
        final byte[] json = ((ByteArrayOutputStream) out).toByteArray();
        final Structure back = converter.mandatoryConvertTo(Structure.class, json);
        assertInstanceOf(StructureImpl.class, back);
        assertEquals(structure, back);
    }

    @Test
    void cutJsonIsATypeConversionError() {
        // The text stops after the first key, so the mapper's read fails with an IOException,
        // which the type converter reports as a TypeConversionException.
        assertThrows(TypeConversionException.class, () -> converter.mandatoryConvertTo(Document.class, "{\"DOCNUM\":"));
    }
}
