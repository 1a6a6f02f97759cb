/*
 * Declares the base binding for R.layout.activity_chat_bot. Each view in the chat screen has a
 * public final field that callers read directly. A concrete subclass calls the long protected
 * constructor with the views in its exact parameter order, and the constructor stores each one
 * once. inflate and inflateWithComponent create an instance from that layout with no parent and
 * return it cast to this type.
 */
package com.talderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talderio.R;

public abstract class IpacChatBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView sentImage;

    @NonNull
    public final ImageView sentImage4;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ImageView attachmentIcon;

    @NonNull
    public final Button restartButton;

    /**
     * botIcon1 to botIcon4 and typingIcon1 to typingIcon4 come from parameters of the same names,
     * in that order, right after the intro text argument.
     */
    @NonNull
    public final ImageView botIcon1;

    @NonNull
    public final ImageView botIcon2;

    @NonNull
    public final ImageView botIcon3;

    @NonNull
    public final ImageView botIcon4;

    @NonNull
    public final ImageView typingIcon1;

    @NonNull
    public final ImageView typingIcon2;

    @NonNull
    public final ImageView typingIcon3;

    @NonNull
    public final ImageView typingIcon4;

    @NonNull
    public final ImageView botFourIcon2;

    @NonNull
    public final ImageView botThreeIcon2;

    @NonNull
    public final ImageView botZeroIcon;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView sendIcon;

    @NonNull
    public final ImageView headerIcon;

    /**
     * The layout fields follow the parameter list from headerIcon onward: messageLayout, the bot
     * four and three layouts, then replyLayout.
     */
    @NonNull
    public final LinearLayout messageLayout;

    @NonNull
    public final LinearLayout botFourLayout;

    @NonNull
    public final LinearLayout botFourLayout2;

    @NonNull
    public final LinearLayout botThreeLayout;

    @NonNull
    public final LinearLayout botThreeLayout2;

    @NonNull
    public final LinearLayout replyLayout;

    /**
     * Filled from whichever argument a subclass passes in this position; the type check only
     * ensures it is a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout chatRootLayout;
    @NonNull
    public final RelativeLayout textBoxLayout;

    @NonNull
    public final RecyclerView oneRecyclerView;

    @NonNull
    public final RecyclerView threeRecyclerView;

    @NonNull
    public final RecyclerView twoRecyclerView;

    @NonNull
    public final RelativeLayout sentMessageFourLayout;

    @NonNull
    public final RelativeLayout sentMessageThreeLayout;

    @NonNull
    public final ImageView smileIcon;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView fourText;
    @NonNull
    public final TextView fourText2;

    @NonNull
    public final EditText messageInput;

    @NonNull
    public final TextView oneText;

    @NonNull
    public final TextView threeText;

    @NonNull
    public final TextView twoText;

    @NonNull
    public final TextView zeroText;

    @NonNull
    public final TextView sentMessageText;

    @NonNull
    public final TextView sentMessageText4;

    /**
     * typingLayout1 to typingLayout4 are the last four constructor parameters.
     */
    @NonNull
    public final LinearLayout typingLayout1;
    @NonNull
    public final LinearLayout typingLayout2;
    @NonNull
    public final LinearLayout typingLayout3;
    @NonNull
    public final LinearLayout typingLayout4;

    // Some views are passed in but have no field of their own.
    protected IpacChatBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView sentImage,
                                  ImageView sentImage4, NestedScrollView scrollView, ImageView attachmentIcon,
                                  Button restartButton, RelativeLayout headerLayout, TextView introText,
                                  ImageView botIcon1, ImageView botIcon2, ImageView botIcon3, ImageView botIcon4,
                                  ImageView typingIcon1, ImageView typingIcon2, ImageView typingIcon3,
                                  ImageView typingIcon4, ImageView botFourIcon2, ImageView botThreeIcon2,
                                  ImageView botZeroIcon, ImageView backIcon, ImageView sendIcon, ImageView headerIcon,
                                  LinearLayout messageLayout, LinearLayout botFourLayout, LinearLayout botFourLayout2,
                                  LinearLayout botThreeLayout, LinearLayout botThreeLayout2, LinearLayout replyLayout,
                                  RelativeLayout chatRootLayout, RelativeLayout textBoxLayout,
                                  RecyclerView oneRecyclerView, RecyclerView threeRecyclerView,
                                  RecyclerView twoRecyclerView, RelativeLayout sentMessageFourLayout,
                                  RelativeLayout sentMessageThreeLayout, ImageView smileIcon, TextView titleText,
                                  TextView botFourText2, TextView botThreeText2, TextView fourText, TextView fourText2,
                                  TextView lineText, EditText messageInput, TextView oneText, TextView threeText,
                                  TextView threeText2, TextView twoText, TextView zeroText, TextView sentMessageText,
                                  TextView sentMessageText4, TextView footerText, TextView footerText2,
                                  LinearLayout typingLayout1, LinearLayout typingLayout2, LinearLayout typingLayout3,
                                  LinearLayout typingLayout4) {
        // localFieldCount sizes the library's table of observed fields for the subclass.
        super(bindingComponent, root, localFieldCount);
        // Assignments follow the parameter list. Because many neighbouring parameters share a
        // type, a subclass that swaps two ImageView or TextView arguments still compiles but fills
        // the wrong fields.
        this.sentImage = sentImage;
        this.sentImage4 = sentImage4;
        this.scrollView = scrollView;
        this.attachmentIcon = attachmentIcon;
        this.restartButton = restartButton;
        this.botIcon1 = botIcon1;
        this.botIcon2 = botIcon2;
        this.botIcon3 = botIcon3;
        this.botIcon4 = botIcon4;
        this.typingIcon1 = typingIcon1;
        this.typingIcon2 = typingIcon2;
        this.typingIcon3 = typingIcon3;
        this.typingIcon4 = typingIcon4;
        this.botFourIcon2 = botFourIcon2;
        this.botThreeIcon2 = botThreeIcon2;
        this.botZeroIcon = botZeroIcon;
        this.backIcon = backIcon;
        this.sendIcon = sendIcon;
        this.headerIcon = headerIcon;
        this.messageLayout = messageLayout;
        this.botFourLayout = botFourLayout;
        this.botFourLayout2 = botFourLayout2;
        this.botThreeLayout = botThreeLayout;
        this.botThreeLayout2 = botThreeLayout2;
        this.replyLayout = replyLayout;
        this.chatRootLayout = chatRootLayout;
        this.textBoxLayout = textBoxLayout;
        this.oneRecyclerView = oneRecyclerView;
        this.threeRecyclerView = threeRecyclerView;
        this.twoRecyclerView = twoRecyclerView;
        this.sentMessageFourLayout = sentMessageFourLayout;
        this.sentMessageThreeLayout = sentMessageThreeLayout;
        this.smileIcon = smileIcon;
        this.titleText = titleText;
        this.fourText = fourText;
        this.fourText2 = fourText2;
        // messageInput is the only EditText parameter, so a wrong argument in this position is
        // caught at compile time, unlike the ImageView positions around it.
        this.messageInput = messageInput;
        this.oneText = oneText;
        this.threeText = threeText;
        this.twoText = twoText;
        this.zeroText = zeroText;
        this.sentMessageText = sentMessageText;
        this.sentMessageText4 = sentMessageText4;
        this.typingLayout1 = typingLayout1;
        this.typingLayout2 = typingLayout2;
        this.typingLayout3 = typingLayout3;
        this.typingLayout4 = typingLayout4;
    }

    @NonNull
    public static IpacChatBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the library's default component, which may be null if none has been set.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflate delegates here; callers that have their own component pass it directly.
     */
    @Deprecated
    @NonNull
    public static IpacChatBaseBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                           @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the root view is not attached anywhere and
        // the caller must add it. The cast succeeds only if the binding the library creates for
        // activity_chat_bot is this class or a subclass of it.
        return (IpacChatBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_bot,
                null, false, bindingComponent);
    }
}
