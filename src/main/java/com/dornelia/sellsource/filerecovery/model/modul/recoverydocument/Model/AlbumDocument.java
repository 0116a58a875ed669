/*
 * Wraps the document list that MainActivity's scan built for one folder; the scan adds it only
 * when that folder held a document.
 */
package com.dornelia.sellsource.filerecovery.model.modul.recoverydocument.Model;

import java.util.ArrayList;

/**
 * The document files of one folder.
 */
public class AlbumDocument {
    private ArrayList<DocumentModel> listDocument;

    public AlbumDocument(ArrayList<DocumentModel> listDocument) {
        this.listDocument = listDocument;
    }

    public ArrayList<DocumentModel> getListDocument() {
        return listDocument;
    }
}
