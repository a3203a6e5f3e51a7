package org.fusesource.camel.component.sap.model.idoc.impl;

import java.util.LinkedHashMap;

import org.fusesource.camel.component.sap.model.idoc.Document;

/**
 * The {@link Document} that keeps its fields in order.
 */
public class DocumentImpl extends LinkedHashMap<String, Object> implements Document {
}
