// Stand-in for the video library's encoder: not the real library. It hands the command on to
// Debian's ffmpeg program and reports its progress from the times that ffmpeg prints.
package com.videolib.libffmpeg;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpeg {
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(\\.\\d+)?)");

    public interface ProgressListener {
        void onProgress(float percent);
    }

    /**
     * Runs ffmpeg with args, reporting 0 to 100 percent of totalSeconds of output; true when it
     * succeeded.
     */
    public static boolean execute(String[] args, double totalSeconds, ProgressListener listener)
            throws IOException, InterruptedException {
        ArrayList<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-nostdin"));
        command.addAll(Arrays.asList(args));
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
        String line;
        while ((line = reader.readLine()) != null) {
            Matcher time = TIME.matcher(line);
            if (time.find()) {
                double seconds = Integer.parseInt(time.group(1)) * 3600 + Integer.parseInt(time.group(2)) * 60
                        + Double.parseDouble(time.group(3));
                listener.onProgress((float) Math.min(100, seconds * 100 / totalSeconds));
            }
        }
        return process.waitFor() == 0;
    }
}
