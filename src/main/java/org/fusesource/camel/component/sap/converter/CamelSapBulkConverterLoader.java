/*
 * Registers a single object with Camel's type converter registry that turns SAP IDoc and RFC model
 * objects into input streams, output streams and strings, and parses those models back from byte
 * arrays, input streams and strings. The registry asks lookup whether a (to, from) pair is
 * handled, and lookup answers by returning this same object. convertTo then picks a branch by the
 * target class and the runtime type of the value, and delegates to static methods of the per-model
 * converter classes. Unmatched pairs yield null. None of this is active until load has passed the
 * object to a registry.
 */
package org.fusesource.camel.component.sap.converter;

import java.io.InputStream;
import java.io.OutputStream;

import org.apache.camel.CamelContext;
import org.apache.camel.CamelContextAware;
import org.apache.camel.DeferredContextBinding;
import org.apache.camel.Exchange;
import org.apache.camel.TypeConversionException;
import org.apache.camel.TypeConverter;
import org.apache.camel.TypeConverterLoaderException;
import org.apache.camel.spi.BulkTypeConverters;
import org.apache.camel.spi.TypeConverterLoader;
import org.apache.camel.spi.TypeConverterRegistry;
import org.fusesource.camel.component.sap.model.idoc.impl.DocumentImpl;
import org.fusesource.camel.component.sap.model.idoc.impl.DocumentListImpl;
import org.fusesource.camel.component.sap.model.rfc.impl.RequestImpl;
import org.fusesource.camel.component.sap.model.rfc.impl.ResponseImpl;
import org.fusesource.camel.component.sap.model.rfc.impl.StructureImpl;

/**
 * The {@link TypeConverterLoader} for SAP.
 */
@DeferredContextBinding
public final class CamelSapBulkConverterLoader implements TypeConverterLoader, BulkTypeConverters, CamelContextAware {

    /**
     * Set by Camel through setCamelContext and handed back by getCamelContext; none of the
     * conversion methods in this class read it.
     */
    private CamelContext camelContext;

    @Override
    public void setCamelContext(final CamelContext camelContext) {
        this.camelContext = camelContext;
    }

    @Override
    public CamelContext getCamelContext() {
        return this.camelContext;
    }

    @Override
    public int size() {
        // 30 is the number of pairs lookup accepts: 3 targets (InputStream, OutputStream, String)
        // times 5 model classes gives 15, plus 5 model targets times 3 sources (byte[],
        // InputStream, String) gives another 15. This count must be kept in step with lookup and
        // doConvertTo whenever a pair is added or removed.
        return 30;
    }

    @Override
    public void load(final TypeConverterRegistry registry) throws TypeConverterLoaderException {
        // The whole object is registered as one bulk converter rather than one converter per pair,
        // so the registry finds individual pairs only by calling lookup.
        registry.addBulkTypeConverters(this);
    }

    /**
     * Calls doConvertTo and maps a result equal to Void.class to null. Any other result, including
     * null when no branch matched, is cast unchecked to T.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T convertTo(final Class<?> from, final Class<T> to, final Exchange exchange, final Object value) throws TypeConversionException {
        try {
            final Object object = doConvertTo(from, to, exchange, value);
            if (object != Void.class) {
                return (T) object;
            }
            return null;
        } catch (final TypeConversionException e) {
            throw e;
        } catch (final Exception e) {
            throw new TypeConversionException(value, to, e);
        }
    }

    /**
     * Chooses the branch by comparing the target class for identity, then tests the value with
     * instanceof, so a subclass of an Impl class or of InputStream is accepted here even though
     * lookup matches only exact classes. For example, to=String.class with a RequestImpl value
     * ends in RequestConverter.toString. A null value fails every instanceof test and returns
     * null. The from and exchange arguments are not used.
     */
    private Object doConvertTo(final Class<?> from, final Class<?> to, final Exchange exchange, final Object value) throws Exception {
        // Identity comparison means a request for a supertype such as Object.class, or for a
        // subclass of InputStream, matches no branch and falls through to null.
        if (to == InputStream.class) {
            if (value instanceof DocumentImpl) {
                return DocumentConverter.toInputStream((DocumentImpl) value);
            }
            if (value instanceof DocumentListImpl) {
                return DocumentListConverter.toInputStream((DocumentListImpl) value);
            }
            if (value instanceof RequestImpl) {
                return RequestConverter.toInputStream((RequestImpl) value);
            }
            if (value instanceof ResponseImpl) {
                return ResponseConverter.toInputStream((ResponseImpl) value);
            }
            if (value instanceof StructureImpl) {
                return StructureConverter.toInputStream((StructureImpl) value);
            }
        } else if (to == OutputStream.class) {
            if (value instanceof DocumentImpl) {
                return DocumentConverter.toOutputStream((DocumentImpl) value);
            }
            if (value instanceof DocumentListImpl) {
                return DocumentListConverter.toOutputStream((DocumentListImpl) value);
            }
            if (value instanceof RequestImpl) {
                return RequestConverter.toOutputStream((RequestImpl) value);
            }
            if (value instanceof ResponseImpl) {
                return ResponseConverter.toOutputStream((ResponseImpl) value);
            }
            if (value instanceof StructureImpl) {
                return StructureConverter.toOutputStream((StructureImpl) value);
            }
        } else if (to == String.class) {
            if (value instanceof DocumentImpl) {
                return DocumentConverter.toString((DocumentImpl) value);
            }
            if (value instanceof DocumentListImpl) {
                return DocumentListConverter.toString((DocumentListImpl) value);
            }
            if (value instanceof RequestImpl) {
                return RequestConverter.toString((RequestImpl) value);
            }
            if (value instanceof ResponseImpl) {
                return ResponseConverter.toString((ResponseImpl) value);
            }
            if (value instanceof StructureImpl) {
                return StructureConverter.toString((StructureImpl) value);
            }
        } else if (to == org.fusesource.camel.component.sap.model.idoc.Document.class) {
            if (value instanceof byte[]) {
                return DocumentConverter.toDocument((byte[]) value);
            }
            // instanceof accepts any InputStream subclass here, but lookup offers this converter
            // only when from is exactly InputStream.class.
            if (value instanceof InputStream) {
                return DocumentConverter.toDocument((InputStream) value);
            }
            if (value instanceof String) {
                return DocumentConverter.toDocument((String) value);
            }
        } else if (to == org.fusesource.camel.component.sap.model.idoc.DocumentList.class) {
            if (value instanceof byte[]) {
                return DocumentListConverter.toDocumentList((byte[]) value);
            }
            if (value instanceof InputStream) {
                return DocumentListConverter.toDocumentList((InputStream) value);
            }
            if (value instanceof String) {
                return DocumentListConverter.toDocumentList((String) value);
            }
        } else if (to == org.fusesource.camel.component.sap.model.rfc.Request.class) {
            if (value instanceof byte[]) {
                return RequestConverter.toRequest((byte[]) value);
            }
            if (value instanceof InputStream) {
                return RequestConverter.toRequest((InputStream) value);
            }
            if (value instanceof String) {
                return RequestConverter.toRequest((String) value);
            }
        } else if (to == org.fusesource.camel.component.sap.model.rfc.Response.class) {
            if (value instanceof byte[]) {
                return ResponseConverter.toResponse((byte[]) value);
            }
            if (value instanceof InputStream) {
                return ResponseConverter.toResponse((InputStream) value);
            }
            if (value instanceof String) {
                return ResponseConverter.toResponse((String) value);
            }
        } else if (to == org.fusesource.camel.component.sap.model.rfc.Structure.class) {
            if (value instanceof byte[]) {
                return StructureConverter.toStructure((byte[]) value);
            }
            if (value instanceof InputStream) {
                return StructureConverter.toStructure((InputStream) value);
            }
            if (value instanceof String) {
                return StructureConverter.toStructure((String) value);
            }
        }

        // Reached when no pair matches, for example to=Integer.class or a value of an unlisted
        // type; convertTo passes this null on unchanged.
        return null;
    }

    /**
     * Takes its arguments in (to, from) order, the reverse of convertTo. It returns this for
     * exactly the 30 pairs counted in size and null otherwise, comparing both classes by identity.
     * So from=DocumentImpl.class matches, but a subclass of it does not.
     */
    @Override
    public TypeConverter lookup(final Class<?> to, final Class<?> from) {
        if (to == InputStream.class) {
            if (from == DocumentImpl.class) {
                return this;
            }
            if (from == DocumentListImpl.class) {
                return this;
            }
            if (from == RequestImpl.class) {
                return this;
            }
            if (from == ResponseImpl.class) {
                return this;
            }
            if (from == StructureImpl.class) {
                return this;
            }
        } else if (to == OutputStream.class) {
            if (from == DocumentImpl.class) {
                return this;
            }
            if (from == DocumentListImpl.class) {
                return this;
            }
            if (from == RequestImpl.class) {
                return this;
            }
            if (from == ResponseImpl.class) {
                return this;
            }
            if (from == StructureImpl.class) {
                return this;
            }
        } else if (to == String.class) {
            if (from == DocumentImpl.class) {
                return this;
            }
            if (from == DocumentListImpl.class) {
                return this;
            }
            if (from == RequestImpl.class) {
                return this;
            }
            if (from == ResponseImpl.class) {
                return this;
            }
            if (from == StructureImpl.class) {
                return this;
            }
        } else if (to == org.fusesource.camel.component.sap.model.idoc.Document.class) {
            // Byte arrays are matched by their array class, byte[].class; other array types get no
            // converter.
            if (from == byte[].class) {
                return this;
            }
            // Only the exact InputStream class matches here; a concrete stream class such as
            // ByteArrayInputStream falls through to null.
            if (from == InputStream.class) {
                return this;
            }
            if (from == String.class) {
                return this;
            }
        } else if (to == org.fusesource.camel.component.sap.model.idoc.DocumentList.class) {
            if (from == byte[].class) {
                return this;
            }
            if (from == InputStream.class) {
                return this;
            }
            if (from == String.class) {
                return this;
            }
        } else if (to == org.fusesource.camel.component.sap.model.rfc.Request.class) {
            if (from == byte[].class) {
                return this;
            }
            if (from == InputStream.class) {
                return this;
            }
            if (from == String.class) {
                return this;
            }
        } else if (to == org.fusesource.camel.component.sap.model.rfc.Response.class) {
            if (from == byte[].class) {
                return this;
            }
            if (from == InputStream.class) {
                return this;
            }
            if (from == String.class) {
                return this;
            }
        } else if (to == org.fusesource.camel.component.sap.model.rfc.Structure.class) {
            if (from == byte[].class) {
                return this;
            }
            if (from == InputStream.class) {
                return this;
            }
            if (from == String.class) {
                return this;
            }
        }
        // null tells the registry that this loader offers no converter for the pair.
        return null;
    }

}
