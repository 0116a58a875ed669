package com.dornelia.sellsource.filerecovery.utilts;

import java.io.File;

public class Utils {
    /**
     * The file's name without its folder and its last extension: "/a/b/song.mp3" gives "song".
     */
    public static String getFileTitle(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
