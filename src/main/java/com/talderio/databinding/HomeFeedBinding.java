package com.talderio.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View references for the home feed layout. Every field is final and assigned once in the
 * constructor.
 */
public abstract class HomeFeedBinding extends ViewDataBinding {

    @NonNull
    public final CardView addRequestCv;

    @NonNull
    public final RelativeLayout addrequestRl5;

    /**
     * taskHeader holds an ActivityAddMemberBinding, not a View.
     */
    @NonNull
    public final ActivityAddMemberBinding taskHeader;

    @NonNull
    public final RelativeLayout actionRl;

    /**
     * The many ImageView fields below share one type, so only the constructor's argument order
     * tells them apart.
     */
    @NonNull
    public final ImageView alertLabelAllVaccines;

    @NonNull
    public final ImageView alertLabelHealth;

    @NonNull
    public final ImageView bottomRightImage5;

    @NonNull
    public final ImageView bottomRightImage6;

    @NonNull
    public final ImageView siteImageViewRl5;

    @NonNull
    public final ImageView siteImageViewRl3;

    @NonNull
    public final ImageView siteImageViewRl4;

    @NonNull
    public final ImageView centerImage4;

    @NonNull
    public final ImageView rightImage2;

    @NonNull
    public final ImageView rightImage3;

    @NonNull
    public final ImageView rightImage4;

    @NonNull
    public final ImageView rightImage5;

    @NonNull
    public final TextView addRequestTitle1;

    @NonNull
    public final RelativeLayout addRequestRl2;

    @NonNull
    public final CircleImageView circleImageViewActivity2;

    @NonNull
    public final RelativeLayout emptyLayout;

    /**
     * srlActivityMain is the SwipeRefreshLayout for the feed.
     */
    @NonNull
    public final SwipeRefreshLayout srlActivityMain;

    @NonNull
    public final AppCompatTextView addProfile;

    @NonNull
    public final RelativeLayout rlActivity2;

    @NonNull
    public final TextView tvActivity1;

    @NonNull
    public final AppCompatTextView loremNoName;

    @NonNull
    public final AppCompatTextView loremDlt2;

    @NonNull
    public final AppCompatTextView loremSubmitted2;

    @NonNull
    public final AppCompatTextView loremUnder2;

    @NonNull
    public final AppCompatTextView loremFollow2;

    @NonNull
    public final AppCompatTextView loremApproved2;

    @NonNull
    public final TextView loremRequest2;

    @NonNull
    public final AppCompatTextView loremReceive2;

    @NonNull
    public final AppCompatTextView loremRestore2;

    @NonNull
    public final AppCompatTextView tvActivity4;

    @NonNull
    public final AppCompatTextView loremShared2;

    @NonNull
    public final AppCompatTextView tvActivity5;

    @NonNull
    public final RelativeLayout firstLayout;

    /**
     * Forty-seven positional parameters with long same-type runs: ten ImageView in a row, and
     * mixed TextView and AppCompatTextView. A swapped argument compiles and binds the wrong view
     * silently. Every subclass call must keep this exact order.
     */
    protected HomeFeedBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount,
            final CardView addRequestCv,
            final CardView addRequestRl4,
            final RelativeLayout addrequestRl5,
            final ActivityAddMemberBinding toolbarBind1,
            final RelativeLayout actionRl,
            final ImageView alertLabelAllVaccines,
            final ImageView alertLabelHealth,
            final AppCompatImageView donutImage4,
            final ImageView bottomRightImage5,
            final ImageView bottomRightImage6,
            final ImageView siteImageViewRl5,
            final ImageView siteImageViewRl3,
            final ImageView siteImageViewRl4,
            final ImageView centerImage4,
            final ImageView rightImage2,
            final ImageView rightImage3,
            final ImageView rightImage4,
            final ImageView rightImage5,
            final TextView addRequestTitle1,
            final RelativeLayout addRequestRl2,
            final CircleImageView circleImageViewActivity2,
            final RelativeLayout emptyLayout,
            final SwipeRefreshLayout srlActivityMain,
            final TextView textView38,
            final AppCompatTextView addProfile,
            final RelativeLayout rlActivity2,
            final TextView tvActivity1,
            final AppCompatTextView loremPlaceName,
            final AppCompatTextView loremNoName,
            final AppCompatTextView loremPending2,
            final AppCompatTextView loremDlt2,
            final AppCompatTextView loremSubmitted2,
            final TextView textView40,
            final TextView loremNo2,
            final AppCompatTextView loremUnder2,
            final AppCompatTextView loremFollow2,
            final AppCompatTextView loremApproved2,
            final TextView loremText2,
            final TextView loremRequest2,
            final AppCompatTextView loremAssociate2,
            final AppCompatTextView loremReceive2,
            final AppCompatTextView loremRestore2,
            final AppCompatTextView tvActivity4,
            final AppCompatTextView loremShared2,
            final AppCompatTextView tvActivity5,
            final RelativeLayout firstLayout) {
        // Fields are still null while the superclass constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        // @NonNull here is not checked, so a null argument is stored unchanged.
        this.addRequestCv = addRequestCv;
        this.addrequestRl5 = addrequestRl5;
        this.taskHeader = toolbarBind1;
        this.actionRl = actionRl;
        this.alertLabelAllVaccines = alertLabelAllVaccines;
        this.alertLabelHealth = alertLabelHealth;
        this.bottomRightImage5 = bottomRightImage5;
        this.bottomRightImage6 = bottomRightImage6;
        this.siteImageViewRl5 = siteImageViewRl5;
        this.siteImageViewRl3 = siteImageViewRl3;
        this.siteImageViewRl4 = siteImageViewRl4;
        this.centerImage4 = centerImage4;
        this.rightImage2 = rightImage2;
        this.rightImage3 = rightImage3;
        this.rightImage4 = rightImage4;
        this.rightImage5 = rightImage5;
        this.addRequestTitle1 = addRequestTitle1;
        this.addRequestRl2 = addRequestRl2;
        this.circleImageViewActivity2 = circleImageViewActivity2;
        this.emptyLayout = emptyLayout;
        this.srlActivityMain = srlActivityMain;
        this.addProfile = addProfile;
        this.rlActivity2 = rlActivity2;
        this.tvActivity1 = tvActivity1;
        this.loremNoName = loremNoName;
        this.loremDlt2 = loremDlt2;
        this.loremSubmitted2 = loremSubmitted2;
        this.loremUnder2 = loremUnder2;
        this.loremFollow2 = loremFollow2;
        this.loremApproved2 = loremApproved2;
        this.loremRequest2 = loremRequest2;
        this.loremReceive2 = loremReceive2;
        this.loremRestore2 = loremRestore2;
        this.tvActivity4 = tvActivity4;
        this.loremShared2 = loremShared2;
        this.tvActivity5 = tvActivity5;
        this.firstLayout = firstLayout;
    }
}
