package org.fusesource.camel.component.sap.model.idoc;

import java.util.Map;

/**
 * An IDoc: its fields by name, its segments as nested values.
 */
public interface Document extends Map<String, Object> {
}
