// Stand-in for the microphone MP3 recorder (com.czt.mp3recorder): hears nothing, and on stop writes silent MP3 frames as long as the recording lasted.
package com.czt.mp3recorder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MP3Recorder {
    /** MPEG-1 Layer III, 128 kbit/s, 44.1 kHz, mono; 417 bytes and 1152 samples (26 ms) a frame. */
    private static final byte[] FRAME_HEADER = {(byte) 0xFF, (byte) 0xFB, (byte) 0x90, (byte) 0xC0};
    private static final int FRAME_BYTES = 417;
    private final File mFile;
    private boolean mRecording;
    private long mStart;

    public MP3Recorder(File file) {
        mFile = file;
    }

    /**
     * Only creates an empty file; the library's start opens the microphone and encodes on a
     * background thread.
     */
    public void start() throws IOException {
        if (mRecording) return;
        File dir = mFile.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        new FileOutputStream(mFile).close();
        mStart = System.currentTimeMillis();
        mRecording = true;
    }

    public void stop() {
        if (!mRecording) return;
        mRecording = false;
        int frames = (int) Math.max(1, (System.currentTimeMillis() - mStart) * 44100 / 1152 / 1000);
        byte[] frame = new byte[FRAME_BYTES];
        System.arraycopy(FRAME_HEADER, 0, frame, 0, FRAME_HEADER.length);
        try (FileOutputStream out = new FileOutputStream(mFile)) {
            for (int i = 0; i < frames; i++) out.write(frame);
        } catch (IOException ignored) {
        }
    }

    public boolean isRecording() {
        return mRecording;
    }

    /** Loudest sample heard (0..32767): silence. */
    public int getMaxVolume() {
        return 0;
    }

    /**
     * Always 0; the library derives it from the recorded samples.
     */
    public int getVolume() {
        return 0;
    }
}
