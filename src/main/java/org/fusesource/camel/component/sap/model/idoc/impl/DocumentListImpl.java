package org.fusesource.camel.component.sap.model.idoc.impl;

import java.util.ArrayList;

import org.fusesource.camel.component.sap.model.idoc.Document;
import org.fusesource.camel.component.sap.model.idoc.DocumentList;

/**
 * The {@link DocumentList} backed by an array.
 */
public class DocumentListImpl extends ArrayList<Document> implements DocumentList {
}
