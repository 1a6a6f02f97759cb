/*
 * Holds direct references to the six views of one notification row, so callers can set them
 * without findViewById. The static inflate overloads create a new view tree for the layout and
 * return its binding. The bind overloads wrap a view that is already inflated. Overloads that take
 * no component fall back to DataBindingUtil's default component. Concrete subclasses supply the
 * views through the protected constructor.
 */
package com.talderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talderio.R;

/**
 * Base for the binding of R.layout.layout_notification_list: one notification with its icon, title, message,
 * date and time.
 */
public abstract class NotificationItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final RelativeLayout itemLayout;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatTextView messageText;

    @NonNull
    public final AppCompatTextView timeText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Subclasses pass the views in this order. Swapping two AppCompatTextView arguments would
     * still compile but fill the wrong fields, for example putting the time view into dateText.
     */
    protected NotificationItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconImage
        , RelativeLayout itemLayout
        , AppCompatTextView dateText
        , AppCompatTextView messageText
        , AppCompatTextView timeText
        , AppCompatTextView titleText) {
        // The local field count sizes the parent's table of observed fields; zero means no
        // observable is watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.itemLayout = itemLayout;
        this.dateText = dateText;
        this.messageText = messageText;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    /**
     * With attachToRoot true and a non-null root, the new view is added to root; with false, root
     * only supplies layout parameters for the row's top element.
     */
    @NonNull
    public static NotificationItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotificationItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NotificationItemBaseBinding>inflateInternal(inflater, R.layout.layout_notification_list, root, attachToRoot, component);
    }

    /**
     * Passes a null parent, so layout attributes of the top element that depend on a parent are
     * not applied.
     */
    @NonNull
    public static NotificationItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotificationItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NotificationItemBaseBinding>inflateInternal(inflater, R.layout.layout_notification_list, null, false, component);
    }

    /**
     * Returns the binding already tied to view if there is one; otherwise view must come from this
     * layout.
     */
    public static NotificationItemBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationItemBaseBinding bind(@NonNull View view, @Nullable Object component) {
        return (NotificationItemBaseBinding)bind(component, view, R.layout.layout_notification_list);
    }
}
