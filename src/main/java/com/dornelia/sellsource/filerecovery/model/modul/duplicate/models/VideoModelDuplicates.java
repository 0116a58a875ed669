package com.dornelia.sellsource.filerecovery.model.modul.duplicate.models;

/**
 * One video file in the duplicate lists. Its fields and getters are those of an audio entry; the type
 * is its own so that the video screens and adapter take only video entries.
 */
public class VideoModelDuplicates extends AudioModelDuplicates {
    public VideoModelDuplicates(String path, String name, long lastModified, long size, boolean check) {
        super(path, name, lastModified, size, check);
    }
}
