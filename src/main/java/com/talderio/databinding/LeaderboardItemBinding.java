/*
 * Abstract data-binding type for one leaderboard row. It exposes the avatar, two row layouts, the
 * container and seven text views as fields. bind attaches an existing, already inflated
 * layout_leaderboard_item view to its binding rather than inflating a new one. nameText and
 * pointsText hold the same view object, so text set through one shows through the other.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;

public abstract class LeaderboardItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final LinearLayout firstRow;

    @NonNull
    public final LinearLayout secondRow;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView loadMoreText;

    @NonNull
    public final AppCompatTextView scoreText;

    @NonNull
    public final AppCompatTextView rankText;

    @NonNull
    public final AppCompatTextView pointsText;

    @NonNull
    public final AppCompatTextView levelText;

    @NonNull
    public final AppCompatTextView timeText;

    /**
     * Fields take these arguments. firstRow gets linearLayout, secondRow gets linearLayout2,
     * container gets relativeLayout, scoreText gets heading and rankText gets position. nameText
     * and pointsText both get points, the user's name view; loadMoreText gets name, the load-more
     * row's text.
     */
    protected LeaderboardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView avatarImage, LinearLayout linearLayout, LinearLayout linearLayout2, RelativeLayout relativeLayout, AppCompatTextView name, AppCompatTextView heading, AppCompatTextView position, AppCompatTextView points, AppCompatTextView level, AppCompatTextView time)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.firstRow = linearLayout;
        this.secondRow = linearLayout2;
        this.container = relativeLayout;
        this.nameText = points;
        this.loadMoreText = name;
        this.scoreText = heading;
        this.rankText = position;
        this.pointsText = points;
        this.levelText = level;
        this.timeText = time;
    }

    public static LeaderboardItemBinding bind(@NonNull View root)
    {
        // Delegates with the default DataBindingComponent. root is expected to be the root view of
        // an inflated layout_leaderboard_item.
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LeaderboardItemBinding bindWithComponent(@NonNull View root
            , @Nullable Object component)
    {
        // If the view already has a binding, DataBindingUtil returns that binding instead of
        // creating a second one.
        return (LeaderboardItemBinding) ViewDataBinding.bind(component, root, R.layout.layout_leaderboard_item);
    }
}
