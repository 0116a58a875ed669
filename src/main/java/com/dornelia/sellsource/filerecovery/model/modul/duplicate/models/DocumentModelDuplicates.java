package com.dornelia.sellsource.filerecovery.model.modul.duplicate.models;

/**
 * One document file in the duplicate lists. Its fields and getters are those of an audio entry; the type
 * is its own so that the document screens and adapter take only document entries.
 */
public class DocumentModelDuplicates extends AudioModelDuplicates {
    public DocumentModelDuplicates(String path, String name, long lastModified, long size, boolean check) {
        super(path, name, lastModified, size, check);
    }
}
