/*
 * Holds the path, modification time and length in bytes that MainActivity's scan read for a file
 * with a document extension. It does not extend AudioModel, so its getters carry their own names.
 */
package com.dornelia.sellsource.filerecovery.model.modul.recoverydocument.Model;

/**
 * One document file found on storage.
 */
public class DocumentModel {
    private String pathDocument;
    private long lastModified;
    private long sizeDocument;

    public DocumentModel(String pathDocument, long lastModified, long sizeDocument) {
        this.pathDocument = pathDocument;
        this.lastModified = lastModified;
        this.sizeDocument = sizeDocument;
    }

    public String getPathDocument() {
        return pathDocument;
    }

    public long getLastModified() {
        return lastModified;
    }

    public long getSizeDocument() {
        return sizeDocument;
    }
}
