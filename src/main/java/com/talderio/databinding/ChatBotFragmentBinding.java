/*
 * Abstract data binding for the fragment_chat_bot layout, holding public final references to its
 * icons, containers, three RecyclerViews, text views and one EditText. The static inflate methods
 * inflate R.layout.fragment_chat_bot through ViewDataBinding.inflateInternal and cast the result,
 * and the concrete subclass hands the found views to the protected constructor. Every field is
 * final, so the set of views is fixed once construction ends and callers read them directly from
 * the binding.
 */
package com.talderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChatBotFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView attachIcon;

    @NonNull
    public final NestedScrollView chatScrollView;

    @NonNull
    public final ImageView micIcon;

    @NonNull
    public final Button sendButton;

    @NonNull
    public final ImageView cameraIcon;

    @NonNull
    public final ImageView galleryIcon;

    @NonNull
    public final ImageView emojiIcon;

    @NonNull
    public final ImageView stickerIcon;

    @NonNull
    public final ImageView locationIcon;

    @NonNull
    public final ImageView contactIcon;

    @NonNull
    public final ImageView documentIcon;

    @NonNull
    public final ImageView audioIcon;

    @NonNull
    public final ImageView videoIcon;

    @NonNull
    public final ImageView gifIcon;

    @NonNull
    public final ImageView pollIcon;

    @NonNull
    public final ImageView pinIcon;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final LinearLayout quickRepliesLayout;

    @NonNull
    public final LinearLayout composerLayout;

    @NonNull
    public final LinearLayout attachmentsLayout;

    @NonNull
    public final LinearLayout optionsLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final RelativeLayout bannerLayout;

    /**
     * These three RecyclerViews show nothing until the caller gives each one a layout manager and
     * an adapter.
     */
    @NonNull
    public final RecyclerView chatList;

    @NonNull
    public final RecyclerView suggestionsList;

    @NonNull
    public final RecyclerView categoriesList;

    @NonNull
    public final RelativeLayout typingLayout;

    @NonNull
    public final RelativeLayout emptyLayout;

    @NonNull
    public final ImageView avatarIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final EditText messageInput;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView counterText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView footerText;

    /**
     * These four LinearLayouts differ only by numeric suffix; their order matches the last four
     * constructor arguments, extraLayout1 through extraLayout4.
     */
    @NonNull
    public final LinearLayout extraLayout1;

    @NonNull
    public final LinearLayout extraLayout2;

    @NonNull
    public final LinearLayout extraLayout3;

    @NonNull
    public final LinearLayout extraLayout4;

    /**
     * Views arrive in a fixed positional order that the subclass call must match exactly; each
     * field takes the parameter of the same name, and because many parameters share a type,
     * swapping two ImageViews or TextViews compiles but binds the wrong view.
     */
    protected ChatBotFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIcon, ImageView attachIcon, NestedScrollView chatScrollView, ImageView micIcon, Button sendButton, RelativeLayout bottomLayout, TextView chatContainer, ImageView cameraIcon, ImageView galleryIcon, ImageView emojiIcon, ImageView stickerIcon, ImageView locationIcon, ImageView contactIcon, ImageView documentIcon, ImageView audioIcon, ImageView videoIcon, ImageView gifIcon, ImageView pollIcon, ImageView pinIcon, ImageView shareIcon, LinearLayout quickRepliesLayout, LinearLayout composerLayout, LinearLayout attachmentsLayout, LinearLayout optionsLayout, LinearLayout footerLayout, RelativeLayout headerLayout, RelativeLayout bannerLayout, RecyclerView chatList, RecyclerView suggestionsList, RecyclerView categoriesList, RelativeLayout typingLayout, RelativeLayout emptyLayout, ImageView avatarIcon, TextView titleText, TextView captionText, TextView tooltipText, TextView subtitleText, TextView timeText, TextView priceText, EditText messageInput, TextView statusText, TextView counterText, TextView hintText, TextView errorText, TextView footerText, TextView labelText, TextView helperText, LinearLayout extraLayout1, LinearLayout extraLayout2, LinearLayout extraLayout3, LinearLayout extraLayout4) {
        // Java requires this call first, so the view fields are still unassigned while the
        // superclass constructor runs and are filled only afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.attachIcon = attachIcon;
        this.chatScrollView = chatScrollView;
        this.micIcon = micIcon;
        this.sendButton = sendButton;
        this.cameraIcon = cameraIcon;
        this.galleryIcon = galleryIcon;
        this.emojiIcon = emojiIcon;
        this.stickerIcon = stickerIcon;
        this.locationIcon = locationIcon;
        this.contactIcon = contactIcon;
        this.documentIcon = documentIcon;
        this.audioIcon = audioIcon;
        this.videoIcon = videoIcon;
        this.gifIcon = gifIcon;
        this.pollIcon = pollIcon;
        this.pinIcon = pinIcon;
        this.shareIcon = shareIcon;
        this.quickRepliesLayout = quickRepliesLayout;
        this.composerLayout = composerLayout;
        this.attachmentsLayout = attachmentsLayout;
        this.optionsLayout = optionsLayout;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.bannerLayout = bannerLayout;
        this.chatList = chatList;
        this.suggestionsList = suggestionsList;
        this.categoriesList = categoriesList;
        this.typingLayout = typingLayout;
        this.emptyLayout = emptyLayout;
        this.avatarIcon = avatarIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.messageInput = messageInput;
        this.statusText = statusText;
        this.counterText = counterText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.footerText = footerText;
        this.extraLayout1 = extraLayout1;
        this.extraLayout2 = extraLayout2;
        this.extraLayout3 = extraLayout3;
        this.extraLayout4 = extraLayout4;
    }

    /**
     * Convenience overload for callers that have no custom DataBindingComponent; it supplies
     * DataBindingUtil's default component.
     */
    @NonNull
    public static ChatBotFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload taking an explicit component object; the three-argument form above
     * delegates here.
     */
    @Deprecated
    @NonNull
    public static ChatBotFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_chat_bot, attaching it to root only when attachToRoot
        // is true, and returns the binding; the cast throws ClassCastException if that layout
        // yields another binding type.
        return (ChatBotFragmentBinding)ViewDataBinding.inflateInternal(inflater, com.talderio.R.layout.fragment_chat_bot, root, attachToRoot, component);
    }
}
