/*
 * A toolbar view inflates a layout with a title, left and right icons, a change-language icon and
 * a radio/live icon. Styled attributes give the title, images and four hide flags. The radio icon
 * keeps its state in its view tag, which holds a drawable id. The live id makes the icon visible
 * and opens the live video screen. Any other id hides the icon, and a click on it checks the
 * record-audio permission before opening the radio screen. The preference "live_session_on" picks
 * the starting icon. While the view is attached, a local broadcast receiver swaps the icon on
 * live-session start and end broadcasts.
 */
package com.talderio.customviews;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talderio.R;
import com.talderio.StyleableAttrs;
import com.talderio.activities.ChangeLanguageActivity;
import com.talderio.activities.RadioActivity;
import com.talderio.databinding.IconRowBinding;
import com.talderio.live.YoutubeLiveActivity;
import com.talderio.utils.AppUtils;
import com.talderio.utils.PrefsManager;

public class IpacActionBar extends FrameLayout {

    private IconRowBinding binding;

    public IpacActionBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IpacActionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public IpacActionBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs);
        setUpFromAttributes(context, attrs);
    }


    private void setUpFromAttributes(Context context, AttributeSet attrs) {
        TypedArray a           = context.obtainStyledAttributes(attrs, StyleableAttrs.actionBarAttrs, 0, 0);
        // Indices into actionBarAttrs; hideRadio and hideRight default to true, so those icons
        // start hidden unless the layout says otherwise.
        String     title       = a.getString(7);
        Drawable   leftImage   = a.getDrawable(5);
        Drawable   rightImage  = a.getDrawable(6);
        boolean    hideLeft    = a.getBoolean(1, false),
                   hideTitle   = a.getBoolean(4, false),
                   hideRadio   = a.getBoolean(2, true),
                   hideRight   = a.getBoolean(3, true);

        // Inflated with no parent and added here, so the root gets its layout params from addView.
        binding = (IconRowBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.actionbar_layout, null, false);
        addView(binding.getRoot());
        // A null or empty title leaves the layout's own text.
        if (title != null && !title.isEmpty()) {
            setActionBarTitle(title);
        }

        if (leftImage != null) {
            setActionBarLeftIcon(leftImage);
        }

        if (rightImage != null) {
            setActionBarRightIcon(rightImage);
        }
        setVisibilityRightIcon(hideRight ? INVISIBLE : VISIBLE);
        setVisibilityLeftIcon(hideLeft ? INVISIBLE : VISIBLE);
        setVisibilityHideTitle(hideTitle ? INVISIBLE : VISIBLE);
        // The radio icon's visibility depends on its tag, and setRadioIcon further down sets both
        // the tag and the visibility again.
        setVisibilityHideRadio(hideRadio ? INVISIBLE : VISIBLE);
        a.recycle();


        binding.iconOne.setOnClickListener(v -> {
            Intent i = new Intent(context, ChangeLanguageActivity.class);
            i.putExtra("screen_name", "Change Language");
            context.startActivity(i);
        });


        // Blinking starts only if the radio icon is visible at this point.
        if (binding.iconThree.getVisibility() == VISIBLE) {
            startLiveBlink();
        }


        binding.iconThree.setOnClickListener(v -> onRadioIconClick(context, v));
        // setRadioIcon also sets visibility, so this choice overrides the hideRadio result above.
        if (PrefsManager.getInstance().getBooleanPref(context, "live_session_on")) {
            setRadioIcon(R.drawable.tool_mks_live);
        } else {
            setRadioIcon(R.drawable.ic_radio);
        }
    }

    private void onRadioIconClick(Context context, View v) {
        Object tag = binding.iconThree.getTag();
        // A missing tag or any non-live id takes the radio path; the cast relies on setRadioIcon
        // storing an Integer.
        if (tag == null || ((int) tag) != R.drawable.tool_mks_live) {
            // Runtime permission checks exist only from API 23.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    if (context instanceof Activity) {
                        Activity activity = (Activity) context;
                        // The rationale check returns false before the first request and after the
                        // user chooses not to be asked again; in those cases the dialog sends the
                        // user to the app's settings screen. The result of requestPermissions with
                        // code 10001 goes to the activity.
                        if (activity.shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                            activity.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 10001);
                        } else {
                            AppUtils.showMessageDialog(context, context.getString(R.string.permissions), context.getString(R.string.audio_required_permissions), false, (dialog, which) -> {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                                intent.setData(uri);
                                context.startActivity(intent);
                            });
                        }
                    }
                    // Without the permission the radio screen is not opened, and a non-Activity
                    // context gets no prompt at all.
                    return;
                }
            }
            context.startActivity(new Intent(context, RadioActivity.class));
        } else {
            Intent i = new Intent(context, YoutubeLiveActivity.class);
            context.startActivity(i);
        }
    }

    private AppCompatImageView getChangeLanguageView() {
        return binding.iconOne;
    }

    private AppCompatImageView getLeftImageView() {
        return binding.iconTwo;
    }

    private AppCompatImageView getRightImageView() {
        return binding.iconFour;
    }

    private AppCompatTextView getTitleTextView() {
        return binding.labelText;
    }

    public void setOnLeftIconClickListener(final View.OnClickListener listener) {
        bindClickListener(getLeftImageView(), listener);
    }

    public void setOnRightIconClickListener(final View.OnClickListener listener) {
        bindClickListener(getRightImageView(), listener);
    }

    private void bindClickListener(View v, final View.OnClickListener listener) {
        v.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
    }

    public void setActionBarTitle(String title) {
        // The titles "Log Out" and "Home" are ignored and the current text stays.
        if (!title.equals("Log Out") && !title.equals("Home")) {
            getTitleTextView().setText(title);
        }
    }

    public void setVisibilityLeftIcon(int visibility) {
        // Any value other than VISIBLE, GONE included, becomes INVISIBLE, so the icon keeps its
        // space.
        if (visibility == VISIBLE) {
            getLeftImageView().setVisibility(VISIBLE);
        } else {
            getLeftImageView().setVisibility(INVISIBLE);
        }
    }

    /**
     * The tag records which drawable is shown, and the click handler, hide flag and blink read it.
     * Only the live icon is visible; the radio icon is set to GONE.
     */
    private void setRadioIcon(int icon) {
        try {
            binding.iconThree.setImageResource(icon);
            binding.iconThree.setTag(icon);
            if (icon == R.drawable.tool_mks_live) {
                binding.iconThree.setVisibility(VISIBLE);
            } else {
                binding.iconThree.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    public void setVisibilityRightIcon(int visibility) {
        if (visibility == VISIBLE) {
            getRightImageView().setVisibility(VISIBLE);
        } else {
            getRightImageView().setVisibility(INVISIBLE);
        }
    }

    private void setVisibilityHideRadio(int visibility) {
        Object tag = binding.iconThree.getTag();
        // The hide flag applies only to the live icon; otherwise the icon stays GONE.
        if (tag != null && ((int) tag) == R.drawable.tool_mks_live) {
            binding.iconThree.setVisibility(visibility);
        } else {
            binding.iconThree.setVisibility(View.GONE);
        }
    }

    private void setVisibilityHideTitle(int visibility) {
        getTitleTextView().setVisibility(visibility);
    }

    /**
     * Fades the icon from full to zero alpha over one second and back, endlessly. When the icon is
     * not live, it is only made visible and not animated.
     */
    public void startLiveBlink() {
        Animation anim = new AlphaAnimation(1.0f, 0.0f);
        anim.setDuration(1000);
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.REVERSE);
        Object tag = binding.iconThree.getTag();
        if (tag != null && ((int) tag) == R.drawable.tool_mks_live) {
            binding.iconThree.startAnimation(anim);
        } else {
            binding.iconThree.setVisibility(VISIBLE);
        }
    }


    public void setActionBarLeftIcon(Drawable leftImage) {
        getLeftImageView().setImageDrawable(leftImage);
    }

    public void setActionBarRightIcon(Drawable rightImage) {
        getRightImageView().setImageDrawable(rightImage);
    }

    public void setActionBarRightIcon(int resId) {
        getRightImageView().setImageResource(resId);
        // The tag lets getActionBarRightIcon return the id.
        getRightImageView().setTag(resId);
    }

    public int getActionBarRightIcon() {
        // Needs an earlier call to setActionBarRightIcon(int); otherwise the tag is null and
        // unboxing throws.
        return (int) getRightImageView().getTag();
    }

    public String getActionBarTitle() {
        return getTitleTextView().getText().toString();
    }

    public View getTitleView() {
        return getTitleTextView();
    }



    /**
     * Any intent other than "live_session_start", including "live_session_end" or null, restores
     * the radio icon.
     */
    private final BroadcastReceiver liveSessionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && "live_session_start".equalsIgnoreCase(intent.getAction())) {
                setRadioIcon(R.drawable.tool_mks_live);
            } else {
                setRadioIcon(R.drawable.ic_radio);
            }
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.d("Actionbar", "onAttachedToWindow()");
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction("live_session_start");
            filter.addAction("live_session_end");
            // Registered on attach and unregistered on detach, so broadcasts reach the view only
            // while it is in a window.
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(liveSessionReceiver, filter);
        } catch (Exception e) {
        }
    }



    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.d("Actionbar", "onDetachedFromWindow()");
        try {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(liveSessionReceiver);
        } catch (Exception e) {
        }
    }
}
