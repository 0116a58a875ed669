package com.dornelia.sellsource.filerecovery.model.modul.duplicate.models;

/**
 * One video file in the duplicate lists: its path, title, date, size and whether it is ticked.
 */
public class VideoModelDuplicates {
    private String pathPhoto;
    private String name;
    private long lastModifiedPhoto;
    private long sizePhoto;
    private boolean check;

    public VideoModelDuplicates(String pathPhoto, String name, long lastModifiedPhoto, long sizePhoto, boolean check) {
        this.pathPhoto = pathPhoto;
        this.name = name;
        this.lastModifiedPhoto = lastModifiedPhoto;
        this.sizePhoto = sizePhoto;
        this.check = check;
    }

    public String getPathPhoto() {
        return pathPhoto;
    }

    public String getName() {
        return name;
    }

    public long getLastModifiedPhoto() {
        return lastModifiedPhoto;
    }

    public long getSizePhoto() {
        return sizePhoto;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
