package com.dornelia.sellsource.filerecovery.model.modul.recoveryvideo.Model;

import java.util.ArrayList;

/**
 * The  files of one folder.
 */
public class AlbumVideo {
    private ArrayList<VideoModel> listPhoto;

    public AlbumVideo(ArrayList<VideoModel> listPhoto) {
        this.listPhoto = listPhoto;
    }

    public ArrayList<VideoModel> getListPhoto() {
        return listPhoto;
    }
}
