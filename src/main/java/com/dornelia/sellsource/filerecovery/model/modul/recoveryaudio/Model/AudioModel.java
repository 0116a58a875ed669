/*
 * Holds the path, modification time and length in bytes that MainActivity's scan read from a File;
 * PhotoModel inherits these. There are no setters, so values stay as built.
 */
package com.dornelia.sellsource.filerecovery.model.modul.recoveryaudio.Model;

/**
 * One audio file found on storage.
 */
public class AudioModel {
    private String path;
    private long lastModified;
    private long size;

    public AudioModel(String path, long lastModified, long size) {
        this.path = path;
        this.lastModified = lastModified;
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public long getLastModified() {
        return lastModified;
    }

    public long getSize() {
        return size;
    }
}
