package com.veltavia.wavecanvas.draw;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.AudioRecord;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.veltavia.wavecanvas.utils.Pcm2Wav;

import de.sciss.jump3r.Main;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Records from an AudioRecord into DIR/NAME.pcm on a worker thread while drawing the live waveform
 * (one bar per read buffer, around baseLine) on a SurfaceView. stop ends the recording and returns
 * once the worker has turned the PCM file into DIR/NAME.wav and that into DIR/NAME.mp3 (the voice a
 * post uploads); the callback then gets a message with what == MSG_RECORD_FINISHED and obj = the wav path.
 */
public class WaveCanvas {

    private static final String TAG = "WaveCanvas";

    public static final int MSG_RECORD_FINISHED = 1;

    /** Vertical middle of the drawn waveform, in pixels. */
    public int baseLine = 0;

    /** Horizontal distance between two bars, in pixels. */
    private static final int BAR_STEP = 4;

    private final ArrayList<Short> mBars = new ArrayList<>();
    private final Paint mPaint = new Paint();
    private volatile boolean isRecording = false;
    private Thread mRecordThread;
    private Handler.Callback mCallback;
    private String mPcmPath;
    private String mWavPath;
    private String mMp3Path;

    public WaveCanvas() {
        mPaint.setColor(Color.parseColor("#FFE60A"));
        mPaint.setStrokeWidth(2f);
        mPaint.setAntiAlias(true);
    }

    public void Start(final AudioRecord audioRecord, final int recBufSize, final SurfaceView sfv,
                      String audioName, String path, Handler.Callback callback) {
        if (audioRecord == null || isRecording) return;
        mCallback = callback;
        new File(path).mkdirs();
        mPcmPath = path + audioName + ".pcm";
        mWavPath = path + audioName + ".wav";
        mMp3Path = path + audioName + ".mp3";
        isRecording = true;
        mBars.clear();
        try {
            audioRecord.startRecording();
        } catch (IllegalStateException e) {
            Log.e(TAG, "startRecording", e);
            isRecording = false;
            return;
        }
        mRecordThread = new Thread(new Runnable() {
            @Override
            public void run() {
                record(audioRecord, Math.max(recBufSize, 2), sfv);
            }
        });
        mRecordThread.start();
    }

    private void record(AudioRecord audioRecord, int recBufSize, SurfaceView sfv) {
        short[] buffer = new short[recBufSize / 2];
        byte[] bytes = new byte[buffer.length * 2];
        try (FileOutputStream out = new FileOutputStream(mPcmPath)) {
            while (isRecording) {
                int read = audioRecord.read(buffer, 0, buffer.length);
                if (read <= 0) {
                    if (read < 0) break;
                    continue;
                }
                short peak = 0;
                for (int i = 0; i < read; i++) {
                    bytes[i * 2] = (byte) (buffer[i] & 0xff);
                    bytes[i * 2 + 1] = (byte) ((buffer[i] >> 8) & 0xff);
                    short v = (short) Math.abs(buffer[i]);
                    if (v > peak) peak = v;
                }
                out.write(bytes, 0, read * 2);
                synchronized (mBars) {
                    mBars.add(peak);
                }
                draw(sfv);
            }
        } catch (IOException e) {
            Log.e(TAG, "record", e);
        }
        try {
            audioRecord.stop();
        } catch (IllegalStateException e) {
            Log.e(TAG, "stop", e);
        }
        boolean converted = true;
        try {
            new Pcm2Wav().convertAudioFiles(mPcmPath, mWavPath);
            converted = new Main().run(new String[]{"--silent", mWavPath, mMp3Path}) == 0;
        } catch (Exception e) {
            converted = false;
            Log.e(TAG, "convert", e);
        }
        final Handler.Callback callback = mCallback;
        if (callback != null && converted) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Message msg = Message.obtain();
                    msg.what = MSG_RECORD_FINISHED;
                    msg.obj = mWavPath;
                    callback.handleMessage(msg);
                }
            });
        }
    }

    private void draw(SurfaceView sfv) {
        if (sfv == null) return;
        SurfaceHolder holder = sfv.getHolder();
        Canvas canvas = holder.lockCanvas();
        if (canvas == null) return;
        try {
            canvas.drawColor(Color.TRANSPARENT, android.graphics.PorterDuff.Mode.CLEAR);
            int width = sfv.getWidth();
            int half = baseLine > 0 ? baseLine : sfv.getHeight() / 2;
            int maxBars = Math.max(1, width / BAR_STEP);
            synchronized (mBars) {
                int start = Math.max(0, mBars.size() - maxBars);
                for (int i = start; i < mBars.size(); i++) {
                    float h = (float) mBars.get(i) / Short.MAX_VALUE * half;
                    float x = (i - start) * BAR_STEP;
                    canvas.drawLine(x, half - h, x, half + h, mPaint);
                }
            }
            canvas.drawLine(0, half, width, half, mPaint);
        } finally {
            holder.unlockCanvasAndPost(canvas);
        }
    }

    public void stop() {
        isRecording = false;
        if (mRecordThread == null) return;
        try {
            mRecordThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
