/*
 * Binds a list of news results to RecyclerView rows, showing the title, an HTML description, the
 * date, like and bookmark state, reaction avatars and either one image or one video. Taps and
 * touches on a row are forwarded to a CampaignListener together with the row position, and the
 * shared ExoPlayer helper is paused before full screen and whenever a row detaches. Sharing runs
 * as a chain: pick a media entry, load its image with Picasso into a held Target or download a
 * video on the network executor, build a dynamic share link carrying the stored referral code,
 * then log an analytics event and hand the text and Uri to the listener. Each bind calls
 * setupItemViews before bindNewsItem, and incrementShareCount edits the shared list in place and
 * asks for that row to be rebound.
 */
package com.talderio.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.master.exoplayer.MasterExoPlayerHelper;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;
import com.talderio.IpacApplication;
import com.talderio.R;
import com.talderio.activities.NewsDetailActivity;
import com.talderio.activities.WebViewActivityBasic;
import com.talderio.databinding.FooterItemBinding;
import com.talderio.databinding.HomeCommonLayoutBinding;
import com.talderio.listeners.CampaignListener;
import com.talderio.listeners.RetryDownloadListener;
import com.talderio.models.home.MediaResponse;
import com.talderio.models.home.RESULT;
import com.talderio.models.home.ReactionUserList;
import com.talderio.service.AppExecutors;
import com.talderio.utils.AppUtils;
import com.talderio.utils.CircleTransformation;
import com.talderio.utils.DownloadHelper;
import com.talderio.utils.DynamicLinkHelper;
import com.talderio.utils.PrefsManager;
import com.talderio.utils.RoundedCornersTransform;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import androidx.core.text.HtmlCompat;

public class NewsAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements RetryDownloadListener {

    /**
     * Host activity used for strings, layout inflation, preferences, analytics, progress dialogs
     * and intents.
     */
    private final Activity activity;
    /**
     * Held by reference rather than copied, so edits made here (bookmark flags, share counts) are
     * visible to whoever owns the list, and outside changes must be followed by notify calls.
     */
    private final ArrayList<RESULT> newsItems;
    /**
     * Receives every row gesture and the final share payload, so all actions on a row go through
     * this one listener.
     */
    private final CampaignListener actionListener;
    /**
     * Activities are started through the fragment, so their results return to the fragment and not
     * to the activity.
     */
    private final Fragment fragment;
    /**
     * Referral code read once in the constructor and passed into every share link; a later change
     * to the preference is not seen by this adapter.
     */
    private final String storedValue;
    /**
     * Shared player helper, paused before full screen opens and whenever any row detaches from the
     * window.
     */
    private MasterExoPlayerHelper playerManager;
    /**
     * Picasso keeps only a weak reference to a Target, so the current one is held here until its
     * callback fires; starting another share replaces it.
     */
    private Target shareTarget;

    /**
     * The referral code preference is read synchronously on the thread that builds the adapter.
     */
    public NewsAdapter2(Activity activity, Fragment fragment, ArrayList<RESULT> newsItems,
                        CampaignListener actionListener, MasterExoPlayerHelper playerManager) {
        this.fragment = fragment;
        this.actionListener = actionListener;
        this.activity = activity;
        this.newsItems = newsItems;
        this.playerManager = playerManager;
        storedValue = PrefsManager.getInstance().getStringPref(activity, PrefsManager.referralCodeKey);
    }

    /**
     * Final step of the plain share chain, run as the dynamic-link callback. The text is the
     * title, "Read more", the link and the app name, each separated by blank lines. uri is null
     * when no image could be loaded, and type 1 marks an image or text-only share.
     */
    private void shareDefault(RESULT item, int pos, Uri uri, Uri link) {
        AppUtils.dismissProgressDialog();
        String news = item.getNewsTitle();
        String content = news + "\n\nRead more\n\n" + link.toString() + "\n\nShared Via " + activity.getString(R.string.app_name);
        logShareEvent(pos, item.getNewsId(), content, uri, 1);
    }

    /**
     * Same text as shareDefault, but logged as a social share aimed at packageName, so the
     * listener can target that app.
     */
    private void shareToPackage(RESULT item, int pos, Uri uri, String packageName, Uri shortLink) {
        AppUtils.dismissProgressDialog();
        String news = item.getNewsTitle();
        String content = news + "\n\nRead more\n\n" + shortLink.toString() + "\n\nShared Via " + activity.getString(R.string.app_name);
        logSocialShareEvent(pos, item.getNewsId(), content, uri, packageName, 1);
    }


    /**
     * Picks one of three layouts from the reaction user list. With exactly one user, the left
     * avatar and a fixed "and others" text are shown. With two or more users, both avatars are
     * shown and the count is clickUserCount minus the two pictured users. With no list, or an
     * empty one, only the total like count appears. A non-numeric count makes parseInt throw, and
     * that ends the whole row bind in onBindViewHolder's catch.
     */
    private void bindReactionUsers(RESULT newsItem, ImageView imgLeft, ImageView imgRight, TextView countView) {

        if (newsItem.getReactionUserLists() != null && newsItem.getReactionUserLists().size() == 1) {
            countView.setText(activity.getString(R.string.and_u_others));
            imgLeft.setVisibility(View.VISIBLE);
            imgRight.setVisibility(View.GONE);
            // An avatar URL is loaded only when it is non-null and non-empty; otherwise the
            // placeholder is set directly.
            if (newsItem.getReactionUserLists() != null && newsItem.getReactionUserLists().get(0).getUserImage() != null && !newsItem.getReactionUserLists().get(0).getUserImage().isEmpty() && !newsItem.getReactionUserLists().get(0).getUserImage().equals("")) {
                RequestCreator creator1 = Picasso.get().load(newsItem.getReactionUserLists().get(0).getUserImage());
                creator1.placeholder(R.drawable.ic_vector_person_placeholder);
                creator1.error(R.drawable.ic_vector_person_placeholder);
                creator1.transform(new CircleTransformation());
                creator1.into(imgLeft);
            } else {

                // A recycled ImageView may still have a pending load for an earlier item, and
                // cancelling it stops that load from overwriting the placeholder.
                Picasso.get().cancelRequest(imgLeft);
                imgLeft.setImageResource(R.drawable.ic_vector_person_placeholder);
            }

        } else {

            if (newsItem.getReactionUserLists() != null && newsItem.getReactionUserLists().size() >= 2) {

                // Example: a clickUserCount of "5" with two pictured users gives 3, which goes
                // into the "and %s others" string. A count of "2" gives 0 and clears the text.
                int otherNumber = (Integer.parseInt(newsItem.getClickUserCount()) - 2);
                if (otherNumber <= 0) {
                    countView.setText("");
                } else {
                    String stringValue = String.valueOf(otherNumber);
                    countView.setText(activity.getString(R.string.and_s_others, stringValue));


                }


                imgLeft.setVisibility(View.VISIBLE);
                imgRight.setVisibility(View.VISIBLE);
                if (newsItem.getReactionUserLists() != null && newsItem.getReactionUserLists().get(0).getUserImage() != null && !newsItem.getReactionUserLists().get(0).getUserImage().isEmpty() && !newsItem.getReactionUserLists().get(0).getUserImage().equals("")) {
                    RequestCreator creator1 = Picasso.get().load(newsItem.getReactionUserLists().get(0).getUserImage());
                    creator1.placeholder(R.drawable.ic_vector_person_placeholder);
                    creator1.error(R.drawable.ic_vector_person_placeholder);
                    creator1.transform(new CircleTransformation());
                    creator1.into(imgLeft);
                } else {
                    Picasso.get().cancelRequest(imgLeft);
                    imgLeft.setImageResource(R.drawable.ic_vector_person_placeholder);
                }

                // Index 1 is reached only inside the size >= 2 branch, so the second avatar always
                // has an entry to read.
                if (newsItem.getReactionUserLists() != null && newsItem.getReactionUserLists().get(1).getUserImage() != null && !newsItem.getReactionUserLists().get(1).getUserImage().isEmpty() && !newsItem.getReactionUserLists().get(1).getUserImage().equals("")) {
                    RequestCreator creator1 = Picasso.get().load(newsItem.getReactionUserLists().get(1).getUserImage());
                    creator1.placeholder(R.drawable.ic_vector_person_placeholder);
                    creator1.error(R.drawable.ic_vector_person_placeholder);
                    creator1.transform(new CircleTransformation());
                    creator1.into(imgRight);
                } else {
                    Picasso.get().cancelRequest(imgRight);
                    imgRight.setImageResource(R.drawable.ic_vector_person_placeholder);
                }

            } else {

                // No reaction users are listed, so the avatars are hidden. The raw total_likes
                // string becomes the text unless it parses to 0, in which case the text is
                // cleared.
                if (!newsItem.getTotal_likes().isEmpty() && newsItem.getTotal_likes() != null && Integer.parseInt(newsItem.getTotal_likes()) != 0) {

                    countView.setText(newsItem.getTotal_likes());
                    imgLeft.setVisibility(View.GONE);
                    imgRight.setVisibility(View.GONE);
                } else {
                    countView.setText("");
                    imgLeft.setVisibility(View.GONE);
                    imgRight.setVisibility(View.GONE);
                }


            }
        }

    }

    /**
     * Media type "2" takes the video path: the player view is shown and fed a URL from the
     * application's proxy cache. Any other type loads the media URL into the image view with
     * Picasso. Any exception, such as a null media type, falls back to the empty-image placeholder
     * in the same view.
     */
    private void bindMedia(NewsViewHolder holder, MediaResponse media) {
        String mediaUrl = null;
        try {
            mediaUrl = media.getMediaUrl();
            if (media.getMediaType().equals("2")) {
                holder.binding.contentLayout.videoPlayerView.setVisibility(View.VISIBLE);
                holder.binding.contentLayout.mediaOverlayView.setVisibility(View.GONE);
                holder.binding.contentLayout.newsImage.setVisibility(View.GONE);
                holder.binding.contentLayout.videoLayout.setVisibility(View.VISIBLE);
                // The original media URL goes through the proxy cache, so playback reads through
                // the app's local video cache.
                holder.binding.contentLayout.videoPlayerView.setUrl(IpacApplication.getProxyCache(activity).getProxyUrl(media.getMediaUrl()));
                // The listener captures this media object, so full screen always opens the URL
                // that was bound last.
                holder.binding.contentLayout.fullScreenButton.setOnClickListener(v -> {
                    openVideoPlayer(media, v);
                });
            } else {
                holder.binding.contentLayout.newsImage.setVisibility(View.VISIBLE);
                holder.binding.contentLayout.videoLayout.setVisibility(View.GONE);
                holder.binding.contentLayout.videoPlayerView.setVisibility(View.GONE);
                RoundedCornersTransform testTransformation = new RoundedCornersTransform(0,
                        0);
                holder.binding.contentLayout.videoLayout.setVisibility(View.GONE);
                holder.binding.contentLayout.mediaOverlayView.setVisibility(View.GONE);
                holder.binding.contentLayout.mediaIndicatorView.setVisibility(View.GONE);
                RequestCreator requestCreator = Picasso.get().load(mediaUrl);
                requestCreator.placeholder(R.drawable.empty_image_placeholder);
                requestCreator.error(R.drawable.empty_image_placeholder);
                requestCreator.into(holder.binding.contentLayout.newsImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
            RoundedCornersTransform testTransformation = new RoundedCornersTransform(0,
                    0);
            // The fallback loads a drawable resource, so it cannot fail on a bad URL the way the
            // main branch can.
            RequestCreator requestCreator = Picasso.get().load(R.drawable.empty_image_placeholder);
            requestCreator.placeholder(R.drawable.empty_image_placeholder);
            requestCreator.error(R.drawable.empty_image_placeholder);
            requestCreator.into(holder.binding.contentLayout.newsImage);

        }
    }

    /**
     * The player is paused before the position is read. If any step of the read throws, pauseTime
     * stays 0 and full screen starts from the beginning.
     */
    private void openVideoPlayer(MediaResponse media, View v) {
        playerManager.getExoPlayerHelper().pause();

        long pauseTime = 0;
        try {
            pauseTime = playerManager.getPlayerView().getPlayer().getCurrentPosition();
        } catch (Exception ignored) {
        }

        AppUtils.openVideoFullScreen(activity, media.getMediaUrl(), "", pauseTime);
    }

    /**
     * Forwards a tap with the bookmark icon view so the listener can also reach that icon; it is
     * used for the description tap on single-media rows.
     */
    private void onPrimaryMediaClick(int pos, NewsViewHolder holder, View v) {
        actionListener.onCampaignClick(v, pos, holder.binding.contentLayout.bookmarkIcon);
    }

    /**
     * Same forwarding as onPrimaryMediaClick, wired to the news card tap on single-media rows.
     */
    private void onSecondaryMediaClick(int pos, NewsViewHolder holder, View v) {
        actionListener.onCampaignClick(v, pos, holder.binding.contentLayout.bookmarkIcon);
    }

    /**
     * Uses the holder's first media entry as stored by the last bindNewsItem call, not a fresh
     * lookup in the list.
     */
    private void openImageGallery(NewsViewHolder holder, RESULT item, View v) {
        AppUtils.openFullScreenMedia(activity, holder.mediaList.get(0), item.getNewsTitle());
    }

    private void onOpenComments(int pos, RESULT item, View v) {
        actionListener.onCampaignUpdate(pos, item.getNewsCategory(), item.getNewsId(), item.getNewsTitle());
    }

    /**
     * Called for every touch event on the like icon, not only taps. It passes true when the item
     * is not liked yet, which is the state a tap would move to. Returning false leaves the event
     * unconsumed, so the view's normal handling still runs.
     */
    private boolean onLikeTouch(int pos, RESULT item, NewsViewHolder holder, View v, MotionEvent event) {
        actionListener.onCampaignTouch(v, event, pos, !"like".equalsIgnoreCase(item.getIsLike()), holder.binding.contentLayout.likeIcon, item.getNewsCategory());
        return false;
    }

    /**
     * Unlike onLikeTouch, this passes the current bookmark state ("yes" gives true) rather than
     * its inverse, so the listener decides the toggle.
     */
    private boolean onBookmarkTouch(int pos, RESULT item, NewsViewHolder holder, View v, MotionEvent event) {
        actionListener.onCampaignToggle(v, pos, "yes".equalsIgnoreCase(item.getIsBookmarked()), holder.binding.contentLayout.bookmarkIcon, item.getNewsId());
        return false;
    }

    /**
     * Wired to the reaction count text, and through performClick to both avatars; it forwards
     * category and id to onCampaignAction.
     */
    private void onShareClick(int pos, RESULT item, View v) {
        actionListener.onCampaignAction(pos, item.getNewsCategory(), item.getNewsId());
    }

    @SuppressLint("ClickableViewAccessibility")
    private void bindNewsItem(NewsViewHolder holder, int pos) {

        // Every listener set below captures this pos and item. Because each bind replaces the
        // listeners, a recycled holder never keeps positions from an earlier item.
        RESULT item = newsItems.get(pos);

        //Show already like icon in leading icon
        String isLike = item.getIsLike();
        // A liked item shows an icon for its reaction type; otherwise the default thumbs-up
        // outline is set, which overwrites any icon left by a recycled row.
        if ("like".equalsIgnoreCase(isLike)) {
            showLikeIcon(holder.binding.contentLayout.likeIcon, item);
        } else {
            holder.binding.contentLayout.likeIcon.setImageResource(R.drawable.ic_new_like_up);
        }

        // A non-"0" total shows the likes layout; otherwise that layout and the placeholder
        // reaction layout are both hidden. getTotal_likes is dereferenced before its null check,
        // so a null value throws and the bind ends early.
        if (!item.getTotal_likes().equalsIgnoreCase("0") && item.getTotal_likes() != null) {
            holder.binding.contentLayout.clickUserCountText.setVisibility(View.GONE);
            holder.binding.contentLayout.likesLayout.setVisibility(View.VISIBLE);
        } else {
            holder.binding.contentLayout.clickUserCountText.setVisibility(View.GONE);
            holder.binding.contentLayout.likesLayout.setVisibility(View.GONE);
            holder.binding.placeholderLayout.reactionLayout.setVisibility(View.GONE);
        }

        if (!item.getCommentsCount().equalsIgnoreCase("0") && item.getCommentsCount() != null) {
            holder.binding.contentLayout.commentsCountText.setVisibility(View.GONE);
        } else {
            holder.binding.contentLayout.commentsCountText.setVisibility(View.GONE);
        }
        if (item.getCommentsCount() == "1") {
            holder.binding.contentLayout.clickUserCountText.setVisibility(View.GONE);
        } else {
            holder.binding.contentLayout.clickUserCountText.setText(item.getClickUserCount());
        }

        // Normalises the model flag to lowercase "yes" or "no" and stores the same value in the
        // icon's tag. For example, "YES" becomes "yes", and null or any other value becomes "no".
        if ("yes".equalsIgnoreCase(item.getIsBookmarked())) {
            item.setIsBookmarked("yes");
            holder.binding.contentLayout.bookmarkIcon.setTag("yes");
            showBookmarkIcon(holder.binding.contentLayout.bookmarkIcon, item);
        } else {
            holder.binding.contentLayout.bookmarkIcon.setTag("no");
            item.setIsBookmarked("no");
            holder.binding.contentLayout.bookmarkIcon.setImageResource(R.drawable.ic_bookmark);
        }

        if (item.getClickUserCount().toString() == "0") {
            holder.binding.contentLayout.clickUserCountText.setVisibility(View.GONE);
        } else {

            holder.binding.contentLayout.clickUserCountText.setText(item.getClickUserCount());
        }

        holder.binding.contentLayout.commentsButton.setOnClickListener(v -> {
            onOpenComments(pos, item, v);
        });

        // Runs after the like and bookmark icons are set. It may throw on a non-numeric count,
        // which skips every step below.
        bindReactionUsers(item, holder.binding.contentLayout.firstReactionUserImage, holder.binding.contentLayout.secondReactionUserImage, holder.binding.contentLayout.reactionCountText);

        holder.binding.contentLayout.titleText.setText(item.getNewsTitle());
        // String.valueOf turns the parsed HTML into plain text, so the description view gets text
        // without spans.
        holder.binding.contentLayout.descriptionView.setContent(String.valueOf(HtmlCompat.fromHtml(item.getNewsDescription(), 63)));

        holder.binding.contentLayout.likeIcon.setOnTouchListener((v, e) ->
                onLikeTouch(pos, item, holder, v, e));

        holder.binding.contentLayout.bookmarkIcon.setOnTouchListener((v, e) ->
                onBookmarkTouch(pos, item, holder, v, e));

        holder.binding.contentLayout.reactionCountText.setOnClickListener(v ->
                onShareClick(pos, item, v));

        // Both avatars delegate to the reaction count text, so all three views share one click
        // path.
        holder.binding.contentLayout.firstReactionUserImage.setOnClickListener(v -> {
            holder.binding.contentLayout.reactionCountText.performClick();
        });
        holder.binding.contentLayout.secondReactionUserImage.setOnClickListener(v -> {
            holder.binding.contentLayout.reactionCountText.performClick();
        });

        holder.binding.contentLayout.descriptionView.setContent(String.valueOf(HtmlCompat.fromHtml(item.getNewsDescription(), 63)));
        // The collapsed state and the 250-character limit are reset on every bind, because a
        // recycled holder may have been left expanded.
        holder.binding.contentLayout.descriptionView.setTextMaxLength(250);
        holder.binding.contentLayout.descriptionView.setExpanded(Boolean.FALSE);
        holder.binding.contentLayout.badgeView.setVisibility(View.GONE);
        holder.binding.contentLayout.commentsCountText.setText(item.getCommentsCount());

        // The date is reformatted by AppUtils between the two patterns; when conversion returns
        // null, the raw server string is shown instead.
        String showDate = AppUtils.convertDateFormat(item.getCreatedDate(), "dd MMM, yyyy", "yyyy-MM-dd HH:mm:ss");
        if (showDate == null) {
            showDate = item.getCreatedDate();
        }
        holder.binding.contentLayout.dateText.setText(showDate);

        // Read through getBindingAdapterPosition rather than pos. The cast requires the model to
        // hold an ArrayList; any other List type throws here and ends the bind.
        holder.mediaList = (ArrayList<MediaResponse>) newsItems.get(holder.getBindingAdapterPosition()).getContentMediaSet();

        holder.binding.contentLayout.titleText.setText(item.getNewsTitle());
        holder.binding.contentLayout.descriptionView.setContent(String.valueOf(HtmlCompat.fromHtml(item.getNewsDescription(), 63)));

        // Listeners and clickability from a previous item are cleared first, so only the branch
        // chosen below decides which views react to taps.
        holder.binding.contentLayout.descriptionView.setOnClickListener(null);
        holder.binding.contentLayout.newsCard.setOnClickListener(null);
        holder.binding.contentLayout.newsCard.setClickable(false);
        holder.binding.contentLayout.newsImage.setOnClickListener(null);
        holder.binding.contentLayout.newsImage.setClickable(false);
        // Exactly one media entry: the description and card become tappable and the entry is
        // bound. Two entries with the first of type "4": the image opens the gallery and the first
        // entry is bound. Any other non-empty list hides all media views. A null or empty list
        // shows the app logo.
        if (holder.mediaList != null && holder.mediaList.size() == 1) {
            holder.binding.contentLayout.descriptionView.setOnClickListener(v -> onPrimaryMediaClick(pos, holder, v));
            holder.binding.contentLayout.newsCard.setOnClickListener(v -> onSecondaryMediaClick(pos, holder, v));
            bindMedia(holder, holder.mediaList.get(0));
        } else if (holder.mediaList != null && holder.mediaList.size() == 2 && holder.mediaList.get(0).getMediaType().equals("4")) {
            holder.binding.contentLayout.newsImage.setVisibility(View.VISIBLE);
            holder.binding.contentLayout.newsImage.setOnClickListener(v -> openImageGallery(holder, item, v));
            bindMedia(holder, holder.mediaList.get(0));
        } else if (holder.mediaList != null && holder.mediaList.size() > 0) {
            holder.binding.contentLayout.newsImage.setVisibility(View.GONE);
            holder.binding.contentLayout.videoLayout.setVisibility(View.GONE);
            holder.binding.contentLayout.videoPlayerView.setVisibility(View.GONE);

        } else {
            holder.binding.contentLayout.newsImage.setImageResource(R.drawable.app_logo);
            holder.binding.contentLayout.newsImage.setVisibility(View.VISIBLE);
            holder.binding.contentLayout.videoLayout.setVisibility(View.GONE);
            holder.binding.contentLayout.videoPlayerView.setVisibility(View.GONE);

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return newsItems != null ? newsItems.size() : 0;
    }

    /**
     * Finds the first item whose id matches case-insensitively and adds one to its share count. A
     * missing or unparseable count is treated as 0, so it becomes "1"; "7" becomes "8". Only that
     * row is rebound, and an unknown id changes nothing.
     */
    public void incrementShareCount(String newsId) {
        int shareCount = 0;
        int index = 0;
        while (index < newsItems.size()) {
            RESULT item = newsItems.get(index);
            if (!item.getNewsId().equalsIgnoreCase(newsId)) {
                index++;
                continue;
            }
            try {
                shareCount = Integer.parseInt(item.getShareCount());
            } catch (Exception ignored) {
            }
            shareCount++;
            item.setShareCount(String.valueOf(shareCount));
            notifyItemChanged(index);
            break;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The news holder is prepared first, then bound. Exceptions from binding are only logged,
        // so one malformed item leaves its row partly bound instead of stopping the list.
        if (holder instanceof NewsViewHolder) {
            NewsViewHolder newsViewHolder = (NewsViewHolder) holder;
            newsViewHolder.setupItemViews();
            try {
                bindNewsItem(newsViewHolder, position);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // Web View
            WebViewHolder webViewHolder = (WebViewHolder) holder;
            String newsId = newsItems.get(position).getNewsId();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = activity.getLayoutInflater();
        if (viewType == 6) {
            return new WebViewHolder(FooterItemBinding.inflate(inflater, parent, false));
        }
        View view = inflater.inflate(R.layout.home_common_layout, parent, false);
        return new NewsViewHolder(view);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Runs for every detached holder, footer rows included, so the shared player pauses
        // whenever any row leaves the screen.
        playerManager.getExoPlayerHelper().pause();
    }

    /**
     * Logs a "news_share_click" event keyed by news id, then passes the prepared text and media
     * Uri to the listener. type 1 marks an image or no media, and 2 marks a downloaded video.
     */
    private void logShareEvent(int pos, String newsId, String content, Uri uri, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("news_id", newsId);
        FirebaseAnalytics.getInstance(activity).logEvent("news_share_click", bundle);
        actionListener.onCampaignShare(pos, newsId, content, uri, type);
    }

    /**
     * The same as logShareEvent, with the target package added to both the analytics bundle and
     * the listener call.
     */
    private void logSocialShareEvent(int pos, String newsId, String content, Uri uri, String packageName, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("news_id", newsId);
        bundle.putString("package", packageName);
        FirebaseAnalytics.getInstance(activity).logEvent("news_share_social_click", bundle);
        actionListener.onCampaignMedia(pos, newsId, content, uri, packageName, type);
    }

    private void loadShareImage(int pos, RESULT item, MediaResponse media) {
        String link = null;
        int type = 1;
        // For a video, the media URL is always the link. It takes the download path (type 2) only
        // when that URL is non-blank; otherwise the blank link leads to a share without media.
        // For other types the link is the media URL on both branches.
        if (media.getMediaType().equalsIgnoreCase("2")) {
            //Video
            if (media.getMediaUrl() != null && !media.getMediaUrl().trim().isEmpty()) {
                // download video and share
                link = media.getMediaUrl();
                type = 2;
            } else {
                // image
                link = media.getMediaUrl();
            }
        } else {
            if (media.getMediaUrl() != null && !media.getMediaUrl().trim().isEmpty()) {
                link = media.getMediaUrl();
            } else {
                link = media.getMediaUrl();
            }
        }
        // A null or blank link skips loading and shares text only.
        if (link == null || link.trim().isEmpty()) {

            shareWithBitmap(pos, item, null);
            return;
        }
        // The dialog stays up until the dynamic-link callback dismisses it in shareDefault or
        // shareImageLink.
        AppUtils.showProgressDialog(activity, "#FFFFFF");
        if (type == 1) {
            // image
            shareTarget = new Target() {
                        @Override
                        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                            shareWithBitmap(pos, item, null);
                        }

                        @Override
                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                            shareWithBitmap(pos, item, bitmap);
                        }

                        @Override
                        public void onPrepareLoad(Drawable placeHolderDrawable) {
                        }
                    };
            Picasso.get().load(link).into(shareTarget);

        } else {
            String finalLink = link;
            // The video download runs on the network executor, because downloadAndShare blocks
            // until the file is cached.
            AppExecutors.getInstance().networkIO().execute(() -> downloadAndShare(finalLink, item, pos));
        }
    }

    /**
     * Prefers the thumbnail, unlike loadShareImage. A video with a URL is downloaded (type 2), a
     * video without one falls back to its thumbnail, and any other type uses its thumbnail when
     * present, otherwise its media URL. For example, an image entry with both fields set shares
     * the thumbnail.
     */
    private void loadSocialShareImage(int pos, RESULT item, MediaResponse media, String packageName) {
        int type = 1;
        String link = null;
        if (media.getMediaType().equalsIgnoreCase("2")) {
            //Video
            if (media.getMediaUrl() != null && !media.getMediaUrl().trim().isEmpty()) {
                // download video and share
                link = media.getMediaUrl();
                type = 2;
            } else {
                // image
                link = media.getMediaThumb();
            }
        } else {
            if (media.getMediaThumb() != null && !media.getMediaThumb().trim().isEmpty()) {
                link = media.getMediaThumb();
            } else {
                link = media.getMediaUrl();
            }
        }

        if (link == null || link.trim().isEmpty()) {

            shareSocialWithBitmap(pos, item, null, packageName);
            return;
        }

        AppUtils.showProgressDialog(activity, "#FFFFFF");
        if (type == 1) {
            // image
            Picasso
                    .get()
                    .load(link).into(shareTarget = new Target() {
                        @Override
                        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                            shareSocialWithBitmap(pos, item, null, packageName);
                        }

                        @Override
                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                            shareSocialWithBitmap(pos, item, bitmap, packageName);
                        }

                        @Override
                        public void onPrepareLoad(Drawable placeHolderDrawable) {

                        }
                    });

        } else {
            String finalLink = link;
            AppExecutors.getInstance().networkIO().execute(() -> downloadAndShareSocial(finalLink, item, pos, packageName));
        }
    }

    /**
     * The bitmap is copied to a mutable ARGB_8888 bitmap before being saved to a cache Uri. The
     * progress dialog is shown here too, because the text-only path from onContentClick reaches
     * this method without passing loadShareImage.
     */
    private void shareWithBitmap(int pos, RESULT item, Bitmap bitmap) {
        Uri bmpUri = null;
        if (bitmap != null) {
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            bmpUri = AppUtils.saveBitmapToCacheUri(activity, bitmap, item.getNewsTitle());
        }
        AppUtils.showProgressDialog(activity, "#FFFFFF");
        Uri uri = bmpUri;
        // Link creation is asynchronous, so uri is copied into an effectively final local for the
        // lambda; shareDefault then dismisses the dialog.
        DynamicLinkHelper.createNewsShareLink(item.getNewsId(), storedValue, link -> shareDefault(item, pos, uri, link));
    }

    private void shareSocialWithBitmap(int pos, RESULT item, Bitmap bitmap, String packageName) {
        Uri bmpUri = null;
        if (bitmap != null) {
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            bmpUri = AppUtils.saveBitmapToCacheUri(activity, bitmap, item.getNewsTitle());
        }
        AppUtils.showProgressDialog(activity, "#FFFFFF");
        Uri uri = bmpUri;
        // Same flow as shareWithBitmap, ending in shareToPackage with the chosen package.
        DynamicLinkHelper.createNewsShareLink(item.getNewsId(), storedValue, link -> shareToPackage(item, pos, uri, packageName, link));
    }

    /**
     * Completes the video share: the same text format as shareDefault, logged with type 2 and the
     * cached video Uri.
     */
    private void shareImageLink(RESULT item, int pos, Uri image, Uri link) {
        AppUtils.dismissProgressDialog();
        String news = item.getNewsTitle();
        String content = news + "\n\nRead more\n\n" + link.toString() + "\n\nShared Via " + activity.getString(R.string.app_name);
        logShareEvent(pos, item.getNewsId(), content, image, 2);
    }

    private void shareUriLink(RESULT item, int pos, Uri uri) {
        DynamicLinkHelper.createNewsShareLink(item.getNewsId(), storedValue, link -> shareImageLink(item, pos, uri, link));
    }

    /**
     * Runs on the network thread. The cached video Uri is handed back to the main thread before
     * link creation and dialog work.
     */
    private void downloadAndShare(String finalLink, RESULT item, int pos) {
        Uri image = AppUtils.cacheVideo(activity, finalLink, item.getNewsTitle());
        AppExecutors.getInstance().mainThread().execute(() -> shareUriLink(item, pos, image));
    }


    private void shareSocialUri(RESULT item, int pos, Uri image, String packageName, Uri shortLink) {
        AppUtils.dismissProgressDialog();
        String news = item.getNewsTitle();
        String content = news + "\n\nRead more\n\n" + shortLink.toString() + "\n\nShared Via " + activity.getString(R.string.app_name);
        logSocialShareEvent(pos, item.getNewsId(), content, image, packageName, 2);
    }

    private void shareSocialLink(RESULT item, int pos, Uri uri, String packageName) {
        DynamicLinkHelper.createNewsShareLink(item.getNewsId(), storedValue, shortLink -> shareSocialUri(item, pos, uri, packageName, shortLink));
    }

    /**
     * The social counterpart of downloadAndShare: it caches on the network thread and carries
     * packageName through to shareSocialUri.
     */
    private void downloadAndShareSocial(String finalLink, RESULT item, int pos, String packageName) {
        Uri image = AppUtils.cacheVideo(activity, finalLink, item.getNewsTitle());
        AppExecutors.getInstance().mainThread().execute(() -> shareSocialLink(item, pos, image, packageName));
    }

    /**
     * Sets the filled icon only when bookmarked. Any other value leaves the image untouched, so
     * the caller sets the outline icon itself.
     */
    public void showBookmarkIcon(ImageView imageView, RESULT item) {
        String bookmarked = item.getIsBookmarked();
        if ("yes".equalsIgnoreCase(bookmarked)) {
            imageView.setImageResource(R.drawable.ic_bookmarkyes);
        }
    }

    /**
     * Maps four reaction types to filled icons. Any other value, including null, leaves the image
     * as it was.
     */
    public void showLikeIcon(ImageView imageView, RESULT item) {
        String likeType = item.getLikeType();
        if ("heart".equalsIgnoreCase(likeType)) {
            imageView.setImageResource(R.drawable.ic_vector_filled_heart);
        } else if ("fist".equalsIgnoreCase(likeType)) {
            imageView.setImageResource(R.drawable.ic_insightfull_filled);
        } else if ("clap".equalsIgnoreCase(likeType)) {
            imageView.setImageResource(R.drawable.ic_clap_filled);
        } else if ("thumbsup".equalsIgnoreCase(likeType)) {
            imageView.setImageResource(R.drawable.ic_thumbup_fill);
        }
    }

    @Override
    public void onRetryFailed(String newsId, int pos, String errorMessage) {

    }

    @Override
    public void onRetryAttempt(int pos, String newsId, int totalAttempts) throws IOException {

    }

    @Override
    public void onRetryDone() {

    }

    /**
     * Footer row whose open button launches a web view for the item at this row's position.
     */
    class WebViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        WebViewHolder(@NonNull FooterItemBinding binding) {
            super(binding.getRoot());
            binding.openButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            RESULT resultObj = newsItems.get(getBindingAdapterPosition());
            try {

                Intent web_view_intent = new Intent(activity, WebViewActivityBasic.class);
                String web_view_title = resultObj.getNewsTitle();
                web_view_intent.putExtra("WEB_VIEW_TITLE", web_view_title);
                String redirectUrl = resultObj.getOptionalUrl();
                // The user id and news id are appended with '&', so the optional URL is expected
                // to carry a query already: "base?x=1" becomes "base?x=1&user_id=…&news_id=…". A
                // missing user id adds an empty value.
                redirectUrl += "&user_id=" + PrefsManager.getInstance().getStringPrefOrDefault(activity, PrefsManager.userIdKey, "");
                redirectUrl += "&news_id=" + resultObj.getNewsId();

                web_view_intent.putExtra("URL_EXTRA", redirectUrl);
                try {
                    // Analytics sits in its own try, so a logging failure still lets the web view
                    // open.
                    Bundle bundle = new Bundle();
                    String district_name = PrefsManager.getInstance().getStringPref(activity, "district_id");
                    String state_name = PrefsManager.getInstance().getStringPref(activity, "state_id");
                    bundle.putString("district", district_name);
                    bundle.putString("state", state_name);
                    FirebaseAnalytics.getInstance(activity).logEvent("home_content_detail", bundle);
                } catch (Exception e) {
                    //noop
                }
                // The launch goes through the fragment with request code 1404, so the result is
                // delivered to that fragment.
                fragment.startActivityForResult(web_view_intent, 1404);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Holder for the news layout; mediaList is refilled on every bind and read by the gallery and
     * share paths.
     */
    public class NewsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        private final HomeCommonLayoutBinding binding;
        private ArrayList<MediaResponse> mediaList;

        NewsViewHolder(View view) {
            super(view);
            binding = HomeCommonLayoutBinding.bind(view);
        }

        /**
         * The carousel frame, both social icons and the share image route to onClick; the share
         * button goes straight to onContentClick. Runs on every bind, so the listeners are re-set
         * each time.
         */
        private void bindClickListeners() {
            binding.contentLayout.carouselFrame.setOnClickListener(this);
            binding.getRoot().findViewById(R.id.imgFacebook).setOnClickListener(this);
            binding.getRoot().findViewById(R.id.imgTwitter).setOnClickListener(this);
            binding.contentLayout.shareImage.setOnClickListener(this);
            binding.contentLayout.shareButton.setOnClickListener(v -> onContentClick(v));
        }

        /**
         * Does nothing when the holder has no adapter position or the list is empty. Otherwise it
         * hides the placeholder layout, shows the content and attaches the click listeners.
         */
        private void setupItemViews() {

            if (getBindingAdapterPosition() < 0 || newsItems == null || newsItems.isEmpty()) {
                return;
            }

            try {
                binding.placeholderLayout.getRoot().setVisibility(View.GONE);
                binding.contentLayout.getRoot().setVisibility(View.VISIBLE);
                bindClickListeners();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Reads the position at tap time and ignores taps with no position. With no media it
         * shares text only. Two entries whose first is type "4" share the second; otherwise the
         * first is shared. Example: entries [type "4", type "2"] share the video.
         */
        private void onContentClick(View v) {
            int pos = getBindingAdapterPosition();
            if (pos == -1) return;

            RESULT item = newsItems.get(pos);

            List<MediaResponse> mediaURLs = item.getContentMediaSet();
            if (mediaURLs == null || mediaURLs.isEmpty()) {
                shareWithBitmap(pos, item, null);
                return;
            }
            MediaResponse media;
            if (mediaURLs.size() == 2 && mediaURLs.get(0).getMediaType().equals("4")) {
                media = mediaURLs.get(1);
            } else {
                media = mediaURLs.get(0);
            }
            loadShareImage(pos, item, media);
        }

        /**
         * Ignores its arguments and shows a generic success toast.
         */
        private void onDownloadSuccess(String key, String message, File file) {
            Toast.makeText(activity, R.string.success, Toast.LENGTH_SHORT).show();
        }

        private void onDownloadFailed(String key, String message) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }

        /**
         * Same media choice as onContentClick, but the share is aimed at the given package.
         */
        private void shareToApp(String packageName) {
            int pos = getBindingAdapterPosition();
            if (pos == -1) return;

            RESULT item = newsItems.get(pos);

            List<MediaResponse> mediaURLs = item.getContentMediaSet();
            if (mediaURLs == null || mediaURLs.isEmpty()) {
                shareSocialWithBitmap(pos, item, null, packageName);
                return;
            }
            MediaResponse media;
            if (mediaURLs.size() == 2 && mediaURLs.get(0).getMediaType().equals("4")) {
                media = mediaURLs.get(1);
            } else {
                media = mediaURLs.get(0);
            }
            loadSocialShareImage(pos, item, media, packageName);
        }

        @Override
        public void onClick(View v) {

            // The click is routed by the id of the tapped view.
            switch (v.getId()) {
                case R.id.carousal_fl:

                    try {

                        Bundle bundle = new Bundle();
                        String district_name = PrefsManager.getInstance().getStringPref(activity, "district_id");
                        String state_name = PrefsManager.getInstance().getStringPref(activity, "state_id");
                        bundle.putString("district", district_name);
                        bundle.putString("state", state_name);
                        FirebaseAnalytics.getInstance(activity).logEvent("home_content_detail", bundle);
                    } catch (Exception e) {
                        //noop
                    }


                    try {

                        // Passes the item as a Serializable extra, so the RESULT model has to be
                        // serializable; request code 1001 returns the result to the fragment.
                        fragment.startActivityForResult(
                                new Intent(activity, NewsDetailActivity.class)
                                        .putExtra("NEWS_EXTRA", (Serializable) newsItems.get(getBindingAdapterPosition())), 1001);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;

                case R.id.imgWhatsApp: {
                    // Without storage permission it only requests it and returns; the user has to
                    // tap again after granting.
                    if (AppUtils.isStoragePermissionMissing(activity)) {
                        AppUtils.requestStoragePermission(activity);
                        return;
                    }
                    int pos = getBindingAdapterPosition();
                    RESULT item = newsItems.get(pos);
                    List<MediaResponse> mediaURLs = item.getContentMediaSet();
                    // Every media entry is downloaded. The key is the current time plus the index,
                    // which keeps keys distinct within one loop, and the file name is the last
                    // path segment of the URL, so "a/b/c.jpg" is saved as "c.jpg".
                    for (int i = 0; i < mediaURLs.size(); i++) {
                        MediaResponse mediaResponse = mediaURLs.get(i);
                        String url = mediaResponse.getMediaUrl();
                        String[] splitted = url.split("/");
                        String fileName = splitted.length > 0 ? splitted[(splitted.length - 1)] : "Demo download";
                        DownloadHelper.download(activity, (System.currentTimeMillis() + i), "image", DownloadHelper.downloadDir, url, fileName, (key, message, file) -> NewsViewHolder.this.onDownloadSuccess(key, message, file), (key, msg) -> NewsViewHolder.this.onDownloadFailed(key, msg));

                    }
                    FirebaseAnalytics.getInstance(activity).logEvent("gallery_image_download", null);
                }
                break;
                case R.id.imgFacebook:
                    // The share is sent only when the target app is installed; otherwise a "not
                    // installed" toast is shown and nothing is shared.
                    boolean faceBookFound = AppUtils.isAppInstalled(activity, "com.facebook.katana");
                    if (faceBookFound) {
                        shareToApp("com.facebook.katana");
                    } else {
                        AppUtils.showToast(activity, activity.getString(R.string.app_not_installed));
                    }
                    break;
                case R.id.imgTwitter:
                    boolean twitterFound = AppUtils.isAppInstalled(activity, "com.twitter.android");
                    if (twitterFound) {
                        shareToApp("com.twitter.android");
                    } else {
                        AppUtils.showToast(activity, activity.getString(R.string.app_not_installed));
                    }

                    break;
                default:
                    break;
            }
        }
    }

}
