/*
 * Binds a wish-a-friend layout in a ScrollView root, with a name field, a submit button, images, a
 * GIF text view, a share row and several text views. All ten are handed to the parent binding,
 * while the root is kept here. There are no variables or observed fields, so the binding's only
 * state is a dirty flag that construction sets and each pass clears without updating any view.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;

import pl.droidsonroids.gif.GifTextView;

public class WishFriendBinding extends FragmentChatInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Slots 1 to 10 follow the id order below; slot 0 is the root.
        VIEW_IDS.put(R.id.tv_create_birthday, 1);
        VIEW_IDS.put(R.id.iv_referral, 2);
        VIEW_IDS.put(R.id.iv_referrals, 3);
        VIEW_IDS.put(R.id.ll_share, 4);
        VIEW_IDS.put(R.id.tv_share, 5);
        VIEW_IDS.put(R.id.steps_tv, 6);
        VIEW_IDS.put(R.id.step_one, 7);
        VIEW_IDS.put(R.id.step_two, 8);
        VIEW_IDS.put(R.id.et_friend_name, 9);
        VIEW_IDS.put(R.id.btn_wish_friend_submit, 10);
    }

    @NonNull
    private final ScrollView rootLayout;

    private long mDirtyFlags = -1L;

    public WishFriendBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus ten views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
    }

    private WishFriendBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // The parent receives the views in its own parameter order, starting with the button from
        // slot 10 and the edit text from slot 9.
        super(bindingComponent, root, 0
                , (Button) bindings[10]
                , (AppCompatEditText) bindings[9]
                , (AppCompatImageView) bindings[2]
                , (GifTextView) bindings[3]
                , (LinearLayout) bindings[4]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[5]
        );
        this.rootLayout = (ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass as the last construction step.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit in use, so the word is replaced rather than OR-ed.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every id, because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change reported here triggers a rebind.
        return false;
    }
}
