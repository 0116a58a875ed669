package com.dornelia.sellsource.filerecovery.model.modul.recoveryphoto.Model;

import com.dornelia.sellsource.filerecovery.model.modul.recoveryaudio.Model.AudioModel;

/**
 * One photo file found on storage. Its fields and getters are those of an audio file; the type is
 * its own so that photo albums hold only photos.
 */
public class PhotoModel extends AudioModel {
    public PhotoModel(String path, long lastModified, long size) {
        super(path, lastModified, size);
    }
}
