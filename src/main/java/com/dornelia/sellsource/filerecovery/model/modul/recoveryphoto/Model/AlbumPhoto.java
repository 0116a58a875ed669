/*
 * Wraps the photo list that MainActivity's scan built for one folder; the scan adds it only when
 * that list is non-empty.
 */
package com.dornelia.sellsource.filerecovery.model.modul.recoveryphoto.Model;

import java.util.ArrayList;

/**
 * The photo files of one folder.
 */
public class AlbumPhoto {
    private ArrayList<PhotoModel> listPhoto;

    public AlbumPhoto(ArrayList<PhotoModel> listPhoto) {
        this.listPhoto = listPhoto;
    }

    public ArrayList<PhotoModel> getListPhoto() {
        return listPhoto;
    }
}
