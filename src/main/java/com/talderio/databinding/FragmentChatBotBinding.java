/*
 * Wires the chat bot fragment's fifty mapped views to the data binding library: header, scrolling
 * conversation, bot and typing icons, reply lists, sent-message bubbles, restart button and
 * message box. The public constructor collects the tree into 51 slots. The private constructor
 * passes every slot, root included, exactly once to ChatBotFragmentBinding in that parent's
 * parameter order. It then clears the header's tag, attaches the binding to the root and marks it
 * dirty. Unlike the screen bindings, no root field is kept here, and binding passes only reset
 * dirtyFlags.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talderio.R;

public class FragmentChatBotBinding extends ChatBotFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * The slot numbers follow this listing; for example R.id.tvIpacMessage sits at 48 and is the
     * one slot cast to EditText below.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;

    /**
     * All bits set until invalidateAll at the end of construction stores 1.
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.headIpacPosition, 1);
        viewsWithIds.put(R.id.ivIpacBack, 2);
        viewsWithIds.put(R.id.titleIpacname, 3);
        viewsWithIds.put(R.id.ScrollView, 4);
        viewsWithIds.put(R.id.ivBotZero, 5);
        viewsWithIds.put(R.id.tvZero, 6);
        viewsWithIds.put(R.id.typingAnimation1, 7);
        viewsWithIds.put(R.id.ivBotAnimation1, 8);
        viewsWithIds.put(R.id.ll1, 9);
        viewsWithIds.put(R.id.ivBot1, 10);
        viewsWithIds.put(R.id.rvOne, 11);
        viewsWithIds.put(R.id.tvOne, 12);
        viewsWithIds.put(R.id.typingAnimation2, 13);
        viewsWithIds.put(R.id.ivBotAnimation2, 14);
        viewsWithIds.put(R.id.ivBot2, 15);
        viewsWithIds.put(R.id.rvTwo, 16);
        viewsWithIds.put(R.id.tvTwo, 17);
        viewsWithIds.put(R.id.llBotThree_2, 18);
        viewsWithIds.put(R.id.ivBotThree_2, 19);
        viewsWithIds.put(R.id.tvBotThree_2, 20);
        viewsWithIds.put(R.id.tvThree_2, 21);
        viewsWithIds.put(R.id.sentMessageRightThree_2, 22);
        viewsWithIds.put(R.id.txt_ipac_sent_message, 23);
        viewsWithIds.put(R.id.IvUploadImageSent, 24);
        viewsWithIds.put(R.id.typingAnimation3, 25);
        viewsWithIds.put(R.id.ivBotAnimation3, 26);
        viewsWithIds.put(R.id.llBotThree, 27);
        viewsWithIds.put(R.id.ivBot3, 28);
        viewsWithIds.put(R.id.rvThree, 29);
        viewsWithIds.put(R.id.tvThree, 30);
        viewsWithIds.put(R.id.llBotFour_2, 31);
        viewsWithIds.put(R.id.ivBotFourThree_2, 32);
        viewsWithIds.put(R.id.tvBotFour_2, 33);
        viewsWithIds.put(R.id.tvFour_2, 34);
        viewsWithIds.put(R.id.sentMessageRightFour_2, 35);
        viewsWithIds.put(R.id.txt_ipac_sent_message_4, 36);
        viewsWithIds.put(R.id.IvUploadImageSent_4, 37);
        viewsWithIds.put(R.id.typingAnimation4, 38);
        viewsWithIds.put(R.id.ivBotAnimation4, 39);
        viewsWithIds.put(R.id.llBotFour, 40);
        viewsWithIds.put(R.id.ivBot4, 41);
        viewsWithIds.put(R.id.tvFour, 42);
        viewsWithIds.put(R.id.btnRestart, 43);
        viewsWithIds.put(R.id.introMessageIpac, 44);
        viewsWithIds.put(R.id.rl_textbox, 45);
        viewsWithIds.put(R.id.smileIpac, 46);
        viewsWithIds.put(R.id.tvIpacLine, 47);
        viewsWithIds.put(R.id.tvIpacMessage, 48);
        viewsWithIds.put(R.id.attachmentIpac, 49);
        viewsWithIds.put(R.id.ivIpacSend, 50);
    }

    public FragmentChatBotBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 51 slots: the root at index 0 plus the fifty ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 51, includes, viewsWithIds));
    }

    private FragmentChatBotBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is cast to RelativeLayout and passed as the 26th argument, so the
        // layout's root must be a RelativeLayout. Swapping two same-typed slots here still
        // compiles but binds the wrong view to a parent field.
        super(bindingComponent, root, 0, (ImageView) bindings[24]
                , (ImageView) bindings[37], (NestedScrollView) bindings[4]
                , (ImageView) bindings[49], (Button) bindings[43]
                , (RelativeLayout) bindings[1], (TextView) bindings[44]
                , (ImageView) bindings[10], (ImageView) bindings[15], (ImageView) bindings[28]
                , (ImageView) bindings[41], (ImageView) bindings[8], (ImageView) bindings[14],
                (ImageView) bindings[26], (ImageView) bindings[39], (ImageView) bindings[32],
                (ImageView) bindings[19], (ImageView) bindings[5], (ImageView) bindings[2],
                (ImageView) bindings[50], (LinearLayout) bindings[9], (LinearLayout) bindings[40],
                (LinearLayout) bindings[31], (LinearLayout) bindings[27], (LinearLayout) bindings[18],
                (RelativeLayout) bindings[0], (RelativeLayout) bindings[45],
                (RecyclerView) bindings[11], (RecyclerView) bindings[29], (RecyclerView) bindings[16],
                (RelativeLayout) bindings[35], (RelativeLayout) bindings[22],
                (ImageView) bindings[46], (TextView) bindings[3], (TextView) bindings[33]
                , (TextView) bindings[20], (TextView) bindings[42], (TextView) bindings[34]
                , (TextView) bindings[47], (EditText) bindings[48], (TextView) bindings[12]
                , (TextView) bindings[30], (TextView) bindings[21], (TextView) bindings[17]
                , (TextView) bindings[6], (TextView) bindings[23], (TextView) bindings[36]
                , (LinearLayout) bindings[7], (LinearLayout) bindings[13], (LinearLayout) bindings[25],
                (LinearLayout) bindings[38]);

        // headerLayout is not declared in this class, so this is the inherited field. Its tag is
        // cleared before setRootTag attaches this binding to root.
        headerLayout.setTag(null);
        // Links this binding to the root view, after the header's tag has been cleared.
        setRootTag(root);
        // Placed last so the rebind is requested only once every parent field is assigned.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to apply, so a pass only clears the flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock so it sees the latest value written by invalidateAll or
            // executeBindings.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Requested outside the synchronized block, once the flag is already 1.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The fragment layout declares no variables, so any id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, this is never expected to report a change.
        return false;
    }
}
