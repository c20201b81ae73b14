/*
 * Builds the slideshow video off the UI thread and reports back to it. makeVideo runs on a new
 * thread started in onCreate and reads the chosen photos and music from MyApplication. It renders
 * each photo onto a 640×480 JPEG frame in the cache, then gives ffmpeg an argument list built from
 * those frames and the music range. Every progress step and the final result return through
 * runOnUiThread, where updateProgress animates the percent. The interstitial loaded in onCreate is
 * shown at the end whether or not the video was made.
 */
package com.drabera.activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.TextView;
import android.widget.Toast;

import com.drabera.model.MusicTrack;
import com.exampleqwe.foldergallery.MyApplication;
import com.google.android.gms.ads.InterstitialAd;
import com.silverootsoftwares.musicvideomaker.R;
import com.videolib.libffmpeg.FFmpeg;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Makes the video: the chosen photos become frames (0 to 25 %), then ffmpeg encodes them with the
 * chosen part of the music (25 to 100 %). The percent's colour goes from red to green.
 */
public class MusicVideoProgressScreen extends Activity {
    static final int SECONDS_PER_PHOTO = 2;
    static final int WIDTH = 640;
    static final int HEIGHT = 480;
    int progressState;
    String outputPath;
    /**
     * True while no animation runs.
     */
    boolean animationIdle = true;
    /**
     * Hue, saturation and value triples in the form Color.HSVToColor takes; the hue is 0 in the
     * start values and 120 in the end values.
     */
    float[] startValues = {0f, 0.9f, 0.8f};
    float[] endValues = {120f, 0.9f, 0.6f};
    /**
     * A copy, so changing the current colour never alters startValues.
     */
    float[] currentValues = startValues.clone();
    TextView percentText;
    InterstitialAd interstitialAd;
    private ValueAnimator animator;
    private float shownPercent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.progress);
        this.percentText = (TextView) findViewById(R.id.percent);
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdListener(new AdCloseListener(this));
        this.interstitialAd.loadAd();
        new Thread(new Runnable() {
            @Override
            public void run() {
                makeVideo();
            }
        }).start();
    }

    private void makeVideo() {
        // Copied, so the loop works on a fixed list even if the application's selection changes
        // meanwhile.
        ArrayList<String> images = new ArrayList<>(MyApplication.getInstance().getSelectedImages());
        MusicTrack music = MyApplication.getInstance().getMusicData();
        File frames = new File(getCacheDir(), "frames");
        frames.mkdirs();
        // Frames left from an earlier run are deleted so ffmpeg's numbered input holds only this
        // run's photos.
        for (File old : frames.listFiles()) {
            old.delete();
        }
        boolean made = false;
        File output = new File(getExternalFilesDir(Environment.DIRECTORY_MOVIES), "video_" + System.currentTimeMillis() + ".mp4");
        try {
            for (int i = 0; i < images.size(); i++) {
                Bitmap frame = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(frame);
                canvas.drawColor(Color.BLACK);
                Bitmap photo = BitmapFactory.decodeFile(images.get(i));
                // Fits the photo inside the frame without changing its shape. A 1280×720 photo
                // gets scale min(0.5, 0.667) = 0.5 and is drawn 640×360 at left 0, top 60, with
                // black bands above and below.
                float scale = Math.min((float) WIDTH / photo.getWidth(), (float) HEIGHT / photo.getHeight());
                float left = (WIDTH - photo.getWidth() * scale) / 2;
                float top = (HEIGHT - photo.getHeight() * scale) / 2;
                canvas.drawBitmap(photo, null, new RectF(left, top, WIDTH - left, HEIGHT - top), null);
                // Names run frame000.jpg, frame001.jpg and so on, matching the frame%03d.jpg input
                // pattern given to ffmpeg.
                try (FileOutputStream out = new FileOutputStream(new File(frames, String.format("frame%03d.jpg", i)))) {
                    if (!frame.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                        throw new IOException("Frame not written");
                    }
                }
                // Percent of photos done, posted to the UI thread: 33.3, 66.7 and 100 for three
                // photos.
                runOnUiThread(new ProgressRunnableLow(this, (i + 1) * 100f / images.size()));
            }
            double seconds = images.size() * SECONDS_PER_PHOTO;
            // A framerate of 1/2 makes ffmpeg show each frame for two seconds, so five photos give
            // 10 seconds.
            ArrayList<String> args = new ArrayList<>(Arrays.asList("-framerate", "1/" + SECONDS_PER_PHOTO,
                    "-i", new File(frames, "frame%03d.jpg").getPath()));
            if (music != null) {
                args.addAll(Arrays.asList("-ss", String.valueOf(music.start / 1000.0)));
                // With an end after the start, -ss and -t before the music input cut it to that
                // part, and the video is shortened to match. For example, start 3000 and end 8000
                // give -ss 3.0 -t 5.0, and five photos then make 5 seconds rather than 10.
                // Otherwise only the start is applied.
                if (music.end > music.start) {
                    args.addAll(Arrays.asList("-t", String.valueOf((music.end - music.start) / 1000.0)));
                    seconds = Math.min(seconds, (music.end - music.start) / 1000.0);
                }
                args.addAll(Arrays.asList("-i", music.getPath()));
            }
            // The last -t trims the output to seconds; the video is encoded with libx264 in
            // yuv420p at 25 frames per second.
            args.addAll(Arrays.asList("-t", String.valueOf(seconds), "-c:v", "libx264", "-r", "25", "-pix_fmt", "yuv420p",
                    output.getPath()));
            made = FFmpeg.execute(args.toArray(new String[0]), seconds, new FFmpeg.ProgressListener() {
                @Override
                public void onProgress(float percent) {
                    runOnUiThread(new ProgressRunnableHigh(MusicVideoProgressScreen.this, percent));
                }
            });
        } catch (Exception e) {
            // Any failure while rendering or encoding leaves made false, which the UI thread
            // reports with a toast.
            e.printStackTrace();
        }
        final boolean done = made;
        final String path = output.getPath();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only a successful run records the output path and moves the percent to 100.
                if (done) {
                    outputPath = path;
                    progressState = 151;
                    updateProgress(100f);
                } else {
                    Toast.makeText(MusicVideoProgressScreen.this, "The video could not be made", Toast.LENGTH_LONG).show();
                }
                interstitialAd.show();
            }
        });
    }

    /**
     * Animates the shown percent from where it is to percent.
     */
    void updateProgress(float percent) {
        this.percentText.setTextColor(Color.HSVToColor(this.currentValues));
        // A running animation is cancelled so that only one drives the text at a time.
        if (this.animator != null) {
            this.animator.cancel();
        }
        // Each animation starts from the previous target, not from the value on screen: calls with
        // 40 and then 60 animate from 40 to 60 even if the first animation stopped at 30.
        this.animator = ValueAnimator.ofFloat(this.shownPercent, percent);
        this.animator.setDuration(300);
        this.animator.addUpdateListener(new ProgressUpdateListener(this));
        this.animator.addListener(new AnimationFlagListener(this));
        this.shownPercent = percent;
        this.animator.start();
    }

    void finishProgress() {
        finish();
    }

    static void showOutput(MusicVideoProgressScreen screen, String path) {
        screen.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(new File(path)), "video/mp4"));
    }
}
