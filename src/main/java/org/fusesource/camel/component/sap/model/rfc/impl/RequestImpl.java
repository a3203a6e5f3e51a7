package org.fusesource.camel.component.sap.model.rfc.impl;

import org.fusesource.camel.component.sap.model.rfc.Request;

/**
 * The {@link Request} that keeps its fields in order.
 */
public class RequestImpl extends StructureImpl implements Request {
}
