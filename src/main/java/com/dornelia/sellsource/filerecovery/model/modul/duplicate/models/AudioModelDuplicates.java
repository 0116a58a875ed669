package com.dornelia.sellsource.filerecovery.model.modul.duplicate.models;

/**
 * One audio file in the duplicate lists: its path, title, date, size and whether it is ticked. The
 * photo, video, document and full-scan entries reuse it.
 */
public class AudioModelDuplicates {
    private String path;
    private String name;
    private long lastModified;
    private long size;
    private boolean check;

    public AudioModelDuplicates(String path, String name, long lastModified, long size, boolean check) {
        this.path = path;
        this.name = name;
        this.lastModified = lastModified;
        this.size = size;
        this.check = check;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public long getLastModified() {
        return lastModified;
    }

    public long getSize() {
        return size;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
