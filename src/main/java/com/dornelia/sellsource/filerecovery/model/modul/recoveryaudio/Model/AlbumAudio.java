package com.dornelia.sellsource.filerecovery.model.modul.recoveryaudio.Model;

import java.util.ArrayList;

/**
 * The  files of one folder.
 */
public class AlbumAudio {
    private ArrayList<AudioModel> listPhoto;

    public AlbumAudio(ArrayList<AudioModel> listPhoto) {
        this.listPhoto = listPhoto;
    }

    public ArrayList<AudioModel> getListPhoto() {
        return listPhoto;
    }
}
