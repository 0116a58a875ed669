/*
 * Wraps the video list that MainActivity's scan built for one folder; the scan adds it only when
 * that list is non-empty.
 */
package com.dornelia.sellsource.filerecovery.model.modul.recoveryvideo.Model;

import java.util.ArrayList;

/**
 * The video files of one folder.
 */
public class AlbumVideo {
    private ArrayList<VideoModel> listVideo;

    public AlbumVideo(ArrayList<VideoModel> listVideo) {
        this.listVideo = listVideo;
    }

    public ArrayList<VideoModel> getListVideo() {
        return listVideo;
    }
}
