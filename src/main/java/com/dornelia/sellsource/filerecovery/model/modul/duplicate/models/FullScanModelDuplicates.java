package com.dornelia.sellsource.filerecovery.model.modul.duplicate.models;

/**
 * One audio, photo, video or document file in the full-scan duplicate list: its path, title,
 * date, size and whether it is ticked.
 */
public class FullScanModelDuplicates {
    private String path;
    private String name;
    private long lastModified;
    private long size;
    private boolean check;

    public FullScanModelDuplicates(String path, String name, long lastModified, long size, boolean check) {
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
