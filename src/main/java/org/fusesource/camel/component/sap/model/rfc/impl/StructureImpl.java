package org.fusesource.camel.component.sap.model.rfc.impl;

import java.util.LinkedHashMap;

import org.fusesource.camel.component.sap.model.rfc.Structure;

/**
 * The {@link Structure} that keeps its fields in order.
 */
public class StructureImpl extends LinkedHashMap<String, Object> implements Structure {
}
