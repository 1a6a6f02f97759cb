/*
 * Callbacks for a special-video list item: play, share and click, each with its position and item.
 */
package com.talderio.listeners;

import android.view.View;

import com.talderio.models.getspecialvideolisting.ResultItem;

public interface SpecialVideoListener {
    void onVideoPlay(int position, ResultItem item);

    void onVideoShare(int position, ResultItem item);

    void onVideoClick(int position, ResultItem data, View view);
}
