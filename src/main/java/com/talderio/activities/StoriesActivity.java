/*
 * Plays a list of stories passed in the intent, one story at a time, through a Momentz pager built
 * inside clContainer, with a horizontal strip of all stories above it. currentPosition indexes
 * results and drives both the strip selection and loadStoryItems, which rebuilds the pager for
 * that story. Momentz calls onNextCalled as each page comes up, to load its image or start its
 * video, and calls done when a story ends, which moves to the next story or closes the screen. The
 * share and download buttons work on currentImageView and currentMediaUrl as loadStoryItems last
 * set them, and pause the pager while they run. The lifecycle methods pause and resume that same
 * pager.
 */
package com.talderio.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.bolaware.viewstimerstory.Momentz;
import com.bolaware.viewstimerstory.MomentzCallback;
import com.bolaware.viewstimerstory.MomentzView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.talderio.IpacApplication;
import com.talderio.R;
import com.talderio.adapters.NewsAdapter;
import com.talderio.databinding.VideoGridBinding;
import com.talderio.listeners.ViewIndexListener;
import com.talderio.models.home.MediaResponse;
import com.talderio.models.home.RESULT;
import com.talderio.utils.PrefsManager;
import com.talderio.utils.DownloadHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class StoriesActivity extends BonusRewardActivity implements ViewIndexListener, MomentzCallback {

    /**
     * ImageView of the last image item built by loadStoryItems; shareImage reads its drawable
     * whichever page is on screen.
     */
    private ImageView currentImageView;
    /**
     * Set for every media item in the loop, so it ends as the URL of the story's last image or
     * video; it is not changed for text stories.
     */
    private String currentMediaUrl;
    /**
     * Replaced on each loadStoryItems call and null until the first one; if the Momentz
     * constructor throws, the previous pager stays here.
     */
    private Momentz pagerAdapter;
    private VideoGridBinding binding;
    private ArrayList<RESULT> results;
    private NewsAdapter adapter;
    /**
     * Index into results and the strip's selected item; callers keep it within 0 to results.size()
     * - 1.
     */
    private int currentPosition;
    /**
     * Shared by initViews, which attaches it to the strip, and smoothScrollTo, which scrolls
     * through it.
     */
    private LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
    /**
     * Page number last reported by onNextCalled; -1 means the current story has not reported a
     * page yet.
     */
    private int currentPage = -1;

    /**
     * The pager stays paused here; onStart resumes it when the activity comes back into view after
     * the chooser.
     */
    private void shareImage(String share_text_mesage) {

        pagerAdapter.pause(true);
        // Get access to bitmap image from view
        Drawable mDrawable = currentImageView.getDrawable();
        // Needs the image to have loaded as a BitmapDrawable; otherwise no bitmap is shared.
        Bitmap mBitmap = mDrawable instanceof BitmapDrawable ? ((BitmapDrawable) mDrawable).getBitmap() : null;

        // Get access to the URI for the bitmap
        String imagePath = mBitmap != null ? MediaStore.Images.Media.insertImage(getContentResolver(), mBitmap, share_text_mesage, null) : null;
        // insertImage returns null when the insert fails, so a failed insert shares only the text,
        // as a missing bitmap does.
        Uri bmpUri = imagePath != null ? Uri.parse(imagePath) : null;

        // Construct a Share Intent
        String text = "*" + share_text_mesage + "*\n\n" +
                "Click the link below to download the application\n" +
                "https://play.google.com/store/apps/details?id=com.talderio";
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        if (bmpUri != null) {
            shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
            shareIntent.setType("image/jpeg");
        } else {
            shareIntent.setType("text/plain");
        }
        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(shareIntent, "Share Image"));

    }

    private void downloadImage(String imageUrl) {
        pagerAdapter.pause(true);
        String fileName = "Story Download";
        String[] segments = imageUrl.split("/");
        if (segments.length > 0)
            fileName = segments[segments.length - 1];
        DownloadHelper.download(this, System.currentTimeMillis(), "image", DownloadHelper.downloadDir, imageUrl, fileName, this::onDownloadSuccess, this::onDownloadFailed
        );
    }

    private void nextStory() {
        // Callers keep the index in range: done finishes at the last story and onNextCalled steps
        // back only when currentPosition is not 0.
        adapter.setSelectedPosition(++currentPosition);
        smoothScrollTo(currentPosition);
        loadStoryItems();
    }

    /**
     * Reached only from onNextCalled, when the user steps back from the first page of any story
     * but the first.
     */
    private void previousStory() {
        adapter.setSelectedPosition(--currentPosition);
        smoothScrollTo(currentPosition);
        loadStoryItems();
    }

    /**
     * The "stories" extra must hold a serializable ArrayList of RESULT; "clicked_position"
     * defaults to 0. The strip and adapter are set up before loadStoryItems runs, and
     * loadStoryItems needs both results and currentPosition.
     */
    private void initViews() {
        binding.rvVideos.setLayoutManager(layoutManager);
        currentPosition = getIntent().getIntExtra("clicked_position", 0);
        results = (ArrayList<RESULT>) getIntent().getSerializableExtra("stories");
        adapter = new NewsAdapter(results, this, currentPosition);
        binding.rvVideos.setAdapter(adapter);
        smoothScrollTo(currentPosition);
        loadStoryItems();
    }

    /**
     * Resumes the story paused by downloadImage; a failed download only shows a toast, so the
     * pager stays paused until onStart.
     */
    private void onDownloadSuccess(String url, String downloadId, File outputFile) {
        pagerAdapter.resume();
        Toast.makeText(this, R.string.story_download, Toast.LENGTH_SHORT).show();

    }

    private void onDownloadFailed(String downloadId, String errorMessage) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    private void onBackClicked(View view) {
        finish();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void loadStoryItems() {
        // Drops the previous pager's views before the new Momentz builds its own in the same
        // container.
        binding.clContainer.removeAllViews();
        RESULT news = results.get(currentPosition);
        // Must be reset before the pager is built so the page-0 check in onNextCalled starts fresh for this
        // story.
        currentPage = -1;
        List<MomentzView> storyItems = new ArrayList<>();
        // The category is parsed as an integer, so a non-numeric value throws
        // NumberFormatException. Category 9 is one 10-second text page showing the description as
        // HTML, with all three overlay views hidden.
        if (9 == Integer.parseInt(news.getNewsCategory())) {
            String description = news.getNewsDescription();
            binding.ivThumbnail.setVisibility(View.GONE);
            binding.ivMute.setVisibility(View.GONE);
            TextView textView = new TextView(this);
            binding.vvVideo.setVisibility(View.GONE);
            textView.setTextColor(ContextCompat.getColor(this, R.color.main_color));
            textView.setText(androidx.core.text.HtmlCompat.fromHtml(description, 0));
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(15, 0, 15, 0);
            storyItems.add(new MomentzView(textView, 10));
        } else {
            List<MediaResponse> contentMediaSet = news.getContentMediaSet();
            // A null or empty media set leaves storyItems empty, and that empty list is still
            // passed to Momentz.
            if (contentMediaSet != null) {
                for (MediaResponse mediaResponse : contentMediaSet) {
                    if ("1".equalsIgnoreCase(mediaResponse.getMediaType())) {
                        currentMediaUrl = mediaResponse.getMediaUrl();
                        binding.ivThumbnail.setVisibility(View.VISIBLE);
                        binding.ivMute.setVisibility(View.VISIBLE);
                        binding.vvVideo.setVisibility(View.GONE);
                        currentImageView = new ImageView(this);
                        // onNextCalled loads this tag with Picasso, so it must stay the raw URL string.
                        currentImageView.setTag(mediaResponse.getMediaUrl());
                        storyItems.add(new MomentzView(currentImageView, 10));
                    } else {
                        currentMediaUrl = mediaResponse.getMediaUrl();
                        // Video items hide ivMute, the share button, so with mixed media the last
                        // item decides whether sharing is offered.
                        binding.ivThumbnail.setVisibility(View.VISIBLE);
                        binding.ivMute.setVisibility(View.GONE);
                        VideoView videoView = new VideoView(this);
                        // The tag holds the URL from the application's proxy cache; setupVideo
                        // parses it back into the video URI.
                        videoView.setTag(IpacApplication.getProxyCache(this).getProxyUrl(mediaResponse.getMediaUrl()));
                        // 60 seconds is only a starting duration; setupVideo swaps in the real
                        // length once playback starts.
                        storyItems.add(new MomentzView(videoView, 60));
                    }
                }
            }
        }
        try {
            pagerAdapter = new Momentz(this, storyItems, binding.clContainer, this, R.drawable.green_lightgrey_drawable);
            pagerAdapter.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called with the pager paused by onNextCalled; the pager resumes only when the video starts
     * rendering.
     */
    private void setupVideo(VideoView videoView, int position, Momentz pagerAdapter) {
        videoView.setVideoURI(Uri.parse((String) videoView.getTag()));
        videoView.requestFocus();
        videoView.suspend();
        videoView.start();
        videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                Log.d("VideoInfo", what + " == " + extra);
                // 3 is MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START. The duration is cut to whole
                // seconds, so 45,500 ms becomes a 45-second page.
                if (what == 3) {
                    try {
                        pagerAdapter.editDurationAndResume(position, videoView.getDuration() / 1000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                return false;
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // A playback error skips to the next page, and returning true marks the error as
                // handled.
                try {
                    pagerAdapter.next();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
    }

    private void smoothScrollTo(int position) {
        try {
            // SNAP_TO_START lines the target story up with the start edge of the strip rather than
            // scrolling only until it is visible.
            RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(this) {

                @Override
                protected int getHorizontalSnapPreference() {
                    return LinearSmoothScroller.SNAP_TO_START;
                }

                @Override
                protected int getVerticalSnapPreference() {
                    return LinearSmoothScroller.SNAP_TO_START;
                }
            };
            smoothScroller.setTargetPosition(position);
            layoutManager.startSmoothScroll(smoothScroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onNextCalled(@NotNull View view, @NotNull Momentz pagerAdapter, int pageNumber) {
        // loadStoryItems resets currentPage to -1, so a new story's first report of page 0 only
        // records it. A second page-0 report, where the user taps back on the first page, goes to
        // the previous story. With currentPosition 2 it goes from -1 to 0, then a back tap gives 0
        // and 0, so story 1 loads.
        if (currentPosition != 0 && currentPage == 0 && pageNumber == 0) {
            previousStory();
        }
        currentPage = pageNumber;
        if (view instanceof ImageView) {
            // The page timer waits while the image loads; NO_CACHE and NO_STORE skip Picasso's
            // memory cache for both reading and writing.
            pagerAdapter.pause(true);
            RequestCreator requestCreator = Picasso.get().load((String) view.getTag());
            requestCreator.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE);
            requestCreator.into((ImageView) view, new Callback() {
                @Override
                public void onSuccess() {
                    try {
                        pagerAdapter.resume();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Exception error) {
                    try {
                        // An image that fails to load is skipped rather than left blank.
                        pagerAdapter.next();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else if (view instanceof VideoView) {
            pagerAdapter.pause(true);
            setupVideo((VideoView) view, pageNumber, pagerAdapter);
        }
    }

    /**
     * A tap on a strip item jumps straight to that story and rebuilds the pager.
     */
    @Override
    public void onViewIndexClick(View view, int position) {
        currentPosition = position;
        smoothScrollTo(position);
        loadStoryItems();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stories);
        initViews();
        PrefsManager.getInstance().getStringPref(this, PrefsManager.referralCodeKey);

        // ivPlayIcon closes the screen, ivMute shares the current story's title, and ivThumbnail
        // downloads currentMediaUrl.
        binding.ivPlayIcon.setOnClickListener(this::onBackClicked);
        binding.ivMute.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                shareImage(results.get(currentPosition).getNewsTitle());
            }
        });
        binding.ivThumbnail.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                downloadImage(currentMediaUrl);
            }
        });


    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // onStart follows onRestart, so after a restart resume is called twice. This call is not
        // wrapped in a try block.
        pagerAdapter.resume();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            pagerAdapter.resume();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        // Pausing stops page timers from moving on while the screen is hidden.
        super.onStop();
        try {
            pagerAdapter.pause(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void done() {
        // With 5 stories, finishing index 4 closes the screen; any lower index moves on through
        // nextStory.
        if (currentPosition == results.size() - 1) {
            finish();
        } else nextStory();
    }
}
