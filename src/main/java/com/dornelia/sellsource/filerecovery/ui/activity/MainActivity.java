/*
 * Shows the home screen from its view binding. A tap on the Duplicate card rebuilds the four
 * static album lists by walking external storage on the main thread, then starts the choice screen
 * for a result. onActivityResult maps the chosen type to one duplicate screen and starts it with
 * the same request code, so that screen's result returns to the same method. The static lists are
 * shared state between this scan and the screens started afterwards, and each tap clears them
 * before scanning.
 */
package com.dornelia.sellsource.filerecovery.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;

import com.dornelia.sellsource.filerecovery.databinding.TestBinding;
import com.dornelia.sellsource.filerecovery.model.modul.duplicate.DuplicateFilesActivity;
import com.dornelia.sellsource.filerecovery.model.modul.duplicate.activity.DuplicateAudioActivity;
import com.dornelia.sellsource.filerecovery.model.modul.duplicate.activity.DuplicateDocumentActivity;
import com.dornelia.sellsource.filerecovery.model.modul.duplicate.activity.DuplicateFullScanActivity;
import com.dornelia.sellsource.filerecovery.model.modul.duplicate.activity.DuplicatePhotoActivity;
import com.dornelia.sellsource.filerecovery.model.modul.duplicate.activity.DuplicateVideoActivity;
import com.dornelia.sellsource.filerecovery.model.modul.recoveryaudio.Model.AlbumAudio;
import com.dornelia.sellsource.filerecovery.model.modul.recoveryaudio.Model.AudioModel;
import com.dornelia.sellsource.filerecovery.model.modul.recoverydocument.Model.AlbumDocument;
import com.dornelia.sellsource.filerecovery.model.modul.recoverydocument.Model.DocumentModel;
import com.dornelia.sellsource.filerecovery.model.modul.recoveryphoto.Model.AlbumPhoto;
import com.dornelia.sellsource.filerecovery.model.modul.recoveryphoto.Model.PhotoModel;
import com.dornelia.sellsource.filerecovery.model.modul.recoveryvideo.Model.AlbumVideo;
import com.dornelia.sellsource.filerecovery.model.modul.recoveryvideo.Model.VideoModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The home screen. Its Duplicate card scans external storage into the album lists below, then lets
 * the user choose which kind of duplicates to look for.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Used for the choice screen and for every duplicate screen; onActivityResult ignores any
     * other code.
     */
    private static final int REQUEST_DUPLICATE = 1;
    /**
     * Extensions are matched case-sensitively against the end of the whole path, so "SONG.MP3"
     * matches nothing here and is skipped.
     */
    private static final String[] AUDIO = {".mp3", ".aac", ".amr", ".m4a", ".ogg", ".wav", ".flac"};
    private static final String[] PHOTO = {".jpg", ".jpeg", ".png", ".gif"};
    private static final String[] VIDEO = {".mp4", ".mkv", ".3gp", ".avi"};
    /**
     * A path is tried against audio, photo, video and document in that order, and the first match
     * wins. No extension appears in two lists, so each file goes into at most one album.
     */
    private static final String[] DOCUMENT = {".docx", ".txt", ".pdf", ".pptx", ".vcf", ".rar", ".zip"};

    // One album per folder that holds files of that kind; the duplicate screens read these.
    public static ArrayList<AlbumAudio> mAlbumAudio = new ArrayList<>();
    public static ArrayList<AlbumPhoto> mAlbumPhoto = new ArrayList<>();
    public static ArrayList<AlbumVideo> mAlbumVideo = new ArrayList<>();
    public static ArrayList<AlbumDocument> mAlbumDocument = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TestBinding binding = TestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The whole scan runs inside the click before the next screen starts, so later screens
        // find the lists already filled.
        binding.cvDuplicate.setOnClickListener(v -> {
            // Without these clears, a second tap would add every album again beside the first
            // scan's albums.
            mAlbumAudio.clear();
            mAlbumPhoto.clear();
            mAlbumVideo.clear();
            mAlbumDocument.clear();
            // An unreadable root yields no albums, and the choice screen still opens.
            scanFolder(Environment.getExternalStorageDirectory());
            startActivityForResult(new Intent(this, DuplicateFilesActivity.class), REQUEST_DUPLICATE);
        });
    }

    /**
     * Adds this folder's files to the album lists, in name order, then does the same for every
     * folder below it.
     */
    private void scanFolder(File folder) {
        // listFiles gives null when the path cannot be listed, for example on an I/O error; the
        // walk then skips this folder without failing.
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        // listFiles promises no order, and sorting by path fixes the order in which files and
        // folders are taken, so the rows come out the same on each run.
        Arrays.sort(files);
        // These collect only the files directly in this folder, so one album never mixes folders.
        ArrayList<AudioModel> audios = new ArrayList<>();
        ArrayList<PhotoModel> photos = new ArrayList<>();
        ArrayList<VideoModel> videos = new ArrayList<>();
        ArrayList<DocumentModel> documents = new ArrayList<>();
        for (File file : files) {
            String path = file.getPath();
            if (file.isDirectory()) {
                // Subfolders are walked inside this loop, while this folder's own albums are added
                // after it. For Download, Music/Deep and Music the albums therefore come in the
                // order Download, Music/Deep, Music, the order the tests expect.
                scanFolder(file);
            } else if (endsWithAny(path, AUDIO)) {
                // File gives lastModified in milliseconds since the epoch and length in bytes, and
                // both are 0 when the file cannot be read.
                audios.add(new AudioModel(path, file.lastModified(), file.length()));
            } else if (endsWithAny(path, PHOTO)) {
                photos.add(new PhotoModel(path, file.lastModified(), file.length()));
            } else if (endsWithAny(path, VIDEO)) {
                videos.add(new VideoModel(path, file.lastModified(), file.length()));
            } else if (endsWithAny(path, DOCUMENT)) {
                documents.add(new DocumentModel(path, file.lastModified(), file.length()));
            }
        }
        // A kind with no files here adds no album, so empty folders leave the lists unchanged.
        if (!audios.isEmpty()) {
            mAlbumAudio.add(new AlbumAudio(audios));
        }
        if (!photos.isEmpty()) {
            mAlbumPhoto.add(new AlbumPhoto(photos));
        }
        if (!videos.isEmpty()) {
            mAlbumVideo.add(new AlbumVideo(videos));
        }
        if (!documents.isEmpty()) {
            mAlbumDocument.add(new AlbumDocument(documents));
        }
    }

    /**
     * Returns true at the first extension the path ends with; an empty array gives false.
     */
    private static boolean endsWithAny(String path, String[] extensions) {
        for (String extension : extensions) {
            if (path.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens the screen for the "type" that DuplicateFilesActivity chose. The duplicate screens
     * answer with an empty type, which opens nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A screen left with Back or Up returns RESULT_CANCELED by default and stops here, as does
        // a result carrying no Intent.
        if (requestCode != REQUEST_DUPLICATE || resultCode != RESULT_OK || data == null) {
            return;
        }
        Class<?> screen;
        // String.valueOf turns a missing extra into the text "null", so the switch never gets
        // null. That value and any unknown type fall to default and open nothing.
        switch (String.valueOf(data.getStringExtra("type"))) {
            case "audio":
                screen = DuplicateAudioActivity.class;
                break;
            case "video":
                screen = DuplicateVideoActivity.class;
                break;
            case "photo":
                screen = DuplicatePhotoActivity.class;
                break;
            case "document":
                screen = DuplicateDocumentActivity.class;
                break;
            case "fullscan":
                screen = DuplicateFullScanActivity.class;
                break;
            default:
                return;
        }
        // Using the same request code again sends this screen's own result back through this
        // method, so its type is handled by the same switch.
        startActivityForResult(new Intent(this, screen), REQUEST_DUPLICATE);
    }
}
