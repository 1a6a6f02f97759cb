// Stands in for MasterExoPlayer (a jitpack-only library, served by no registry here): feed videos in a
// RecyclerView played through one ExoPlayer 2.14.2 player that moves to the most visible video item.
package com.master.exoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A video slot in a list item: it holds the address; MasterExoPlayerHelper puts the player view in it. */
public class MasterExoPlayer extends FrameLayout {

    private String url;

    public MasterExoPlayer(Context context) {
        super(context);
    }

    public MasterExoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MasterExoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
