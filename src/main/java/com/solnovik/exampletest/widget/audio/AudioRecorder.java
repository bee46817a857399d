/*
 * Records microphone audio through one shared MediaRecorder into a new AMR-NB file with a random
 * UUID name in a chosen directory. start prepares and starts recording and tells the listener.
 * getVolume scales the recorder's peak amplitude and checks the first ten readings for a signal
 * that never changes. stop releases the recorder, and cancel also deletes the file. Failures are
 * reported as ERROR_MESSAGE sent to the Handler given to setHandler.
 */
package com.solnovik.exampletest.widget.audio;

import android.media.MediaRecorder;
import android.os.Handler;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class AudioRecorder {

    private Handler handler;
    private String outputPath;
    public OnRecordListener listener;
    private String directory;
    public static final int ERROR_MESSAGE = -4;

    private MediaRecorder mediaRecorder;
    private static AudioRecorder instance;
    private boolean recording;
    private int[] amplitudes = new int[10];//最近的振幅采样，用于检测振幅是否一直不变
    private int sampleIndex = 0;
    /**
     * While true, getVolume stores and checks readings, and start turns it back on for each
     * recording.
     */
    private boolean checkingSilence = true;

    private AudioRecorder(String directory) {
        this.directory = directory;
    }

    private String generateFileName() {
        return UUID.randomUUID().toString() + ".amr";
    }

    private void releaseRecorder() {
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    /**
     * The first call fixes the directory, and later calls return the same instance and ignore
     * their argument, so setDirectory is used to change it.
     */
    public static AudioRecorder getInstance(String directory) {
        if (instance == null) {
            synchronized (AudioRecorder.class) {
                if (instance == null) {
                    instance = new AudioRecorder(directory);
                }
            }
        }
        return instance;
    }

    /**
     * The file is deleted only after stop has released the recorder, and outputPath is cleared so
     * getOutputPath then returns null.
     */
    public void cancel() {
        stop();
        if (outputPath != null) {
            new File(outputPath).delete();
            outputPath = null;
        }
    }

    public String getOutputPath() {
        return outputPath;
    }

    /**
     * Returns 1 when not recording or when reading fails. Otherwise it scales the peak into
     * 1..MAX, so MAX 7 with amplitude 16384 gives 7*16384/32768+1 = 4, and 32767 gives 7.
     */
    public int getVolume(int MAX) {
        if (recording) {
            try {
                int amplitude = mediaRecorder.getMaxAmplitude();
                if (checkingSilence) {
                    if (sampleIndex < 10) {
                        amplitudes[sampleIndex] = amplitude;
                        sampleIndex++;
                    }
                    else {
                        // 十次采样完全相同时视为录音异常
                        Set<Integer> samples = new HashSet<>();
                        // On the eleventh call the ten stored values are compared, and the current
                        // reading itself is not stored.
                        for (int i = 0; i < sampleIndex; i++) {
                            samples.add(amplitudes[i]);
                        }
                        // A single distinct value means the signal never changed, so the error is
                        // sent and ten new readings are collected before checking again.
                        if (samples.size() == 1) {
                            if (handler != null) {
                                handler.sendEmptyMessage(ERROR_MESSAGE);
                            }
                            sampleIndex = 0;
                            amplitudes = null;
                            amplitudes = new int[10];
                        }
                        else {
                            // Once samples differ, the check stays off until the next start.
                            checkingSilence = false;
                        }
                    }
                }
                return (MAX * amplitude / 32768) + 1;
            }
            catch (Exception e) {
                if (handler != null) {
                    handler.sendEmptyMessage(ERROR_MESSAGE);
                }
            }
        }
        return 1;
    }

    public void start() {
        try {
            // recording stays false until start succeeds, so getVolume returns 1 during setup and
            // after a failure.
            recording = false;
            checkingSilence = true;
            sampleIndex = 0;
            File dir = new File(directory);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            String fileName = generateFileName();
            File file = new File(dir, fileName);
            outputPath = file.getAbsolutePath();
            // Any recorder left from a previous session is released before a new one is made.
            releaseRecorder();
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setOutputFile(file.getAbsolutePath());
            // MediaRecorder needs the source set before the output format, the format before the
            // encoder, and prepare before start.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mediaRecorder.prepare();
            mediaRecorder.start();
            if (listener != null) {
                listener.onStart();
            }
            recording = true;
        }
        catch (IllegalStateException e) {
            e.printStackTrace();
            releaseRecorder();
            if (handler != null) {
                handler.sendEmptyMessage(ERROR_MESSAGE);
            }
        }
        catch (IOException e) {
            e.printStackTrace();
            releaseRecorder();
            if (handler != null) {
                handler.sendEmptyMessage(ERROR_MESSAGE);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            releaseRecorder();
            if (handler != null) {
                handler.sendEmptyMessage(ERROR_MESSAGE);
            }
        }
    }

    public void stop() {
        if (mediaRecorder != null) {
            recording = false;
            try {
                // The finally releases the recorder even when stop throws, which MediaRecorder
                // does when stopped with no valid audio, and the outer catch swallows that
                // exception.
                try {
                    mediaRecorder.stop();
                }
                finally {
                    mediaRecorder.release();
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            mediaRecorder = null;
        }
        // The listener is dropped on every stop, so setListener must be called again before the
        // next start to receive onStart.
        if (listener != null) {
            listener = null;
        }
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setListener(OnRecordListener listener) {
        this.listener = listener;
    }

    public void setDirectory(String directory) {
        this.directory = directory;
    }

    public interface OnRecordListener {
        void onStart();
    }
}
