package org.fusesource.camel.component.sap.model.idoc;

import java.util.List;

/**
 * A list of IDocs.
 */
public interface DocumentList extends List<Document> {
}
