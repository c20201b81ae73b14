// Stand-in for the video library's file helper: not the real library. Edited photos are kept on
// the device's shared storage.
package com.videolib.libffmpeg;

import android.os.Environment;

import java.io.File;

public class FileUtils {
    public static File imageDirectory = new File(Environment.getExternalStorageDirectory(), "MusicVideo/images");
}
