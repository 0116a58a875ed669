package com.dornelia.sellsource.filerecovery.model.modul.duplicate.models;

/**
 * One photo file in the duplicate lists: its path, title, date, size and whether it is ticked.
 */
public class PhotoModelDuplicates {
    private String pathDocument;
    private String name;
    private long lastModifiedDocument;
    private long sizeDocument;
    private boolean check;

    public PhotoModelDuplicates(String pathDocument, String name, long lastModifiedDocument, long sizeDocument, boolean check) {
        this.pathDocument = pathDocument;
        this.name = name;
        this.lastModifiedDocument = lastModifiedDocument;
        this.sizeDocument = sizeDocument;
        this.check = check;
    }

    public String getPathDocument() {
        return pathDocument;
    }

    public String getName() {
        return name;
    }

    public long getLastModifiedDocument() {
        return lastModifiedDocument;
    }

    public long getSizeDocument() {
        return sizeDocument;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
