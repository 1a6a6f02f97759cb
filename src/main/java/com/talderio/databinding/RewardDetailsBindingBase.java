/*
 * Holds typed references to the avatar, details container, phone and name views of
 * layout_task_completed_users, plus the bindable result model. The static inflate and bind methods
 * are the entry points. Each routes through DataBindingUtil's default component into
 * ViewDataBinding, which builds the concrete subclass, and that subclass passes the resolved views
 * to the protected constructor. The result field is read through getResult and written only by the
 * subclass through setResult, which is abstract here.
 */
package com.talderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talderio.R;

/**
 * Base for the binding of R.layout.layout_task_completed_users: a user who completed the task, shown from a RESULT.
 */
public abstract class RewardDetailsBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final AppCompatTextView phoneNumberText;

    @NonNull
    public final AppCompatTextView fullNameText;

    /**
     * Marked bindable so a change notification can name it. It stays null until setResult runs,
     * and until then getResult returns that null.
     */
    @Bindable
    protected com.talderio.models.taskcompleted.RESULT result;

    /**
     * Receives views the subclass has already looked up. The references are final, so each one is
     * fixed for the life of the binding.
     */
    protected RewardDetailsBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView avatarImage
        , LinearLayout detailsLayout
        , AppCompatTextView phoneNumberText
        , AppCompatTextView fullNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.detailsLayout = detailsLayout;
        this.phoneNumberText = phoneNumberText;
        this.fullNameText = fullNameText;
    }

    /**
     * Left abstract because storing the value and scheduling a rebind belong to the subclass. Null
     * is accepted, as the annotation states.
     */
    public abstract void setResult(@Nullable com.talderio.models.taskcompleted.RESULT result);

    @Nullable
    public com.talderio.models.taskcompleted.RESULT getResult() {
        return result;
    }

    @NonNull
    public static RewardDetailsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so callers need not pick one. With attachToRoot
        // true, the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RewardDetailsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RewardDetailsBindingBase>inflateInternal(inflater, R.layout.layout_task_completed_users, root, attachToRoot, component);
    }

    @NonNull
    public static RewardDetailsBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RewardDetailsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root is detached and the
        // caller adds it later.
        return ViewDataBinding.<RewardDetailsBindingBase>inflateInternal(inflater, R.layout.layout_task_completed_users, null, false, component);
    }

    public static RewardDetailsBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RewardDetailsBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of layout_task_completed_users, whose binding
        // class extends this one.
        return (RewardDetailsBindingBase)bind(component, view, R.layout.layout_task_completed_users);
    }
}
