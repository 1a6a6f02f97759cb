/*
 * Abstract base for the bonus reward binding: it holds the message, title and close views plus two
 * string variables, and provides factories that inflate or bind R.layout.bonus_reward. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which call into ViewDataBinding. Storing a new title or message is left to a subclass
 * through the abstract setters, and the getters read the fields back.
 */
package com.talderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talderio.R;

/**
 * Base for the binding of R.layout.bonus_reward: a title and a message bound from variables, and the OK button.
 */
public abstract class BonusRewardBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvMessage;

    @NonNull
    public final AppCompatTextView closeButton;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Read back by getMessage; only a subclass writes it, so it stays null until setMessage runs.
     */
    @Bindable
    protected String mMessage;

    @Bindable
    protected String mTitle;

    protected BonusRewardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView tvMessage
        , AppCompatTextView closeButton
        , AppCompatTextView tvTitle) {
        // _localFieldCount goes unchanged to ViewDataBinding; the three views are fixed here
        // because the fields are final.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMessage = tvMessage;
        this.closeButton = closeButton;
        this.tvTitle = tvTitle;
    }

    public abstract void setMessage(@Nullable String message);

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static BonusRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BonusRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, LayoutInflater uses root only for layout
        // params and leaves the view detached.
        return ViewDataBinding.<BonusRewardBinding>inflateInternal(inflater, R.layout.bonus_reward, root, attachToRoot, component);
    }

    @NonNull
    public static BonusRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BonusRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the new root is neither attached nor given a container's layout
        // params.
        return ViewDataBinding.<BonusRewardBinding>inflateInternal(inflater, R.layout.bonus_reward, null, false, component);
    }

    public static BonusRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BonusRewardBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id so ViewDataBinding.bind returns the binding made for
        // bonus_reward, then narrows it to this type.
        return (BonusRewardBinding)bind(component, view, R.layout.bonus_reward);
    }
}
