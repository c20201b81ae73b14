/*
 * Helpers shared by the activity tests. photo writes a one-colour JPEG into a folder on shared
 * storage and returns its path, and idle runs what is queued on the main looper.
 */
package com.drabera.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;

import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Files on the device's shared storage for the tests.
 */
class TestFiles {

    static String photo(String folder, String name, int width, int height) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), folder);
        dir.mkdirs();
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Red is 40 per character of the name, so a.jpg gives rgb(200, 120, 200).
        bitmap.eraseColor(Color.rgb(name.length() * 40, 120, 200));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }

    static void idle() {
        // Runs every task queued on the main looper at this moment; tests call it after clicks so
        // posted work has taken effect.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
