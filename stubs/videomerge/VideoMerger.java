// Stands in for the unserved videomerge library: joins video clips end to end into one MP4 with Android's
// MediaExtractor and MediaMuxer. It copies the recorded samples without re-encoding (re-encoding is a codec
// engine left out here), so the clips must share their formats, and the size, frame rate and bit rate in
// Config stay requested values only.
package videomerge;

import android.annotation.SuppressLint;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class VideoMerger {

    private VideoMerger() {
    }

    public static class Config {
        final String outputPath;
        int width;
        int height;
        public int frameRate;
        public int bitRate;

        public Config(String outputPath) {
            this.outputPath = outputPath;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }

    /** Joins the clips in order into config's output file, on a background thread. */
    public static void merge(ArrayList<VideoInput> inputs, Config config, MergeListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        List<VideoInput> clips = new ArrayList<>(inputs);
        new Thread(() -> {
            try {
                join(clips, config.outputPath, progress -> main.post(() -> listener.onProgress(progress)));
                main.post(listener::onSuccess);
            } catch (IOException | RuntimeException e) {
                Log.w("VideoMerger", "Merge failed", e);
                main.post(listener::onFailure);
            }
        }, "VideoMerger").start();
    }

    private interface Progress {
        void report(float progress);
    }

    @SuppressLint("WrongConstant")
    private static void join(List<VideoInput> clips, String outputPath, Progress progress) throws IOException {
        if (clips.isEmpty()) {
            throw new IOException("No clips to merge");
        }
        MediaMuxer muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        try {
            // The output takes its video and audio tracks from the first clip's formats.
            MediaExtractor first = new MediaExtractor();
            first.setDataSource(clips.get(0).path);
            int videoTrack = -1;
            int audioTrack = -1;
            for (int i = 0; i < first.getTrackCount(); i++) {
                MediaFormat format = first.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (videoTrack < 0 && mime != null && mime.startsWith("video/")) {
                    videoTrack = muxer.addTrack(format);
                    if (format.containsKey("rotation-degrees")) {
                        muxer.setOrientationHint(format.getInteger("rotation-degrees"));
                    }
                } else if (audioTrack < 0 && mime != null && mime.startsWith("audio/")) {
                    audioTrack = muxer.addTrack(format);
                }
            }
            first.release();
            if (videoTrack < 0) {
                throw new IOException("No video track in " + clips.get(0).path);
            }
            muxer.start();
            ByteBuffer buffer = ByteBuffer.allocate(4 * 1024 * 1024);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            long offsetUs = 0;
            for (int c = 0; c < clips.size(); c++) {
                MediaExtractor extractor = new MediaExtractor();
                extractor.setDataSource(clips.get(c).path);
                long clipEndUs = 0;
                for (int i = 0; i < extractor.getTrackCount(); i++) {
                    String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
                    int target = mime == null ? -1 : mime.startsWith("video/") ? videoTrack : mime.startsWith("audio/") ? audioTrack : -1;
                    if (target < 0) {
                        continue;
                    }
                    extractor.selectTrack(i);
                    int size;
                    while ((size = extractor.readSampleData(buffer, 0)) >= 0) {
                        info.offset = 0;
                        info.size = size;
                        info.presentationTimeUs = offsetUs + extractor.getSampleTime();
                        info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                        muxer.writeSampleData(target, buffer, info);
                        clipEndUs = Math.max(clipEndUs, extractor.getSampleTime());
                        extractor.advance();
                    }
                    extractor.unselectTrack(i);
                    extractor.seekTo(0, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
                }
                extractor.release();
                // The next clip starts one frame (about 33 ms) after this one's last sample.
                offsetUs += clipEndUs + 33_000;
                progress.report((c + 1) / (float) clips.size());
            }
            muxer.stop();
        } finally {
            muxer.release();
        }
    }
}
