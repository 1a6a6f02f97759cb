/*
 * Declares callbacks that a campaign list host implements for selection, clicks, sharing, actions,
 * updates, media, touches and toggles, each carrying the item's list position.
 */
package com.talderio.listeners;

import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.talderio.models.campaign.Campaign;

public interface CampaignListener {
    void onCampaignSelected(int position, Campaign campaign);

    void onCampaignClick(View view, int position, ImageView likeImg);

    void onCampaignShare(int position, String caption, String objectId, Uri uri, int type);

    void onCampaignAction(int position, String caption, String objectId);

    void onCampaignUpdate(int position, String type, String campaignId, String comment);

    void onCampaignMedia(int position, String userName, String imgUrl, Uri uri, String url, int type);

    /**
     * Passes the raw MotionEvent and a flag telling whether it came from a double tap, along with
     * the image view and URL involved.
     */
    void onCampaignTouch(View v, MotionEvent event, int position, boolean fromDoubleTap, ImageView shareViewByDrawable, String url);

    void onCampaignToggle(View view, int position, boolean isToggle, ImageView shareViewByDrawable, String capt);
}
