package com.talderio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talderio.customviews.IpacSocialTaskProgress;

/**
 * Exposes six task progress views.
 */
public abstract class ViewSocialTasksBinding extends ViewDataBinding {
    @NonNull
    public final IpacSocialTaskProgress facebookProgress;
    @NonNull
    public final IpacSocialTaskProgress offlineProgress;
    @NonNull
    public final IpacSocialTaskProgress formProgress;
    @NonNull
    public final IpacSocialTaskProgress twitterProgress;
    @NonNull
    public final IpacSocialTaskProgress whatsappProgress;
    @NonNull
    public final IpacSocialTaskProgress youtubeProgress;

    /**
     * Fields are assigned by the statements below, not by matching parameter names. Callers must
     * keep this parameter order.
     */
    protected ViewSocialTasksBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IpacSocialTaskProgress taskProgressOne, IpacSocialTaskProgress taskProgressTwo,
        IpacSocialTaskProgress taskProgressFive, IpacSocialTaskProgress completeTask, IpacSocialTaskProgress taskProgressThree,
        IpacSocialTaskProgress rateShortVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.facebookProgress = taskProgressOne;
        this. offlineProgress = taskProgressTwo;
        this. formProgress = taskProgressFive;
        this. twitterProgress = completeTask;
        this. whatsappProgress = taskProgressThree;
        this. youtubeProgress = rateShortVideo;
    }

}
