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
    public final IpacSocialTaskProgress taskProgressOne;
    @NonNull
    public final IpacSocialTaskProgress taskProgressFive;
    @NonNull
    public final IpacSocialTaskProgress taskProgressTwo;
    @NonNull
    public final IpacSocialTaskProgress taskProgressThree;
    @NonNull
    public final IpacSocialTaskProgress taskProgressFour;
    @NonNull
    public final IpacSocialTaskProgress taskProgressSix;

    /**
     * Fields are assigned by the statements below, not by matching parameter names. Callers must
     * keep this parameter order.
     */
    protected ViewSocialTasksBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IpacSocialTaskProgress taskProgressOne, IpacSocialTaskProgress taskProgressTwo,
        IpacSocialTaskProgress taskProgressFive, IpacSocialTaskProgress completeTask, IpacSocialTaskProgress taskProgressThree,
        IpacSocialTaskProgress rateShortVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.taskProgressOne = taskProgressOne;
        this. taskProgressFive = taskProgressTwo;
        this. taskProgressTwo = taskProgressFive;
        this. taskProgressThree = completeTask;
        this. taskProgressFour = taskProgressThree;
        this. taskProgressSix = rateShortVideo;
    }

}
