package org.fusesource.camel.component.sap.model.rfc;

import java.util.Map;

/**
 * An RFC structure: its fields by name.
 */
public interface Structure extends Map<String, Object> {
}
