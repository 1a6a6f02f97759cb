/*
 * Shows one news item and lets the user react to it, bookmark it, share it and download its media.
 * The record either arrives as a serialized intent extra and is drawn at once, or is fetched by
 * id, in which case the response under code 1002 reaches onRetryAttempt and then populateViews.
 * populateViews chooses a gallery layout for category "1" and a news card with a single image, a
 * video or a carousel otherwise. Server calls go through ApiCaller with numeric request codes, and
 * the listener callbacks branch on those codes and update the shared newsResult. finish hands the
 * possibly changed record back to the caller.
 */
package com.talderio.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.talderio.IpacApplication;
import com.talderio.R;
import com.talderio.adapters.MediaCarouselAdapter;
import com.talderio.databinding.NewsFeedBinding;
import com.talderio.databinding.VideoItemBaseBinding;
import com.talderio.dialogs.LikedFriendsDialog;
import com.talderio.dialogs.ShareDialogFragment;
import com.talderio.listeners.RetryDownloadListener;
import com.talderio.listeners.RetryUploadListener;
import com.talderio.models.GeneralResponse;
import com.talderio.models.home.HomeModel;
import com.talderio.models.home.MediaResponse;
import com.talderio.models.home.RESULT;
import com.talderio.network.ApiCaller;
import com.talderio.network.ApiInterface;
import com.talderio.network.ServiceFactory;
import com.talderio.service.AppExecutors;
import com.talderio.utils.AppUtils;
import com.talderio.utils.CircleTransformation;
import com.talderio.utils.DownloadHelper;
import com.talderio.utils.DynamicLinkHelper;
import com.talderio.utils.PrefsManager;
import com.talderio.utils.RoundedCornersTransform;

import androidx.core.text.HtmlCompat;

import lib.reactions.popup.ReactionPopup;
import lib.reactions.popup.config.PopupGravity;
import lib.reactions.popup.config.ReactionPopupBuilder;
import lib.reactions.popup.config.ReactionsConfig;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * The activity is itself the click listener and the callback object for every ApiCaller request,
 * so replies arrive in onRetryAttempt, onUploadAttempt and their failure counterparts.
 */
public class NewsDetailActivity extends BonusRewardActivity implements View.OnClickListener, RetryDownloadListener,
        RetryUploadListener {

    /**
     * Built only when a video item is bound, and rebuilt on each rebind after the old one is
     * released; it stays null for pages without video, which is why later uses sit behind a null
     * check or a try/catch.
     */
    private SimpleExoPlayer exoPlayer;
    private NewsFeedBinding binding;
    /**
     * Each list is its own copy of the record's media set: mediaList feeds the carousel and its
     * click handler, galleryMedia feeds GalleryAdapter and its view holders.
     */
    private ArrayList<MediaResponse> mediaList, galleryMedia;
    /**
     * Labels under the popup reactions, looked up by reactionLabel. Index 0–3 lines up with the
     * four drawables passed to the builder in onCreate.
     */
    private final String[] reactionLabels = {"Like", "Clap", "Insightful", "ThumbsUp"};

    /**
     * These start as empty strings and populateViews overwrites them from the record; newsId is
     * also filled from the "news_id" extra before a fetch.
     */
    private String newsId = "", newsTitle = "", newsDescription = "", currentImageUrl, optionalUrl;
    /**
     * The record being shown. It is replaced by a fetch result, changed by the bookmark, like and
     * share callbacks, and returned by finish.
     */
    private RESULT newsResult;
    /**
     * Built once in onCreate and reused for every ReactionPopup created on touch.
     */
    private ReactionsConfig reactionPopup;
    /**
     * The app picked in the share dialog. launchShareIntent reads it only after the server accepts
     * the share (code 707).
     */
    private ResolveInfo shareTarget;
    /**
     * Picasso keeps only a weak reference to a Target, so storing the anonymous target here keeps
     * it alive until the bitmap callback fires.
     */
    private Target imageTarget;
    /**
     * Cached file shared along with the text. Null means a text-only share.
     */
    private Uri shareImageUri;
    /**
     * Message built in shareNewsLink and read later by launchShareIntent once the server call
     * returns.
     */
    private String shareText;
    /**
     * 1 for an image, 2 for a video, as set in prepareShare. It picks the MIME type in
     * launchShareIntent and is passed to the share dialog.
     */
    private int mediaType;
    /**
     * Stored value read under the referral code key and passed to DynamicLinkHelper for every
     * share link.
     */
    private String shareBaseUrl;
    /**
     * Reaction key sent by sendLike. It is set just before each call and copied into the record
     * when the reply arrives.
     */
    private String likeType = "";
    /**
     * carouselPaused ends auto-advance for the rest of the activity once an item is tapped. liked
     * records whether the last like-icon touch was an unlike, so onUploadAttempt knows which state
     * to store.
     */
    private boolean carouselPaused = false, liked = false;
    private Context context;
    /**
     * Posts the carousel auto-advance runnable. onDestroy clears everything it still has queued.
     */
    private Handler slideHandler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view below is reached through this binding, so it must exist before initViews
        // runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_detail);
        context = this;
        shareBaseUrl = PrefsManager.getInstance().getStringPref(this, PrefsManager.referralCodeKey);

        // initViews may call populateViews right away, so the preference value and context above
        // must be set first.
        initViews();

        // The analytics event is logged only when the screen was opened from a notification.
        if (getIntent().getBooleanExtra("is_from_notification", false)) {
            FirebaseAnalytics.getInstance(NewsDetailActivity.this).logEvent("notification_news", null);
        }

        // A single dimension sets the reaction size and both margins (dividing by 1 keeps it
        // unchanged).
        int padding = getResources().getDimensionPixelSize(R.dimen._15sdp);
        ReactionPopupBuilder builder = new ReactionPopupBuilder(this);
        builder.setReactionSize(padding);
        builder.setHorizontalMargin(padding / 1);
        builder.setReactionTexts(index -> reactionLabel(index));
        builder.setVerticalMargin(padding);
        builder.setPopupGravity(PopupGravity.PARENT_LEFT);
        // The order matters: onReactionSelected turns the selected index into a key, with 0 heart,
        // 1 clap, 2 fist and 3 thumbsup.
        builder.setReactions(new int[]{R.drawable.like_up_reaction, R.drawable.ic_clap, R.drawable.ic_insightful_fill, R.drawable.ic_new_like_up_fill});
        this.reactionPopup = builder.build();

    }

    /**
     * There are two ways in. With "NEWS_EXTRA" the record is drawn now, and any exception in the
     * cast or while drawing is only printed. With just "news_id" a fetch starts and drawing waits
     * for its reply. Listeners are attached in either case, and also when neither extra is
     * present.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {
        if (getIntent().hasExtra("NEWS_EXTRA")) {
            try {
                newsResult = (RESULT) getIntent().getSerializableExtra("NEWS_EXTRA");
                populateViews();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (getIntent().hasExtra("news_id")) {
            newsResult = (RESULT) getIntent().getSerializableExtra("NEWS_EXTRA");
            // newsId has to be set before loadNewsDetails, which sends it in the request map.
            newsId = getIntent().getStringExtra("news_id");
            loadNewsDetails();
        }

        // Every click here goes to onClick, which branches on the view id.
        binding.toolbar.setOnLeftIconClickListener(this);
        binding.toolbar.setOnRightIconClickListener(this);
        binding.activityImageListView.tvUrl.setOnClickListener(this);

        binding.activityNews.ivBookmark.setOnClickListener(this);
        binding.activityNews.ivComment.setOnClickListener(this);
        binding.activityNews.ivShare.setOnClickListener(this);
        binding.activityNews.ivDownload.setOnClickListener(this);
        // A touch listener is used instead of a click so the raw MotionEvent can be passed on to
        // the reaction popup.
        binding.activityNews.ivLike.setOnTouchListener((view, motionEvent) -> onLikeTouchListener(view, motionEvent));
    }

    /**
     * Returning false leaves the event unconsumed, so the view still gets its own touch handling.
     */
    private boolean onLikeTouchListener(View view, MotionEvent motionEvent) {
        onLikeTouch(view, motionEvent);
        return false;
    }

    /**
     * Must run on the main thread with newsResult non-null. It is called from initViews and again
     * after each successful fetch, so every view it touches is set again on each run.
     */
    private void populateViews() {

        binding.cvAction.setVisibility(View.VISIBLE);

        newsId = newsResult.getNewsId();
        newsTitle = newsResult.getNewsTitle();
        newsDescription = newsResult.getNewsDescription();
        String newsCreated = newsResult.getCreatedDate();
        optionalUrl = newsResult.getOptionalUrl();


        // Category "1" fills the gallery layout. Other records choose a toolbar title by home
        // section, and only a section outside the known four fills the news card.
        if ("1".equalsIgnoreCase(newsResult.getNewsCategory())) {
            binding.llLikes.setVisibility(View.VISIBLE);
            binding.toolbar.setActionBarTitle(getString(R.string.exclusive));

            // Flag 63 is HtmlCompat.FROM_HTML_MODE_COMPACT. LinkMovementMethod on the next line
            // makes links in the parsed HTML tappable.
            binding.activityImageListView.tvDescription.setText(HtmlCompat.fromHtml(newsDescription, 63));
            binding.activityImageListView.tvDescription.setMovementMethod(LinkMovementMethod.getInstance());
            binding.activityImageListView.tvTitle.setText(newsResult.getNewsTitle());
            // Falls back to the "time" extra when the stored date does not parse.
            String newsTimestamper = AppUtils.convertDateFormat(newsResult.getCreatedDate(), "MMMM dd',' hh:mm a", "yyyy-MM-dd HH:mm:ss");
            if (newsTimestamper == null) {
                newsTimestamper = getIntent().getStringExtra("time");
            }
            binding.activityImageListView.tvDate.setText(newsTimestamper);
            // The link row is shown only when the optional URL has text after trimming, so a blank
            // or whitespace-only value hides it.
            if (newsResult.getOptionalUrl() == null || newsResult.getOptionalUrl().trim().isEmpty()) {
                binding.activityImageListView.tvUrl.setVisibility(View.GONE);
            } else {
                binding.activityImageListView.tvUrl.setVisibility(View.VISIBLE);
                binding.activityImageListView.tvUrl.setOnClickListener(this);
            }
            // The adapter reads galleryMedia on every bind, so it must be filled before the
            // adapter is attached.
            galleryMedia = new ArrayList<>();
            galleryMedia.addAll(newsResult.getContentMediaSet());
            binding.activityImageListView.rvMedia.setLayoutManager(new LinearLayoutManager(NewsDetailActivity.this, RecyclerView.VERTICAL, false));
            binding.activityImageListView.rvMedia.setAdapter(new NewsDetailActivity.GalleryAdapter());
            AppUtils.playRecyclerAnimation(binding.activityImageListView.rvMedia);
            // With nested scrolling off, the media list scrolls as part of the outer page.
            binding.activityImageListView.rvMedia.setNestedScrollingEnabled(false);
            // The download icon appears only when the gallery has at least one item.
            if (galleryMedia.size() > 0) {
                binding.activityNews.ivDownload.setVisibility(View.VISIBLE);
            }

        } else {
            // The literal is the receiver of each comparison, so a null section matches none of
            // them and takes the last branch.
            if ("".equalsIgnoreCase(newsResult.getHomeSection())) {
                binding.toolbar.setActionBarTitle(getString(R.string.feed));
            } else if ("achievements".equalsIgnoreCase(newsResult.getHomeSection())) {
                binding.toolbar.setActionBarTitle(getString(R.string.achievments));
            } else if ("stories".equalsIgnoreCase(newsResult.getHomeSection())) {
                binding.toolbar.setActionBarTitle(getString(R.string.stories));
            } else if ("people_speaks".equalsIgnoreCase(newsResult.getHomeSection())) {
                binding.toolbar.setActionBarTitle(getString(R.string.entertainment));
            } else {
                // Only this branch shows the comments row and fills the news card's date, link,
                // description, title and media.
                binding.llComments.setVisibility(View.VISIBLE);
                binding.toolbar.setActionBarTitle(getString(R.string.mk_stalin));

                binding.activityNews.tvDate.setText(AppUtils.convertDateFormat(newsResult.getCreatedDate(), "dd MMM, yyyy", "yyyy-MM-dd HH:mm:ss"));
                if (newsResult.getOptionalUrl() == null || newsResult.getOptionalUrl().isEmpty()) {
                    binding.activityImageListView.tvUrl.setVisibility(View.GONE);
                } else {
                    binding.activityImageListView.tvUrl.setVisibility(View.VISIBLE);
                    binding.activityImageListView.tvUrl.setOnClickListener(this);
                }
                // The two-argument Html.fromHtml exists from API 24 (N). Older devices use the
                // one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.activityNews.tvDescription.setText(Html.fromHtml(newsResult.getNewsDescription(), Html.FROM_HTML_MODE_COMPACT));

                } else {
                    binding.activityNews.tvDescription.setText(Html.fromHtml(newsResult.getNewsDescription()));
                }

                binding.activityNews.tvDescription.setMovementMethod(LinkMovementMethod.getInstance());

                binding.activityNews.tvTitle.setText(newsResult.getNewsTitle());
                // Media choice: exactly two items with the first of type "4" shows only the second
                // item; any other list of two or more uses the carousel; exactly one shows it
                // alone, with a tap opening it full screen; a null or empty list hides the
                // carousel. For example, [type "4", type "2"] calls bindMedia on the video and
                // builds a player.
                if (newsResult.getContentMediaSet() != null
                        && newsResult.getContentMediaSet().size() == 2
                        && newsResult.getContentMediaSet().get(0).getMediaType().equals("4")) {
                    binding.activityNews.carousel.setVisibility(View.GONE);
                    binding.activityNews.ivMedia.setVisibility(View.VISIBLE);
                    bindMedia(newsResult.getContentMediaSet().get(1));
                } else if (newsResult.getContentMediaSet() != null && newsResult.getContentMediaSet().size() > 1) {
                    binding.activityNews.carousel.setVisibility(View.VISIBLE);
                    binding.activityNews.ivMediaOverlay.setVisibility(View.GONE);
                    binding.activityNews.ivMedia.setVisibility(View.GONE);
                    setupCarousel();
                } else if (newsResult.getContentMediaSet() != null && newsResult.getContentMediaSet().size() == 1) {
                    binding.activityNews.carousel.setVisibility(View.GONE);
                    binding.activityNews.ivMedia.setVisibility(View.VISIBLE);
                    // Only the single-item case gets tap-to-fullscreen, and it always opens item
                    // 0.
                    binding.activityNews.ivMedia.setOnClickListener(view1 -> openMediaViewer(view1));
                    bindMedia(newsResult.getContentMediaSet().get(0));
                } else {
                    binding.activityNews.carousel.setVisibility(View.GONE);
                }
            }
        }

        // "yes" in any letter case means bookmarked; any other value, null included, shows the
        // empty icon. The icon tag follows the same state.
        if ("yes".equalsIgnoreCase(newsResult.getIsBookmarked())) {
            setBookmarkIconOn();
        } else {
            setBookmarkIconOff();
        }

        // These three run for both layouts, writing the like count, title, date, first media item,
        // reaction icon, count line and reaction avatars.
        bindNewsDetails(newsResult);
        updateCounts(binding.tvCommentShareCount, binding.activityNews.tvCommentCount, newsResult);
        updateReactionAvatars(newsResult, binding.ivUser1ProfileImage, binding.ivUser2ProfileImage, binding.tvTotal);

    }

    /**
     * Maps a reaction key to its filled icon. A key outside the four leaves the current image as
     * it is.
     */
    public void setReactionIcon(ImageView imageView, String like) {
        if ("heart".equalsIgnoreCase(like)) {
            imageView.setImageResource(R.drawable.ic_vector_filled_heart);
        } else if ("fist".equalsIgnoreCase(like)) {
            imageView.setImageResource(R.drawable.ic_insightfull_filled);
        } else if ("clap".equalsIgnoreCase(like)) {
            imageView.setImageResource(R.drawable.ic_clap_filled);
        } else if ("thumbsup".equalsIgnoreCase(like)) {
            imageView.setImageResource(R.drawable.ic_thumbup_fill);
        }
    }

    /**
     * Chooses by the number of reaction users. With one user, one avatar is shown and no text.
     * With two, both avatars are shown plus "and N others", where N is the click user count minus
     * 2; for example "5" gives 3, and "2" gives 0, which shows empty text. Any other size, null
     * included, falls to the total-likes branch.
     */
    private void updateReactionAvatars(RESULT newsFeed, ImageView avatar1, ImageView avatar2, TextView otherCount) {
        if (newsFeed.getReactionUserLists() != null && newsFeed.getReactionUserLists().size() == 1) {
            otherCount.setText("");
            avatar1.setVisibility(View.VISIBLE);
            avatar2.setVisibility(View.GONE);
            if (newsFeed.getReactionUserLists() != null
                    && newsFeed.getReactionUserLists().get(0).getUserImage() != null
                    && !newsFeed.getReactionUserLists().get(0).getUserImage().isEmpty()) {

                Picasso.get().load(newsFeed.getReactionUserLists().get(0).getUserImage()).placeholder(R.drawable.short_placeholder_image).error(R.drawable.short_placeholder_image).transform(new CircleTransformation()).into(avatar1);

            } else {
                avatar1.setImageResource(R.drawable.short_placeholder_image);
            }

        } else if (newsFeed.getReactionUserLists() != null && newsFeed.getReactionUserLists().size() == 2) {
            // getClickUserCount must parse as an integer, or parseInt throws out of this method.
            int otherCountVal = Integer.parseInt(newsFeed.getClickUserCount()) - 2;
            if (otherCountVal <= 0) {
                otherCount.setText("");
            } else {
                otherCount.setText(getString(R.string.and_s_others, String.valueOf((otherCountVal))));
            }

            avatar1.setVisibility(View.VISIBLE);
            avatar2.setVisibility(View.VISIBLE);
            if (newsFeed.getReactionUserLists() != null
                    && newsFeed.getReactionUserLists().get(0).getUserImage() != null
                    && !newsFeed.getReactionUserLists().get(0).getUserImage().isEmpty()) {
                Picasso.get().load(newsFeed.getReactionUserLists().get(0).getUserImage()).placeholder(R.drawable.short_placeholder_image).error(R.drawable.short_placeholder_image).transform(new CircleTransformation()).into(avatar1);
            } else {
                avatar1.setImageResource(R.drawable.short_placeholder_image);
            }
            if (newsFeed.getReactionUserLists() != null
                    && newsFeed.getReactionUserLists().get(1).getUserImage() != null
                    && !newsFeed.getReactionUserLists().get(1).getUserImage().isEmpty()) {
                Picasso.get().load(newsFeed.getReactionUserLists().get(1).getUserImage()).placeholder(R.drawable.short_placeholder_image).error(R.drawable.short_placeholder_image).transform(new CircleTransformation()).into(avatar2);
            } else {
                avatar2.setImageResource(R.drawable.short_placeholder_image);
            }
        } else {
            // A non-zero total is shown as a plain number and avatar visibility is left as it was.
            // A zero total clears the text and hides both avatars.
            if (!newsFeed.getTotal_likes().isEmpty() && newsFeed.getTotal_likes() != null && Integer.parseInt(newsFeed.getTotal_likes()) != 0) {
                otherCount.setText(newsFeed.getTotal_likes());
            } else {
                otherCount.setText("");
                avatar1.setVisibility(View.GONE);
                avatar2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The tag follows the icon. After a successful bookmark call, onRetryAttempt reads it to
     * decide which way to flip.
     */
    private void setBookmarkIconOff() {
        binding.activityNews.ivBookmark.setImageResource(R.drawable.ic_bookmark);
        binding.activityNews.ivBookmark.setTag("no");
    }

    private void setBookmarkIconOn() {
        binding.activityNews.ivBookmark.setImageResource(R.drawable.ic_bookmarkyes);
        binding.activityNews.ivBookmark.setTag("yes");
    }

    /**
     * Builds one line from the comment and share counts. Each count is parsed on its own, and a
     * parse failure just drops that part. For example, comments "1" and shares "3" give the
     * single-comment string, a space, then the plural-share string. With "0" and "0" only the
     * space is left, and trim removes it.
     */
    private void updateCounts(AppCompatTextView textView, TextView commentCount, RESULT result) {
        StringBuilder countBuilder = new StringBuilder();
        int comments = 0, sharesCount;
        try {
            comments = Integer.parseInt(result.getCommentsCount());
            comments = Integer.parseInt(result.getCommentsCount());
            if (comments == 0) {
                // Zero comments hides the news card's comment counter itself, not the commentCount
                // parameter.
                binding.activityNews.tvCommentCount.setVisibility(View.INVISIBLE);
                Log.e("TAG", comments + "");
            } else if (comments == 1) {
                countBuilder.append(getString(R.string.comment_1, comments));
            } else if (comments > 1) {
                countBuilder.append(getString(R.string.comment_many, comments));
            }
        } catch (Exception ignored) {
        }
        // The separator is always added. The trim at the end removes it when either side is empty.
        countBuilder.append(' ');
        try {
            sharesCount = Integer.parseInt(result.getShareCount());
            if (sharesCount == 1) {
                countBuilder.append(getString(R.string.share_1, sharesCount));
            } else if (sharesCount > 1) {
                countBuilder.append(getString(R.string.share_many, sharesCount));
            }
        } catch (Exception ignored) {
        }
        // trimToSize only shrinks the builder's capacity. Whitespace is removed by trim() on the
        // next line.
        countBuilder.trimToSize();
        textView.setText(countBuilder.toString().trim());
        // If parsing failed, comments is still 0 and that is what the counter shows.
        commentCount.setText(comments + "");
    }

    /**
     * Called only when the record has two or more media items. The carousel loops without end,
     * ignores fling, and draws four extra children beside the current one.
     */
    private void setupCarousel() {
        mediaList = new ArrayList<>();
        mediaList.addAll(newsResult.getContentMediaSet());

        binding.activityNews.carousel.setTransformer(new com.gtomato.android.ui.transformer.LinearViewTransformer());
        binding.activityNews.carousel.setExtraVisibleChilds(4);
        binding.activityNews.carousel.setInfinite(true);
        binding.activityNews.carousel.setEnableFling(false);
        binding.activityNews.carousel.setAdapter(new MediaCarouselAdapter(this, mediaList));
        binding.activityNews.carousel.setOnItemClickListener((adapter, view, carouselPosition, longPosition) -> onCarouselItemClick(adapter, view, carouselPosition, longPosition));

        // Auto-advances the carousel every 3 seconds until the user taps an item
        slideHandler = new Handler();
        // Moves to the next adapter position, going from the last back to 0. With 3 items the
        // order is 0, 1, 2, 0. It posts itself again only while not paused, so once carouselPaused
        // is set the chain stops and never restarts; a thrown exception stops it the same way.
        Runnable slideRunnable = new Runnable() {

            @Override
            public void run() {
                try {

                    if (binding.activityNews.carousel.getCurrentAdapterPosition() < newsResult.getContentMediaSet().size() && !carouselPaused) {
                        int nextPos = (binding.activityNews.carousel.getCurrentAdapterPosition() == newsResult.getContentMediaSet().size() - 1) ?
                                0 : binding.activityNews.carousel.getCurrentAdapterPosition() + 1;

                        binding.activityNews.carousel.smoothScrollToPosition(nextPos);
                        slideHandler.postDelayed(this, 3000);

                    }
                } catch (Exception ignored) {
                }
            }
        };

        // The carousel first settles on its current position, then the first advance is scheduled
        // 3 seconds later.
        binding.activityNews.carousel.smoothScrollToPosition(binding.activityNews.carousel.getCurrentPosition());
        slideHandler.postDelayed(slideRunnable, 3000);
    }

    /**
     * The item opened is the carousel's current adapter position, not the clicked-position
     * arguments. Pausing first stops the next scheduled advance.
     */
    private void onCarouselItemClick(RecyclerView.Adapter adapter, View view, int carouselPos, int longPos) {
        carouselPaused = true;
        AppUtils.openFullScreenMedia(NewsDetailActivity.this, mediaList.get(binding.activityNews.carousel.getCurrentAdapterPosition()), newsResult.getNewsTitle());
    }

    /**
     * Always opens item 0, because it is attached only in the single-item branch.
     */
    private void openMediaViewer(View view) {
        AppUtils.openFullScreenMedia(this, newsResult.getContentMediaSet().get(0), newsResult.getNewsTitle());
    }

    /**
     * When offline it shows the no-internet toast and returns false. The caller then skips the
     * request.
     */
    private boolean checkNetwork() {
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showToast(this, getString(R.string.no_internet));
            return false;
        }
        return true;
    }


    /**
     * Requests the record by news_id. The reply comes to onRetryAttempt under code 1002, which
     * closes the progress dialog and redraws. It also runs again after the comment screen returns
     * RESULT_OK.
     */
    private void loadNewsDetails() {

        if (AppUtils.isNetworkAvailable(this)) {

            AppUtils.showProgressDialog(this, "#CC1100");
            ApiInterface apiService = ServiceFactory.createService(this, ApiInterface.class);

            HashMap<String, String> map = new HashMap<>();
            map.put("news_id", newsId);

            Call<ResponseBody> call = apiService.home(map);
            ApiCaller.getInstance().enqueueWithCallback(this, call, this, 1002);
        } else {
            AppUtils.showToast(this, getString(R.string.no_internet));
        }
    }

    /**
     * Type "1" loads the media URL itself; every other type loads the thumbnail. Type "2" also
     * builds a fresh player and uses the image view only as a hidden backdrop. Any exception falls
     * back to the placeholder image.
     */
    private void bindMedia(MediaResponse media) {
        try {
            String url = media.getMediaType().equals("1") ? media.getMediaUrl() : media.getMediaThumb();
            if (media.getMediaType().equals("2")) {
                binding.activityNews.playerView.setVisibility(View.VISIBLE);
                binding.activityNews.ivMedia.setVisibility(View.GONE);
                binding.activityNews.playerContainer.setVisibility(View.VISIBLE);
                binding.activityNews.playButton.setOnClickListener(v -> openMediaVideo(media, v));


                DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
                AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
                DefaultTrackSelector trackSelector = new DefaultTrackSelector(context, videoTrackSelectionFactory);

                // The old player is released before a new one replaces it, so only one player is
                // active at a time.
                if (exoPlayer != null) {
                    exoPlayer.release();
                }
                exoPlayer = new SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector).setBandwidthMeter(bandwidthMeter).build();
                binding.activityNews.playerView.setPlayer(exoPlayer);

                DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, context.getString(R.string.app_name)));
                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                // The URL given to ExoPlayer comes from the application's proxy cache, not
                // straight from the raw media URL.
                Uri uri = Uri.parse(IpacApplication.getProxyCache(context).getProxyUrl(media.getMediaUrl()));

                ProgressiveMediaSource videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(uri);

                // prepare only loads the source. Playback waits until the player view is tapped,
                // which sets playWhenReady to true.
                exoPlayer.prepare(videoSource);

                binding.activityNews.playerView.setOnClickListener(v -> startPlayback(v));
            } else {
                binding.activityNews.ivMedia.setVisibility(View.VISIBLE);
                binding.activityNews.playerContainer.setVisibility(View.GONE);
                binding.activityNews.playerView.setVisibility(View.GONE);
            }
            new RoundedCornersTransform(0, 0);
            Picasso.get().load(url).placeholder(R.drawable.empty_image_placeholder).error(R.drawable.empty_image_placeholder).into(binding.activityNews.ivMedia);
        } catch (Exception e) {
            e.printStackTrace();
            new RoundedCornersTransform(0, 0);
            Picasso.get().load(R.drawable.empty_image_placeholder).placeholder(R.drawable.empty_image_placeholder).error(R.drawable.empty_image_placeholder).into(binding.activityNews.ivMedia);
        }
        binding.activityNews.tvDescription.setText(HtmlCompat.fromHtml(newsDescription, 63));
    }

    /**
     * Pauses the inline player and passes its position to the full-screen player so the video
     * resumes where it stopped. With no player, the caught exceptions leave the position at 0.
     */
    private void openMediaVideo(MediaResponse media, View view) {
        try {
            exoPlayer.setPlayWhenReady(false);
        } catch (Exception ignored) {
        }
        long pos = 0;
        try {
            pos = exoPlayer.getCurrentPosition();
        } catch (Exception ignored) {
        }
        AppUtils.openVideoFullScreen(context, media.getMediaUrl(), "", pos);
    }

    /**
     * With no media items the media view is left as it is. Only types "1" and "2" change the
     * media view here.
     */
    private void bindNewsDetails(RESULT newsResult) {
        // Called from populateViews and after every like or unlike reply. It refreshes the like
        // count and icon as well as the title, date and first media item, and for type "2" it
        // rebuilds the player each time.
        binding.activityNews.tvDescription.setText(HtmlCompat.fromHtml(newsDescription, 63));
        // A total of exactly "0" shows as blank. Any other string is shown as it is.
        if (!newsResult.getTotal_likes().toString().equals("0")) {
            binding.activityNews.tvLikeCount.setText(newsResult.getTotal_likes());

        } else {
            binding.activityNews.tvLikeCount.setText("");
        }
        binding.activityNews.tvTitle.setText(HtmlCompat.fromHtml(newsTitle, 63));
        // If the date does not convert, the raw created date is shown instead.
        String newsTimestamper = AppUtils.convertDateFormat(newsResult.getCreatedDate(), "dd MMM, yyyy", "yyyy-MM-dd HH:mm:ss");
        if (newsTimestamper == null) {
            newsTimestamper = newsResult.getCreatedDate();
        }
        binding.activityNews.tvDate.setText(newsTimestamper);

        if (newsResult.getContentMediaSet() == null || newsResult.getContentMediaSet().isEmpty()) {
            // No media item to show.
        } else if (newsResult.getContentMediaSet().get(0).getMediaType().equals("1")) {


            RoundedCornersTransform transform = new RoundedCornersTransform(0, 0);
            Picasso.get().load(newsResult.getContentMediaSet().get(0).getMediaUrl()).placeholder(R.drawable.empty_image_placeholder).error(R.drawable.empty_image_placeholder).into(binding.activityNews.ivMedia);
        } else if (newsResult.getContentMediaSet().get(0).getMediaType().equals("2")) {

            binding.activityNews.playerView.setVisibility(View.VISIBLE);
            binding.activityNews.ivMedia.setVisibility(View.GONE);
            binding.activityNews.playerContainer.setVisibility(View.VISIBLE);
            binding.activityNews.playButton.setOnClickListener(v -> openGalleryVideo(newsResult, v));


            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
            AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(context, videoTrackSelectionFactory);

            if (exoPlayer != null) {
                exoPlayer.release();
            }
            exoPlayer = new SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector).setBandwidthMeter(bandwidthMeter).build();
            binding.activityNews.playerView.setPlayer(exoPlayer);

            DefaultDataSourceFactory defaultDataSourceFactory2 = new DefaultDataSourceFactory(context, Util.getUserAgent(context, context.getString(R.string.app_name)));
            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            Uri uri = Uri.parse(IpacApplication.getProxyCache(context).getProxyUrl(newsResult.getContentMediaSet().get(0).getMediaUrl()));

            ProgressiveMediaSource videoSource = new ProgressiveMediaSource.Factory(defaultDataSourceFactory2, extractorsFactory).createMediaSource(uri);

            exoPlayer.prepare(videoSource);

            // Tapping the player view starts playback of the prepared source.
            binding.activityNews.playerView.setOnClickListener(v -> resumePlayback(v));
        }

        // "like" in any letter case shows the icon for the stored reaction key. Anything else
        // shows the outline icon.
        if ("like".equalsIgnoreCase(newsResult.getIsLike())) {

            setReactionIcon(binding.activityNews.ivLike, newsResult.getLikeType());
        } else {
            binding.activityNews.ivLike.setImageResource(R.drawable.ic_new_like_up);

        }

    }

    /**
     * Same pause-and-hand-over as openMediaVideo, but it reads the URL from item 0 of the given
     * record.
     */
    private void openGalleryVideo(RESULT video, View view) {
        try {
            exoPlayer.setPlayWhenReady(false);
        } catch (Exception ignored) {
        }
        long pos = 0;
        try {
            pos = exoPlayer.getCurrentPosition();
        } catch (Exception ignored) {
        }
        AppUtils.openVideoFullScreen(context, video.getContentMediaSet().get(0).getMediaUrl(), "", pos);
    }

    /**
     * Attached only after exoPlayer has been built, so it assumes a non-null player.
     */
    private void startPlayback(View view) {
        exoPlayer.setPlayWhenReady(true);
    }

    private void resumePlayback(View view) {
        exoPlayer.setPlayWhenReady(true);
    }

    /**
     * The index comes from the popup and must be 0–3.
     */
    private CharSequence reactionLabel(Integer index) {
        return reactionLabels[index];
    }

    /**
     * Runs for every touch event the like icon receives. If the record is not liked, it sends a
     * "heart" like and passes the event to a new ReactionPopup so another reaction can be chosen.
     * If it is liked, it sends an unlike. liked records which branch ran.
     */
    private void onLikeTouch(View view, MotionEvent motionEvent) {

        if (!"like".equalsIgnoreCase(newsResult.getIsLike())) {

            liked = false;
            likeType = "heart";
            if (checkNetwork()) {
                sendLike();
            }
            new ReactionPopup(this, reactionPopup, reaction -> onReactionSelected(reaction)).onTouch(view, motionEvent);
        } else {
            liked = true;
            if (checkNetwork()) {
                sendDislike();
            }
        }

    }

    /**
     * Uses request code 9031, as sendDislike does. onUploadAttempt tells the two apart by the
     * liked flag, not by the code.
     */
    private void sendLike() {
        AppUtils.showProgressDialog(this, "#FFFFFF");
        Call<ResponseBody> call = ServiceFactory.createService(NewsDetailActivity.this, ApiInterface.class).likeApi(newsId, likeType);
        ApiCaller.getInstance().enqueueWithResultCallback(NewsDetailActivity.this, call, this, 9031);
    }

    private void sendDislike() {
        AppUtils.showProgressDialog(this, "#FFFFFF");
        Call<ResponseBody> call = ServiceFactory.createService(NewsDetailActivity.this, ApiInterface.class).dislikeApi(newsId);
        ApiCaller.getInstance().enqueueWithResultCallback(NewsDetailActivity.this, call, this, 9031);
    }

    /**
     * Sets likeType from the index (0 heart, 1 clap, 2 fist, 3 thumbsup) and sends a like when
     * online. It returns false only for index 4.
     */
    private Boolean onReactionSelected(Integer index) {
        if (index == 0) {

            likeType = "heart";
            if (checkNetwork()) {
                sendLike();
            }
        } else if (index == 1) {

            likeType = "clap";
            if (checkNetwork()) {
                sendLike();
            }
        } else if (index == 2) {

            likeType = "fist";
            if (checkNetwork()) {
                sendLike();
            }
        } else if (index == 3) {

            likeType = "thumbsup";
            if (checkNetwork()) {
                sendLike();
            }
        }

        return !(index == 4);
    }

    /**
     * Picks what to attach. A type "2" item with a media URL is shared as a video (mediaType 2);
     * without one, its thumbnail is shared as an image. Other types are images and prefer the
     * thumbnail over the media URL. For example, type "2" with a blank URL and a thumbnail loads
     * the thumbnail bitmap with mediaType 1. With no URL at all, the share is text only.
     */
    private void prepareShare(MediaResponse responseMedia) {
        String url;
        if (responseMedia.getMediaType().equalsIgnoreCase("2")) {
            if (responseMedia.getMediaUrl() == null || responseMedia.getMediaUrl().trim().isEmpty()) {
                url = responseMedia.getMediaThumb();
                mediaType = 1;
            } else {
                url = responseMedia.getMediaUrl();
                mediaType = 2;
            }
        } else {
            mediaType = 1;
            if (responseMedia.getMediaThumb() == null || responseMedia.getMediaThumb().trim().isEmpty()) {
                url = responseMedia.getMediaUrl();

            } else {
                url = responseMedia.getMediaThumb();

            }
        }

        if (url == null || url.trim().isEmpty()) {
            shareWithBitmap(null);
        } else {
            AppUtils.showProgressDialog(context, "#FFFFFF");
            if (mediaType == 1) {
                // The target is stored in a field so Picasso's weak reference cannot drop it
                // before the callback.
                Picasso.get().load(url).into(imageTarget = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        shareWithBitmap(bitmap);
                    }

                    @Override
                    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                        shareWithBitmap(null);
                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {
                    }
                });
            } else {
                // Cleared before the background download. downloadImageForShare sets it from the
                // cached file.
                shareImageUri = null;
                String finalUrl = url;
                // The download runs on the network executor. downloadImageForShare then posts back
                // to the main thread, where the dialog is shown.
                AppExecutors.getInstance().networkIO().execute(() -> downloadImageForShare(finalUrl));
            }
        }
    }

    /**
     * Used by the gallery item's ivDownload icon. It saves the bitmap to the cache and builds a
     * link, then shareMedia opens the system chooser, so this path skips the share dialog and the
     * server share count.
     */
    private void shareWithImage(Bitmap bitmap) {
        Uri imageUri = null;
        if (bitmap != null) {
            // A mutable ARGB_8888 copy is saved, and the bitmap Picasso delivered is left as it
            // was.
            imageUri = AppUtils.saveBitmapToCacheUri(NewsDetailActivity.this, bitmap.copy(Bitmap.Config.ARGB_8888, true), newsTitle);
        }
        Uri finalImageUri = imageUri;
        DynamicLinkHelper.createNewsShareLink(newsId, shareBaseUrl, uri -> shareMedia(finalImageUri, uri));
    }

    /**
     * The message reads title, "Read more", the link, then "Shared Via" and the app name, each
     * part separated by blank lines. With an image URI it is sent as image/jpeg, otherwise as
     * text/plain.
     */
    private void shareMedia(Uri imageUri, Uri uri) {
        AppUtils.dismissProgressDialog();
        String message = newsTitle + "\n\nRead more\n\n" + uri.toString() + "\n\nShared Via " + context.getString(R.string.app_name);

        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_TEXT, message);

        if (imageUri == null) {
            share.setType("text/plain");
        } else {
            share.putExtra(Intent.EXTRA_STREAM, imageUri);
            share.setType("image/jpeg");
        }
        context.startActivity(Intent.createChooser(share, "Share Media"));
    }

    /**
     * Sets shareImageUri, null when there is no bitmap, then builds the link. shareWithUri
     * continues with the share dialog.
     */
    private void shareWithBitmap(Bitmap bitmap) {
        shareImageUri = null;
        if (bitmap != null) {
            shareImageUri = AppUtils.saveBitmapToCacheUri(NewsDetailActivity.this, bitmap.copy(Bitmap.Config.ARGB_8888, true), newsTitle);
        }
        AppUtils.showProgressDialog(context, "#FFFFFF");

        DynamicLinkHelper.createNewsShareLink(newsResult.getNewsId(), shareBaseUrl, uri -> shareWithUri(uri));
    }


    /**
     * Runs on the network thread. The cached URI is stored in the field before posting to the main
     * thread, where shareDownloadedImage reads it.
     */
    private void downloadImageForShare(String url) {
        shareImageUri = AppUtils.cacheVideo(NewsDetailActivity.this, url, newsResult.getNewsTitle());
        AppExecutors.getInstance().mainThread().execute(NewsDetailActivity.this::shareDownloadedImage);
    }

    private void shareDownloadedImage() {
        DynamicLinkHelper.createNewsShareLink(newsResult.getNewsId(), shareBaseUrl, uri -> shareTextWithUri(uri));
    }


    /**
     * Builds the same message format as shareMedia. The attachment comes from the shareImageUri
     * field, not from a parameter.
     */
    private void shareWithUri(Uri uri) {
        AppUtils.dismissProgressDialog();
        String message = newsResult.getNewsTitle() + "\n\nRead more\n\n" + uri.toString() + "\n\nShared Via " + context.getString(R.string.app_name);
        shareNewsLink(newsResult.getNewsId(), message, shareImageUri);

    }

    private void shareTextWithUri(Uri uri) {
        AppUtils.dismissProgressDialog();
        String message = newsResult.getNewsTitle() + "\n\nRead more\n\n" + uri.toString() + "\n\nShared Via " + context.getString(R.string.app_name);
        shareNewsLink(newsResult.getNewsId(), message, shareImageUri);

    }

    /**
     * Logs the share click, keeps the message for launchShareIntent, and opens the share dialog
     * with the file and mediaType. The app picked there goes to onShareTargetSelected. If showing
     * the dialog throws, nothing is shared.
     */
    private void shareNewsLink(String id, String message, Uri imageUri) {
        Bundle bundle = new Bundle();
        bundle.putString("news_id", id);
        FirebaseAnalytics.getInstance(context).logEvent("news_share_click", bundle);
        shareText = message;
        try {

            ShareDialogFragment shareDialogFragment = new ShareDialogFragment();
            shareDialogFragment.setFileUri(imageUri);
            shareDialogFragment.setMediaType(mediaType);
            shareDialogFragment.show(getSupportFragmentManager(), shareDialogFragment.getTag());
            shareDialogFragment.setListener(resolveInfo -> onShareTargetSelected(resolveInfo));
        } catch (Exception ignored) {

        }
    }

    /**
     * Tells the server which package was picked (code 707). The send intent is launched only after
     * a 200 reply.
     */
    private void shareNews2(String packageName) {
        if (AppUtils.isNetworkAvailable(this)) {
            AppUtils.showProgressDialog(this, "#FFFFFF");
            Call<ResponseBody> call = ServiceFactory.createService(this, ApiInterface.class).shareNews(newsId, packageName);
            ApiCaller.getInstance().enqueueWithCallback(this, call, this, 707);
        } else {
            AppUtils.showToast(this, getString(R.string.no_internet));
        }
    }

    /**
     * Stored for launchShareIntent, which runs only after the server reply.
     */
    private void onShareTargetSelected(ResolveInfo resolveInfo) {
        shareTarget = resolveInfo;
        shareNews2(resolveInfo.activityInfo.packageName);
    }

    private void launchShareIntent() {
        try {
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_TEXT, shareText);

            if (shareImageUri == null) {
                share.setType("text/plain");
            } else {
                if (mediaType == 1) {
                    share.putExtra(Intent.EXTRA_STREAM, shareImageUri);
                    share.setType("image/jpeg");
                } else {
                    share.putExtra(Intent.EXTRA_STREAM, shareImageUri);
                    share.setType("video/*");
                }
            }
            share.setClassName(shareTarget.activityInfo.packageName, shareTarget.activityInfo.name);
            startActivity(share);
        } catch (Exception ignored) {
        }
    }

    /**
     * Counts only on the device. "4" becomes "5", and a value that does not parse counts from 0,
     * so it becomes "1".
     */
    private void incrementShareCount() {
        int shareCount = 0;
        try {
            shareCount = Integer.parseInt(newsResult.getShareCount());
        } catch (Exception ignored) {
        }
        shareCount++;
        newsResult.setShareCount(String.valueOf(shareCount));
        updateCounts(binding.tvCommentShareCount, binding.activityNews.tvCommentCount, newsResult);
    }

    /**
     * Ignored once the activity is finishing. Code 1001 is a bookmark, 1002 a detail fetch and 707
     * a share report. A failed share report goes to onRetryDone, which shows the failure toast.
     */
    @Override
    public void onRetryAttempt(int id, String response, int requestCode) throws IOException {
        if (!isFinishing()) {
            AppUtils.dismissProgressDialog();
            if (requestCode == 1001) {
                GeneralResponse responseBookmark = new Gson().fromJson(response, GeneralResponse.class);
                if (responseBookmark.getCode() == 200) {
                    // The reply does not carry the new state, so a 200 flips whatever the icon tag
                    // currently shows.
                    if ("yes".equalsIgnoreCase((String) binding.activityNews.ivBookmark.getTag())) {
                        newsResult.setIsBookmarked("no");
                        setBookmarkIconOff();
                    } else {
                        newsResult.setIsBookmarked("yes");
                        setBookmarkIconOn();
                    }
                } else {
                    AppUtils.showToast(this, responseBookmark.getMessage());
                }
            } else if (requestCode == 1002) {
                HomeModel homeResponse = new Gson().fromJson(response, HomeModel.class);
                if (homeResponse.getCODE() == 200) {
                    // The first result replaces the record and the page is redrawn. An empty
                    // result list leaves the screen as it was.
                    if (!homeResponse.getRESULT().isEmpty()) {
                        newsResult = homeResponse.getRESULT().get(0);
                        populateViews();
                    }
                } else {
                    AppUtils.showToast(this, homeResponse.getMESSAGE());
                }
            } else if (requestCode == 707) {
                GeneralResponse shareResponse = new Gson().fromJson(response, GeneralResponse.class);
                if (shareResponse.getCode() == 200) {
                    launchShareIntent();
                    incrementShareCount();
                } else {
                    onRetryDone();
                }
            }
        }
    }

    /**
     * The reply body is not read. When liked is true the record becomes "dislike"; otherwise it
     * becomes "like" with the current likeType. bindNewsDetails then redraws the like state.
     */
    @Override
    public void onUploadAttempt(int id, String response, int requestCode) throws IOException {
        AppUtils.dismissProgressDialog();

        try {
            if (liked) {
                newsResult.setIsLike("dislike");

            } else {

                newsResult.setIsLike("like");
                newsResult.setLikeType(likeType);

            }
            bindNewsDetails(newsResult);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRetryFailed(String retryId, int requestCode, String message) {
        if (!isFinishing()) {
            AppUtils.dismissProgressDialog();
            AppUtils.showToast(this, getString(R.string.failure_msg));
        }
    }

    @Override
    public void onUploadFailed(String retryId, int requestCode, String message) {
        AppUtils.dismissProgressDialog();
    }

    /**
     * The request carries only news_id, not a target state. The result arrives as code 1001, and
     * nothing happens while no record is loaded.
     */
    public void toggleBookmark() {
        if (AppUtils.isNetworkAvailable(this)) {

            if (newsResult == null) {
                return;
            }

            ApiInterface apiService = ServiceFactory.createService(this, ApiInterface.class);

            HashMap<String, String> map = new HashMap<>();
            map.put("news_id", newsId);

            Call<ResponseBody> call = apiService.bookmarkNews(map);
            ApiCaller.getInstance().enqueueWithCallback(this, call, this, 1001);
        } else {
            AppUtils.showToast(this, getString(R.string.no_internet));
        }
    }

    @Override
    public void onRetryDone() {
        if (!isFinishing()) {
            AppUtils.dismissProgressDialog();

            AppUtils.showToast(this, getString(R.string.failure_msg));
        }
    }

    @Override
    public void onUploadDone() {
        AppUtils.dismissProgressDialog();
    }

    /**
     * Overriding finish sets the result on every exit path, including back and the notification
     * icon. The caller gets the bookmark flag, id and full record, or RESULT_CANCELED if nothing
     * was loaded.
     */
    @Override
    public void finish() {
        Intent result = new Intent();
        if (newsResult == null) {
            setResult(RESULT_CANCELED, result);
        } else {
            result.putExtra("is_bookmark", newsResult.getIsBookmarked());
            result.putExtra("news_id", newsId);
            result.putExtra("NEWS_EXTRA", newsResult);
            setResult(RESULT_OK, result);
        }
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Here 1002 is the request code of the comment screen started from onClick. An OK result
        // fetches the record again so the counts update.
        if (requestCode == 1002) {
            if (resultCode == RESULT_OK) {
                loadNewsDetails();
            }
        }
    }

    /**
     * super.onBackPressed finishes the activity, which runs the finish override, before the player
     * is stopped. A null player is caught.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            exoPlayer.stop(true);
            exoPlayer.release();
        } catch (Exception ignored) {
        }
    }

    /**
     * Branches on the clicked view's id. The left icon goes back. The right icon opens
     * notifications and closes this screen, which returns its result. Comments open with request
     * code 1002.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_bookmark:
                toggleBookmark();
                break;
            case R.id.iv_left_icon:
                onBackPressed();
                break;
            case R.id.iv_right_icon:
                Intent intent = new Intent(getApplicationContext(), NotificationListActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.img_comment:
                Intent intent1 = new Intent(NewsDetailActivity.this, NewsCommentActivity.class);
                intent1.putExtra("news_id", newsId);
                intent1.putExtra("news_title", newsResult.getNewsTitle());
                startActivityForResult(intent1, 1002);
                break;
            case R.id.img_share:
                // Uses the same media rule as populateViews: two items with the first of type "4"
                // shares the second, otherwise the first. An empty or null set shares text only.
                List<MediaResponse> contentMediaSet = newsResult.getContentMediaSet();
                if (contentMediaSet != null && !contentMediaSet.isEmpty()) {
                    if (contentMediaSet.size() == 2 && contentMediaSet.get(0).getMediaType().equals("4")) {
                        prepareShare(contentMediaSet.get(1));
                    } else {
                        prepareShare(contentMediaSet.get(0));
                    }
                } else {
                    shareWithBitmap(null);
                }

                break;
            case R.id.detailimg_download:
                List<MediaResponse> media = newsResult.getContentMediaSet();

                // Downloads every media item. The file name is the last path segment of its URL,
                // so ".../a/b.jpg" saves as "b.jpg". Adding i to the time keeps each id in the
                // loop distinct.
                for (int i = 0; i < media.size(); i++) {
                    String url = media.get(i).getMediaUrl();
                    String[] split = url.split("/");
                    String fileName = "Jordan Vale download";
                    if (split.length > 0) {
                        fileName = split[split.length - 1];
                    }

                    long stamp = System.currentTimeMillis() + i;

                    DownloadHelper.download(context, stamp, "image", DownloadHelper.downloadDir, url, fileName, (tag, message, file) -> showSuccessToast(tag, message, file), (tag, message) -> showErrorToast(tag, message));

                }
                FirebaseAnalytics.getInstance(context).logEvent("gallery_image_download", null);
                break;
            case R.id.rl_like:
                LikedFriendsDialog likedFriendsDialog = new LikedFriendsDialog(this, newsId);
                likedFriendsDialog.show();
                break;
            case R.id.tv_url:
                Intent intent2 = new Intent(this, WebViewActivityBasic.class);
                intent2.putExtra("URL_EXTRA", optionalUrl);
                intent2.putExtra("WEB_VIEW_TITLE", binding.toolbar.getActionBarTitle());
                // A negative request code acts like startActivity, so no result comes back from
                // the web view.
                startActivityForResult(intent2, -1);
                break;
            default:
                break;
        }
    }

    /**
     * Reads galleryMedia directly and counts 0 while it is null. Each bind overwrites
     * currentImageUrl with the URL it is binding.
     */
    public class GalleryAdapter extends RecyclerView.Adapter<GalleryViewHolder> {
        @Override
        public void onBindViewHolder(@NonNull GalleryViewHolder holder, int position) {
            if (galleryMedia != null && !galleryMedia.isEmpty()) {
                currentImageUrl = galleryMedia.get(position).getMediaUrl();
                Picasso.get().
                        load(galleryMedia.get(position).getMediaUrl()).fit().centerCrop().placeholder(R.drawable.empty_image_placeholder).error(R.drawable.empty_image_placeholder).into(holder.binding.ivGalleryImage);
            }
        }

        @NonNull
        @Override
        public GalleryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The layout is inflated with the activity context, and the holder then binds it as
            // VideoItemBaseBinding.
            return new GalleryViewHolder(LayoutInflater.from(context).inflate(R.layout.simple_image_view_gallery, parent, false));
        }

        @Override
        public int getItemCount() {
            return galleryMedia != null ? galleryMedia.size() : 0;
        }
    }

    /**
     * Three icons per item: the image opens full screen, the ivDownload icon loads the bitmap and
     * shares it through shareWithImage, and the save icon writes the file to storage.
     */
    private class GalleryViewHolder extends RecyclerView.ViewHolder {
        private VideoItemBaseBinding binding;


        GalleryViewHolder(View itemView) {
            super(itemView);
            binding = VideoItemBaseBinding.bind(itemView);
            binding.ivGalleryImage.setOnClickListener(v -> onShareClick(v));
            binding.ivDownload.setOnClickListener(v -> onDownloadClick(v));
            binding.ivSave.setOnClickListener(v -> onSaveClick(v));
        }

        private void onShareClick(View view) {
            // The full-screen title comes from the gallery's title view, trimmed.
            AppUtils.openFullScreenMedia(NewsDetailActivity.this, galleryMedia.get(getAdapterPosition()), NewsDetailActivity.this.binding.activityImageListView.tvTitle.getText().toString().trim());

        }

        private void onDownloadClick(View view) {
            String mediaUrl = galleryMedia.get(getBindingAdapterPosition()).getMediaUrl();
            AppUtils.showProgressDialog(context, "#FFFFFF");
            Picasso.get().load(mediaUrl).into(imageTarget = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    shareWithImage(bitmap);
                }

                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                    shareWithImage(null);
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                }
            });
        }

        private void onDownloadSuccess(String tag, String message, File file) {
            Toast.makeText(context, R.string.success_toast, Toast.LENGTH_SHORT).show();
        }

        private void onDownloadError(String tag, String message) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }

        /**
         * If storage permission is missing, it asks and returns, so the user must tap again after
         * granting. The file is named from the last URL path segment.
         */
        private void onSaveClick(View view) {
            if (AppUtils.isStoragePermissionMissing(NewsDetailActivity.this)) {
                AppUtils.requestStoragePermission(NewsDetailActivity.this);
                return;
            }
            String url = galleryMedia.get(getAdapterPosition()).getMediaUrl();

            long stamp = System.currentTimeMillis();
            String[] split = url.split("/");
            String fileName = "Morgan Reed download";
            if (split.length > 0) {
                fileName = split[split.length - 1];
            }
            DownloadHelper.download(context, stamp, "image", DownloadHelper.downloadDir, url, fileName, (tag, message, file) -> onDownloadSuccess(tag, message, file), (tag, message) -> onDownloadError(tag, message));
        }
    }

    /**
     * Used by the download loop in onClick. The view holder has its own matching handlers.
     */
    private void showErrorToast(String tag, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    private void showSuccessToast(String tag, String message, File file) {
        Toast.makeText(context, R.string.success_toast, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // Removing every queued post stops the auto-advance runnable from touching the carousel
        // after destroy. The player calls are wrapped because the player may be null.
        super.onDestroy();
        if (slideHandler != null) {
            slideHandler.removeCallbacksAndMessages(null);
        }
        try {
            exoPlayer.stop(true);
            exoPlayer.release();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onPause() {
        // Pauses without releasing, so the loaded video keeps its position. Playback starts again
        // only on a tap.
        super.onPause();
        try {
            if (exoPlayer != null)
                exoPlayer.setPlayWhenReady(false);
        } catch (Exception ignored) {
        }
    }

}
