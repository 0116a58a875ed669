/*
 * Holds the path, modification time and length in bytes that MainActivity's scan read for a file
 * with a video extension. It is separate from AudioModel and has its own getter names.
 */
package com.dornelia.sellsource.filerecovery.model.modul.recoveryvideo.Model;

/**
 * One video file found on storage.
 */
public class VideoModel {
    private String pathVideo;
    private long lastModified;
    private long sizeVideo;

    public VideoModel(String pathVideo, long lastModified, long sizeVideo) {
        this.pathVideo = pathVideo;
        this.lastModified = lastModified;
        this.sizeVideo = sizeVideo;
    }

    public String getPathVideo() {
        return pathVideo;
    }

    public long getLastModified() {
        return lastModified;
    }

    public long getSizeVideo() {
        return sizeVideo;
    }
}
