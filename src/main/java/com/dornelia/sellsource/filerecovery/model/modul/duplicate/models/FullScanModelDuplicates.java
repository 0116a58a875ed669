package com.dornelia.sellsource.filerecovery.model.modul.duplicate.models;

/**
 * One audio, photo, video or document file in the full-scan duplicate list. Its fields and getters
 * are those of an audio entry; the type is its own so that the full-scan list and adapter take only
 * full-scan entries.
 */
public class FullScanModelDuplicates extends AudioModelDuplicates {
    public FullScanModelDuplicates(String path, String name, long lastModified, long size, boolean check) {
        super(path, name, lastModified, size, check);
    }
}
