/*
 * Concrete binding that collects the poll screen's views once and passes them, typed, to
 * ActivityEditFormBinding. Its constructor has mapBindings fill a 36-slot array from the view
 * tree. Slot 0 holds the root LinearLayout, and slots 1 to 35 are filled through the id table
 * below. Each slot is then cast to the type the parent constructor expects. With no variables or
 * observed fields, the dirty-flag methods only track whether a rebind was requested, and
 * executeBindings updates no view.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.talderio.R;

/**
 * Binding for R.layout.item_poll: LinearLayout root, no variables.
 */
public class PollDetailsBindingImpl extends ActivityEditFormBinding {
    /**
     * Null: the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's number is both its slot in the bindings array and its position among the
        // parent constructor's view arguments. For example, rb_answer1 to rb_answer5 take slots 23
        // to 27 and arrive as five consecutive RadioButton arguments.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_bottom, 1);
        sViewsWithIds.put(R.id.tv_change, 2);
        sViewsWithIds.put(R.id.rl_content, 3);
        sViewsWithIds.put(R.id.btn_submit, 4);
        sViewsWithIds.put(R.id.iv_poll_image, 5);
        sViewsWithIds.put(R.id.llTitles, 6);
        sViewsWithIds.put(R.id.ll_name, 7);
        sViewsWithIds.put(R.id.et_answer, 8);
        sViewsWithIds.put(R.id.tv_name_label, 9);
        sViewsWithIds.put(R.id.iv_user, 10);
        sViewsWithIds.put(R.id.iv_message, 11);
        sViewsWithIds.put(R.id.iv_phone, 12);
        sViewsWithIds.put(R.id.iv_male, 13);
        sViewsWithIds.put(R.id.iv_female, 14);
        sViewsWithIds.put(R.id.ll_mobile, 15);
        sViewsWithIds.put(R.id.ll_password, 16);
        sViewsWithIds.put(R.id.ll_district, 17);
        sViewsWithIds.put(R.id.ll_gender, 18);
        sViewsWithIds.put(R.id.ll_results, 19);
        sViewsWithIds.put(R.id.tv_results_label, 20);
        sViewsWithIds.put(R.id.rbChoices, 21);
        sViewsWithIds.put(R.id.ll_question, 22);
        sViewsWithIds.put(R.id.rb_answer1, 23);
        sViewsWithIds.put(R.id.rb_answer2, 24);
        sViewsWithIds.put(R.id.rb_answer3, 25);
        sViewsWithIds.put(R.id.rb_answer4, 26);
        sViewsWithIds.put(R.id.rb_answer5, 27);
        sViewsWithIds.put(R.id.rg_answers, 28);
        sViewsWithIds.put(R.id.pb, 29);
        sViewsWithIds.put(R.id.tv_points, 30);
        sViewsWithIds.put(R.id.tv_date, 31);
        sViewsWithIds.put(R.id.tv_heading, 32);
        sViewsWithIds.put(R.id.tv_question, 33);
        sViewsWithIds.put(R.id.ll_nav, 34);
        sViewsWithIds.put(R.id.tv_contact, 35);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PollDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is one past the highest slot used, 35, so the array has a place for every mapped
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private PollDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match what each slot's view really is; a view of another class at, say,
        // slot 29 would throw ClassCastException here when the binding is built.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[3]
            , (Button) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (AppCompatEditText) bindings[8]
            , (TextView) bindings[9]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[14]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[19]
            , (TextView) bindings[20]
            , (RadioGroup) bindings[21]
            , (LinearLayout) bindings[22]
            , (RadioButton) bindings[23]
            , (RadioButton) bindings[24]
            , (RadioButton) bindings[25]
            , (RadioButton) bindings[26]
            , (RadioButton) bindings[27]
            , (RadioGroup) bindings[28]
            , (ProgressBar) bindings[29]
            , (TextView) bindings[30]
            , (AppCompatTextView) bindings[31]
            , (AppCompatTextView) bindings[32]
            , (AppCompatTextView) bindings[33]
            , (LinearLayout) bindings[34]
            , (TextView) bindings[35]
            );
        // Drops the marker tag mapBindings read from the root, then stores this binding on root so
        // later bind() calls return it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the lock that hasPendingBindings and executeBindings also take. Plain long
        // writes need not be atomic in Java, so the lock keeps readers from seeing half a value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every id is refused, since the layout declares no variables; a caller setting one gets
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    /**
     * With a local field count of zero no observable is watched, so there is no change to react
     * to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only snapshots and clears the flags; the snapshot is unused because no expression
        // depends on it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
