// Stands in for the unserved videomerge library: joins video clips end to end into one MP4 with Android's
// MediaExtractor and MediaMuxer. It copies the recorded samples without re-encoding (re-encoding is a codec
// engine left out here), so the clips must share their formats, and the size, frame rate and bit rate in
// Config stay requested values only.
package videomerge;

public class VideoInput {

    final String path;

    public VideoInput(String path) {
        this.path = path;
    }
}
