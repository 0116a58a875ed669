package com.dornelia.sellsource.filerecovery.model.modul.recoveryaudio.Model;

/**
 * One  file found on storage.
 */
public class AudioModel {
    private String pathPhoto;
    private long lastModified;
    private long sizePhoto;

    public AudioModel(String pathPhoto, long lastModified, long sizePhoto) {
        this.pathPhoto = pathPhoto;
        this.lastModified = lastModified;
        this.sizePhoto = sizePhoto;
    }

    public String getPathPhoto() {
        return pathPhoto;
    }

    public long getLastModified() {
        return lastModified;
    }

    public long getSizePhoto() {
        return sizePhoto;
    }
}
