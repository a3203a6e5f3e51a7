package org.fusesource.camel.component.sap.model.rfc;

/**
 * The parameters of a function module's response.
 */
public interface Response extends Structure {
}
