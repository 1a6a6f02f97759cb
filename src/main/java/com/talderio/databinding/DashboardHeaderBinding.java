/*
 * Abstract data-binding type for a dashboard header layout. Its constructor receives the whole
 * header tree, with many frame layouts, icons and texts, but keeps only three of them as public
 * fields: the reaction layout, the background image and the root layout. Any other header view has
 * to be found from the root view, because this type offers no field for it.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DashboardHeaderBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout reactionLayout;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final RelativeLayout rootLayout;

    protected DashboardHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backgroundImage, RelativeLayout menuLayout, RelativeLayout arLayout, FrameLayout middleFrameLayout, FrameLayout quizFrameLayout, FrameLayout statsFrameLayout, FrameLayout firstFrameLayout, FrameLayout historyFrameLayout
            , AppCompatImageView quizIcon, AppCompatImageView upassIcon, AppCompatImageView historyIcon, AppCompatImageView leaderboardIcon, AppCompatImageView xpIcon, AppCompatImageView statsIcon, AppCompatImageView firstSideIcon, AppCompatImageView secondSideIcon
            , AppCompatImageView middleShopIcon, AppCompatImageView thirdMiddleEventsIcon, AppCompatImageView fourthMiddleClaimsIcon, AppCompatImageView secondMiddleSettingsIcon, AppCompatImageView secondSideTransactionsIcon, AppCompatImageView sideHelpIcon, AppCompatImageView leaderLevelIcon, AppCompatImageView settingsLevelIcon
            , AppCompatImageView scannerBottomLeftIcon, LinearLayout firstMiddleLayout, LinearLayout secondMiddleLayout, LinearLayout scannerBottomRightLayout, LinearLayout backLayout, AppCompatImageView shareIcon, RelativeLayout rootLayout, RelativeLayout relativeLayout, RelativeLayout eventsLayout
            , LinearLayout headerLayout, TextView roleTextView, AppCompatTextView subtitleText, AppCompatTextView titleText, AppCompatTextView rankTitle, AppCompatTextView textRank, AppCompatTextView pointsExp, AppCompatTextView pointsHistoryTitle, AppCompatTextView pointsHistoryExp
            , AppCompatTextView middleButtonTitle, FrameLayout secondFrameLayout)
    {
        super(_bindingComponent, _root, _localFieldCount);
        // reactionLayout takes the argument named relativeLayout, which comes right after
        // rootLayout in the parameter list. A caller passing views by position must put the
        // reaction layout in that slot.
        this.reactionLayout = relativeLayout;
        this.backgroundImage = backgroundImage;
        // This is the parameter named rootLayout, which is separate from the _root view handed to
        // ViewDataBinding.
        this.rootLayout = rootLayout;
    }
}
