/*
 * Wraps the audio list that MainActivity's scan built for one folder; the scan adds it only when
 * that list is non-empty.
 */
package com.dornelia.sellsource.filerecovery.model.modul.recoveryaudio.Model;

import java.util.ArrayList;

/**
 * The audio files of one folder.
 */
public class AlbumAudio {
    private ArrayList<AudioModel> listAudio;

    public AlbumAudio(ArrayList<AudioModel> listAudio) {
        this.listAudio = listAudio;
    }

    public ArrayList<AudioModel> getListAudio() {
        return listAudio;
    }
}
