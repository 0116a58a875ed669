package com.dornelia.sellsource.filerecovery.model.modul.duplicate.models;

/**
 * One photo file in the duplicate lists. Its fields and getters are those of an audio entry; the type
 * is its own so that the photo screens and adapter take only photo entries.
 */
public class PhotoModelDuplicates extends AudioModelDuplicates {
    public PhotoModelDuplicates(String path, String name, long lastModified, long size, boolean check) {
        super(path, name, lastModified, size, check);
    }
}
