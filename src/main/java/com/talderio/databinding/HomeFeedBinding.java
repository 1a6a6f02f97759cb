/*
 * Gives typed access to the home feed layout's views. These include cards, relative layouts used
 * as sections, many image and text views, a circular profile image, a swipe refresh container and
 * an included binding for the task header. The protected constructor takes the views in a fixed
 * argument order and forwards the binding component, root and local field count to
 * ViewDataBinding. It then copies each kept view into a public final field whose name often
 * differs from the parameter it came from. The class itself declares no binding logic; code that
 * fills the feed reads these fields.
 */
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

public abstract class HomeFeedBinding extends ViewDataBinding {
    /**
     * textNine is filled from loremAssociate2 and textTwo from loremPlaceName; the field
     * declaration order here does not follow the constructor's argument order.
     */
    @NonNull
    public final AppCompatTextView textNine;
    @NonNull
    public final AppCompatTextView textTwo;

    /**
     * headerCard is the card passed as addRequestCv, the first view argument.
     */
    @NonNull
    public final CardView headerCard;

    /**
     * topLayout comes from addrequestRl5, and userLayout, below, comes from actionRl.
     */
    @NonNull
    public final RelativeLayout topLayout;

    /**
     * taskHeader holds an ActivityAddMemberBinding, not a View.
     */
    @NonNull
    public final ActivityAddMemberBinding taskHeader;

    @NonNull
    public final RelativeLayout userLayout;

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

    /**
     * titleOne comes from addRequestTitle1 and bottomLayout from addRequestRl2.
     */
    @NonNull
    public final TextView titleOne;

    @NonNull
    public final RelativeLayout bottomLayout;

    /**
     * profileImage is the CircleImageView passed as circleImageViewActivity2.
     */
    @NonNull
    public final CircleImageView profileImage;

    @NonNull
    public final RelativeLayout emptyLayout;

    /**
     * refreshLayout is the SwipeRefreshLayout for the feed.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * textOne is filled from addProfile and footerLayout from rlActivity2.
     */
    @NonNull
    public final AppCompatTextView textOne;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final TextView tvActivity1;

    @NonNull
    public final AppCompatTextView textThree;

    /**
     * idProofPendingView receives loremDlt2; textThree and textFive through textEight come from
     * loremNoName, loremSubmitted2, loremUnder2, loremFollow2 and loremApproved2, in that order.
     */
    @NonNull
    public final AppCompatTextView idProofPendingView;

    @NonNull
    public final AppCompatTextView textFive;

    @NonNull
    public final AppCompatTextView textSix;

    @NonNull
    public final AppCompatTextView textSeven;

    @NonNull
    public final AppCompatTextView textEight;

    @NonNull
    public final TextView loremRequest2;

    /**
     * textTen through textFourteen map, in order, to loremReceive2, loremRestore2, tvActivity4,
     * loremShared2 and tvActivity5.
     */
    @NonNull
    public final AppCompatTextView textTen;

    @NonNull
    public final AppCompatTextView textEleven;

    @NonNull
    public final AppCompatTextView textTwelve;

    @NonNull
    public final AppCompatTextView textThirteen;

    @NonNull
    public final AppCompatTextView textFourteen;

    /**
     * actionLayout takes firstLayout, the last constructor argument.
     */
    @NonNull
    public final RelativeLayout actionLayout;

    /**
     * Callers must pass views in exactly this order. Long runs of ImageView and AppCompatTextView
     * parameters mean a swapped pair still compiles but stores the wrong view in a field.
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
        // The superclass call comes first, as Java requires, so the root and local field count are
        // set up before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.textNine = loremAssociate2;
        this.textTwo = loremPlaceName;
        this.headerCard = addRequestCv;
        this.topLayout = addrequestRl5;
        // taskHeader receives toolbarBind1, so views inside that included header are reached
        // through its own fields.
        this.taskHeader = toolbarBind1;
        this.userLayout = actionRl;
        // alertLabelAllVaccines through rightImage5 share their names with their parameters and
        // are copied one to one.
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
        this.titleOne = addRequestTitle1;
        this.bottomLayout = addRequestRl2;
        this.profileImage = circleImageViewActivity2;
        this.emptyLayout = emptyLayout;
        // refreshLayout is filled from srlActivityMain.
        this.refreshLayout = srlActivityMain;
        this.textOne = addProfile;
        this.footerLayout = rlActivity2;
        this.tvActivity1 = tvActivity1;
        this.textThree = loremNoName;
        this.idProofPendingView = loremDlt2;
        this.textFive = loremSubmitted2;
        this.textSix = loremUnder2;
        this.textSeven = loremFollow2;
        this.textEight = loremApproved2;
        this.loremRequest2 = loremRequest2;
        this.textTen = loremReceive2;
        this.textEleven = loremRestore2;
        this.textTwelve = tvActivity4;
        this.textThirteen = loremShared2;
        this.textFourteen = tvActivity5;
        this.actionLayout = firstLayout;
    }
}
