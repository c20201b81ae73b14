/*
 * Keeps app-wide state in one instance, reached through getInstance once onCreate has run, so
 * screens and adapters share the same lists. loadPhotos walks shared storage for image files and
 * groups their paths by parent folder in a map sorted by path. The chosen folder, chosen photos
 * and chosen music are kept alongside. The two static flags and minChangedPosition carry edit
 * state from one screen to the next.
 */
package com.exampleqwe.foldergallery;

import android.app.Application;
import android.os.Environment;

import com.drabera.model.MusicTrack;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.TreeMap;

/**
 * Holds the device's photos by folder, the chosen photos in their order and the chosen music.
 */
public class MyApplication extends Application {
    /**
     * Set in onCreate, so getInstance returns null if it is called before the application is
     * created.
     */
    private static MyApplication instance;
    public static boolean isEditMode = false;
    public static boolean isOrderChanged = false;
    /**
     * Lowest index moved since the order last changed; above every index until a move.
     */
    public int minChangedPosition = Integer.MAX_VALUE;
    public String selectedFolder = "";
    private final TreeMap<String, ArrayList<String>> folders = new TreeMap<>();
    private final ArrayList<String> selectedImages = new ArrayList<>();
    private MusicTrack musicData;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * Reads the photos of the device's shared storage again, keyed by their folder's path.
     */
    public void loadPhotos() {
        this.folders.clear();
        for (File file : findFiles(Environment.getExternalStorageDirectory(), ".+\\.(jpg|jpeg|png)")) {
            String folder = file.getParent();
            if (!this.folders.containsKey(folder)) {
                this.folders.put(folder, new ArrayList<String>());
            }
            this.folders.get(folder).add(file.getPath());
        }
        if (!this.folders.containsKey(this.selectedFolder)) {
            // Keeps the chosen folder if it still exists; otherwise uses the first folder in path
            // order, or "" when no photos were found.
            this.selectedFolder = this.folders.isEmpty() ? "" : this.folders.firstKey();
        }
    }

    public ArrayList<String> getFolders() {
        // A new list of the sorted keys: callers get folder paths in ascending order, and changing
        // the list leaves the map alone.
        return new ArrayList<>(this.folders.keySet());
    }

    public ArrayList<String> getImagesOf(String folder) {
        ArrayList<String> images = this.folders.get(folder);
        // Gives the stored list itself, so adding to it changes the map; an unknown folder gets a
        // new empty list instead of null.
        return images == null ? new ArrayList<String>() : images;
    }

    public ArrayList<String> getSelectedImages() {
        // The live list: adapters add, remove and swap entries in it directly, and its order is
        // the order of the photos.
        return this.selectedImages;
    }

    public ArrayList<MusicTrack> getMusicList() {
        ArrayList<MusicTrack> tracks = new ArrayList<>();
        for (File file : findFiles(Environment.getExternalStorageDirectory(), ".+\\.(mp3|m4a|wav|ogg)")) {
            // The title is the name without its last extension: "song.live.mp3" gives "song.live".
            // Storage is scanned again on every call.
            tracks.add(new MusicTrack(file.getName().replaceFirst("\\.[^.]+$", ""), file.getPath()));
        }
        return tracks;
    }

    public MusicTrack getMusicData() {
        return this.musicData;
    }

    public void setMusicData(MusicTrack musicData) {
        this.musicData = musicData;
    }

    /**
     * Walks depth-first in name order, so results come out folder by folder. The pattern is
     * matched against the lower-cased name, so "A.JPG" matches.
     */
    private static ArrayList<File> findFiles(File folder, String pattern) {
        ArrayList<File> found = new ArrayList<>();
        File[] files = folder.listFiles();
        // listFiles gives null for a folder it can't read or on an I/O error; that folder is then
        // treated as empty.
        if (files == null) {
            return found;
        }
        // File sorts by path, which fixes the order of both photos and tracks.
        Arrays.sort(files);
        for (File file : files) {
            if (file.isDirectory()) {
                found.addAll(findFiles(file, pattern));
            } else if (file.getName().toLowerCase().matches(pattern)) {
                found.add(file);
            }
        }
        return found;
    }
}
