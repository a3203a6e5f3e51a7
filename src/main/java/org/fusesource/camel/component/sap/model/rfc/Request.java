package org.fusesource.camel.component.sap.model.rfc;

/**
 * The parameters of a function module's request.
 */
public interface Request extends Structure {
}
