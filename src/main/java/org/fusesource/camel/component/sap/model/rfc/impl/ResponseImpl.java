package org.fusesource.camel.component.sap.model.rfc.impl;

import org.fusesource.camel.component.sap.model.rfc.Response;

/**
 * The {@link Response} that keeps its fields in order.
 */
public class ResponseImpl extends StructureImpl implements Response {
}
