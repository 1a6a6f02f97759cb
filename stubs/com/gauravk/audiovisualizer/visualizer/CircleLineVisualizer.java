// Stands in for CircleLineVisualizer (com.gauravk.audiovisualizer, served by no registry here): captures the
// playing audio session's waveform with android.media.audiofx.Visualizer and draws it as lines around a
// circle. Where the device offers no visualizer for the session, it stays blank.
package com.gauravk.audiovisualizer.visualizer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.audiofx.Visualizer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class CircleLineVisualizer extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Visualizer visualizer;
    private byte[] waveform;

    public CircleLineVisualizer(Context context) {
        this(context, null);
    }

    public CircleLineVisualizer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleLineVisualizer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Color and stroke width are fixed here, and the library's XML attributes such as color or
        // density are never read from attrs.
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(4f);
    }

    public void setAudioSessionId(int audioSessionId) {
        release();
        try {
            visualizer = new Visualizer(audioSessionId);
            visualizer.setEnabled(false);
            visualizer.setCaptureSize(Visualizer.getCaptureSizeRange()[1]);
            visualizer.setDataCaptureListener(new Visualizer.OnDataCaptureListener() {
                @Override
                public void onWaveFormDataCapture(Visualizer v, byte[] bytes, int samplingRate) {
                    waveform = bytes;
                    postInvalidate();
                }

                @Override
                public void onFftDataCapture(Visualizer v, byte[] bytes, int samplingRate) {
                }
            }, Visualizer.getMaxCaptureRate() / 2, true, false);
            visualizer.setEnabled(true);
        } catch (RuntimeException e) {
            Log.w("CircleLineVisualizer", "No visualizer for audio session " + audioSessionId, e);
            visualizer = null;
        }
    }

    public void release() {
        if (visualizer != null) {
            visualizer.release();
            visualizer = null;
        }
        waveform = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        byte[] bytes = waveform;
        if (bytes == null || bytes.length == 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * 0.6f;
        int lines = 120;
        for (int i = 0; i < lines; i++) {
            int sample = bytes[i * bytes.length / lines] & 0xff;
            float length = Math.abs(sample - 128) / 128f * radius * 0.66f;
            double angle = 2 * Math.PI * i / lines;
            float cos = (float) Math.cos(angle);
            float sin = (float) Math.sin(angle);
            canvas.drawLine(cx + cos * radius, cy + sin * radius, cx + cos * (radius + length), cy + sin * (radius + length), paint);
        }
    }
}
