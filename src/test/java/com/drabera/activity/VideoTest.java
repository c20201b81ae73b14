/*
 * Builds real mp4 files through MusicVideoProgressScreen and checks them with the ffprobe program.
 * Each test first puts photo paths into the MyApplication singleton, and one test also adds a
 * trimmed WAV track. The screen is then started with no intent, and make waits for it to finish.
 * The stub FFmpeg hands the work to the ffmpeg program, so ffmpeg and ffprobe must be on the path
 * of the machine running the tests.
 */
package com.drabera.activity;

import static com.drabera.activity.TestFiles.idle;
import static com.drabera.activity.TestFiles.photo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.drabera.model.MusicTrack;
import com.exampleqwe.foldergallery.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    /**
     * A 5 s mono 8 kHz 16-bit WAV of a 440 Hz tone.
     */
    static String wav() throws Exception {
        // 40000 samples of 2 bytes give 80000 data bytes. The RIFF size is that plus the 36 header
        // bytes after it: 80036.
        int rate = 8000;
        int samples = rate * 5;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // DataOutputStream writes big-endian, so each number is byte-reversed into the
        // little-endian order WAV needs.
        out.write("RIFF".getBytes(StandardCharsets.US_ASCII));
        out.writeInt(Integer.reverseBytes(36 + samples * 2));
        out.write("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        out.writeInt(Integer.reverseBytes(16));
        // Format 1 is PCM and the next 1 is one channel. Byte rate 8000 × 2 and block align 2
        // follow from 16-bit mono.
        out.writeShort(Short.reverseBytes((short) 1));
        out.writeShort(Short.reverseBytes((short) 1));
        out.writeInt(Integer.reverseBytes(rate));
        out.writeInt(Integer.reverseBytes(rate * 2));
        out.writeShort(Short.reverseBytes((short) 2));
        out.writeShort(Short.reverseBytes((short) 16));
        out.write("data".getBytes(StandardCharsets.US_ASCII));
        out.writeInt(Integer.reverseBytes(samples * 2));
        for (int i = 0; i < samples; i++) {
            // The amplitude is 8000 out of the 32767 a short can hold, and the cast drops the
            // fraction.
            out.writeShort(Short.reverseBytes((short) (8000 * Math.sin(2 * Math.PI * 440 * i / rate))));
        }
        File file = new File(Environment.getExternalStorageDirectory(), "Music/tone.wav");
        file.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(file)) {
            stream.write(bytes.toByteArray());
        }
        return file.getPath();
    }

    /**
     * Prints one CSV line per stream (codec type, then width and height where present), followed
     * by the container's duration in seconds. The output is read to its end before waitFor, so a
     * full pipe cannot stall ffprobe.
     */
    static String ffprobe(String path) throws Exception {
        Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries",
                "format=duration:stream=codec_type,width,height", "-of", "csv=p=0", path).start();
        String result = new String(probe.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        probe.waitFor();
        return result;
    }

    static MusicVideoProgressScreen make() throws Exception {
        MusicVideoProgressScreen screen = Robolectric.buildActivity(MusicVideoProgressScreen.class).setup().get();
        // Waits up to 1200 × 50 ms, a minute of real time, for the screen to finish, idling the
        // main looper between sleeps.
        for (int i = 0; i < 1200 && !screen.isFinishing(); i++) {
            Thread.sleep(50);
            idle();
        }
        // Then advances the main looper's clock one second, so tasks posted with a delay also run
        // before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return screen;
    }

    @Test
    public void photosAndTrimmedMusicMakeAnMp4() throws Exception {
        MyApplication application = MyApplication.getInstance();
        // The three photos differ in size and shape, and the test expects each to end up in one
        // 640 × 480 video stream.
        application.getSelectedImages().addAll(Arrays.asList(photo("DCIM", "a.jpg", 300, 200),
                photo("DCIM", "b.jpg", 100, 200), photo("DCIM", "c.jpg", 64, 48)));
        MusicTrack music = new MusicTrack("tone", wav());
        // The trim from 1000 to 4000 is expected to give a 3.0 s video, so start and end count
        // milliseconds and the trimmed music sets the length.
        music.start = 1000;
        music.end = 4000;
        application.setMusicData(music);
        MusicVideoProgressScreen screen = make();
        assertEquals(151, screen.progressState);
        assertEquals("100.0%", screen.percentText.getText().toString());
        assertTrue(screen.animationIdle);
        // The finished screen is expected to open the mp4 for viewing, with outputPath as the
        // intent's data path.
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("video/mp4", view.getType());
        assertEquals(screen.outputPath, view.getData().getPath());

        // The lines are the video stream, the audio stream, then the duration.
        String[] probe = ffprobe(screen.outputPath).trim().split("\n");
        assertEquals("video,640,480", probe[0].trim());
        assertEquals("audio", probe[1].trim());
        assertEquals(3.0, Double.parseDouble(probe[2]), 0.3);
    }

    @Test
    public void withoutMusicTheVideoIsSilent() throws Exception {
        MyApplication.getInstance().getSelectedImages().add(photo("DCIM", "a.jpg", 64, 48));
        MusicVideoProgressScreen screen = make();
        assertEquals(151, screen.progressState);
        String[] probe = ffprobe(screen.outputPath).trim().split("\n");
        // Two lines mean only a video stream and the duration, so there is no audio track, and one
        // photo lasts SECONDS_PER_PHOTO.
        assertEquals(2, probe.length);
        assertEquals(MusicVideoProgressScreen.SECONDS_PER_PHOTO, Double.parseDouble(probe[1]), 0.3);
    }
}
