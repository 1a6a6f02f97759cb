/*
 * Connects the chat screen layout to its superclass's typed view fields. The public constructor
 * has mapBindings fill a 55-slot array, with one slot for each id in viewIdMap plus the root in
 * slot 0. The private constructor casts each slot to its widget type and passes them in the order
 * the superclass constructor declares. The layout has no variables or observed fields, so
 * setVariable and onFieldChange refuse everything, and executeBindings only clears the dirty flag
 * that invalidateAll sets.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talderio.R;

public class IpacChatBinding extends IpacChatBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap;
    /**
     * The field starts at -1, but invalidateAll in the constructor overwrites it with 1. Every
     * read and write of it here happens under this binding's monitor.
     */
    private long dirtyFlags = -1;

    static {
        // Maps each view id to its slot in the bindings array, using slots 1 to 54 once each.
        // Adding a view means taking slot 55 and raising the count passed to mapBindings to match.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.headIpacPosition, 1);
        viewIdMap.put(R.id.ivIpacBack, 2);
        viewIdMap.put(R.id.titleIpacname, 3);
        viewIdMap.put(R.id.ScrollView, 4);
        viewIdMap.put(R.id.ivBotZero, 5);
        viewIdMap.put(R.id.tvZero, 6);
        viewIdMap.put(R.id.tvName, 7);
        viewIdMap.put(R.id.llSuggestion, 8);
        viewIdMap.put(R.id.ivBotSuggestion, 9);
        viewIdMap.put(R.id.tvSuggestion, 10);
        viewIdMap.put(R.id.typingAnimation1, 11);
        viewIdMap.put(R.id.ivBotAnimation1, 12);
        viewIdMap.put(R.id.ll1, 13);
        viewIdMap.put(R.id.ivBot1, 14);
        viewIdMap.put(R.id.rvOne, 15);
        viewIdMap.put(R.id.tvOne, 16);
        viewIdMap.put(R.id.typingAnimation2, 17);
        viewIdMap.put(R.id.ivBotAnimation2, 18);
        viewIdMap.put(R.id.ivBot2, 19);
        viewIdMap.put(R.id.rvTwo, 20);
        viewIdMap.put(R.id.tvTwo, 21);
        viewIdMap.put(R.id.llBotThree_2, 22);
        viewIdMap.put(R.id.ivBotThree_2, 23);
        viewIdMap.put(R.id.tvBotThree_2, 24);
        viewIdMap.put(R.id.tvThree_2, 25);
        viewIdMap.put(R.id.sentMessageRightThree_2, 26);
        viewIdMap.put(R.id.txt_ipac_sent_message, 27);
        viewIdMap.put(R.id.IvUploadImageSent, 28);
        viewIdMap.put(R.id.typingAnimation3, 29);
        viewIdMap.put(R.id.ivBotAnimation3, 30);
        viewIdMap.put(R.id.llBotThree, 31);
        viewIdMap.put(R.id.ivBot3, 32);
        viewIdMap.put(R.id.rvThree, 33);
        viewIdMap.put(R.id.tvThree, 34);
        viewIdMap.put(R.id.llBotFour_2, 35);
        viewIdMap.put(R.id.ivBotFourThree_2, 36);
        viewIdMap.put(R.id.tvBotFour_2, 37);
        viewIdMap.put(R.id.tvFour_2, 38);
        viewIdMap.put(R.id.sentMessageRightFour_2, 39);
        viewIdMap.put(R.id.txt_ipac_sent_message_4, 40);
        viewIdMap.put(R.id.IvUploadImageSent_4, 41);
        viewIdMap.put(R.id.typingAnimation4, 42);
        viewIdMap.put(R.id.ivBotAnimation4, 43);
        viewIdMap.put(R.id.llBotFour, 44);
        viewIdMap.put(R.id.ivBot4, 45);
        viewIdMap.put(R.id.tvFour, 46);
        viewIdMap.put(R.id.btnRestart, 47);
        viewIdMap.put(R.id.introMessageIpac, 48);
        viewIdMap.put(R.id.rl_textbox, 49);
        viewIdMap.put(R.id.smileIpac, 50);
        viewIdMap.put(R.id.tvIpacLine, 51);
        viewIdMap.put(R.id.tvIpacMessage, 52);
        viewIdMap.put(R.id.attachmentIpac, 53);
        viewIdMap.put(R.id.ivIpacSend, 54);
    }

    public IpacChatBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // The count of 55 is the highest slot, 54, plus one. A smaller count would leave the later
        // ids without a slot.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 55, includes, viewIdMap));
    }

    private IpacChatBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order. For example, the
        // first argument is slot 28, which viewIdMap assigns to IvUploadImageSent, cast to
        // ImageView. A view missing from the inflated layout leaves its slot null, and that null
        // is passed on unchanged. A view of a different type fails its cast with
        // ClassCastException.
        super(bindingComponent, view, 0
                , (ImageView) bindings[28]
                , (ImageView) bindings[41]
                , (NestedScrollView) bindings[4]
                , (ImageView) bindings[53]
                , (Button) bindings[47]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[48]
                , (ImageView) bindings[14]
                , (ImageView) bindings[19]
                , (ImageView) bindings[32]
                , (ImageView) bindings[45]
                , (ImageView) bindings[12]
                , (ImageView) bindings[18]
                , (ImageView) bindings[30]
                , (ImageView) bindings[43]
                , (ImageView) bindings[36]
                , (ImageView) bindings[9]
                , (ImageView) bindings[23]
                , (ImageView) bindings[5]
                , (ImageView) bindings[2]
                , (ImageView) bindings[54]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[44]
                , (LinearLayout) bindings[35]
                , (LinearLayout) bindings[31]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[8]
                , (RelativeLayout) bindings[0]
                , (RelativeLayout) bindings[49]
                , (RecyclerView) bindings[15]
                , (RecyclerView) bindings[33]
                , (RecyclerView) bindings[20]
                , (RelativeLayout) bindings[39]
                , (RelativeLayout) bindings[26]
                , (ImageView) bindings[50]
                , (TextView) bindings[3]
                , (TextView) bindings[37]
                , (TextView) bindings[24]
                , (TextView) bindings[46]
                , (TextView) bindings[38]
                , (TextView) bindings[51]
                , (EditText) bindings[52]
                , (TextView) bindings[7]
                , (TextView) bindings[16]
                , (TextView) bindings[10]
                , (TextView) bindings[34]
                , (TextView) bindings[25]
                , (TextView) bindings[21]
                , (TextView) bindings[6]
                , (TextView) bindings[27]
                , (TextView) bindings[40]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[29]
                , (LinearLayout) bindings[42]
        );
        // Clears the tag on chatRootLayout so it no longer carries its mapping tag. setRootTag
        // then records this binding on the root view so the binding can be found from the view
        // later.
        this.chatRootLayout.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The layout has no bound expressions, so a rebind only marks the binding clean.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
