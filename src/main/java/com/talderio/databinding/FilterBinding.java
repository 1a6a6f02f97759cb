/*
 * Binds a filter screen of 17 slots that nests two bindings: a layout_bottom_bar binding typed as
 * StatsBinding and stored in tabLayoutContainer, and a bottom_sheet_upload_images binding stored
 * in includedLayout. The constructor maps the view tree, hands the typed views to
 * TabbedFormBinding, registers both nested bindings and clears the tags of its two root
 * containers. Flag bit 0x1 tracks tabLayoutContainer, 0x2 tracks includedLayout and 0x4 marks a
 * full invalidation. The refresh methods forward to both nested bindings.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talderio.BR;
import com.talderio.R;

public class FilterBinding extends TabbedFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slot 0, the CoordinatorLayout root, hosts bottom_sheet_upload_images in slot 3; slot 1,
        // the RelativeLayout, hosts layout_bottom_bar in slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(17);
        includedLayouts.setIncludes(0, new String[] {"bottom_sheet_upload_images"}, new int[] {3}, new int[] {R.layout.bottom_sheet_upload_images});
        includedLayouts.setIncludes(1, new String[] {"layout_bottom_bar"}, new int[] {2}, new int[] {R.layout.layout_bottom_bar});
        viewsWithIds = new SparseIntArray();
        // Ids cover slots 4 to 16; slots 0 to 3 are the root, the inner container and the two
        // includes.
        viewsWithIds.put(R.id.cv_filter_container, 4);
        viewsWithIds.put(R.id.til_start_end, 5);
        viewsWithIds.put(R.id.tv_start_label, 6);
        viewsWithIds.put(R.id.et_start_date, 7);
        viewsWithIds.put(R.id.til_end_date, 8);
        viewsWithIds.put(R.id.tv_end_date_label, 9);
        viewsWithIds.put(R.id.et_end_date, 10);
        viewsWithIds.put(R.id.til_platform, 11);
        viewsWithIds.put(R.id.et_filter_platform, 12);
        viewsWithIds.put(R.id.til_status, 13);
        viewsWithIds.put(R.id.et_filter_status, 14);
        viewsWithIds.put(R.id.vp, 15);
        viewsWithIds.put(R.id.blur_behind, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootCoordinatorLayout;
    @NonNull
    private final android.widget.RelativeLayout rootRelativeLayout;

    public FilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 slots run from 0 to 16, matching the highest id slot above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts, viewsWithIds));
    }
    private FilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares local fields 0 and 1, the two nested bindings in onFieldChange order;
        // slots 2 and 3 are cast to binding types, not views.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[16]
            , (com.talderio.databinding.StatsBinding) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (com.talderio.databinding.BottomSheetUploadImagesBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.talderio.customviews.NoSwipeViewPager) bindings[15]
            );
        // Makes both nested bindings route their rebind requests through this binding, so one pass
        // here also flushes them.
        setContainedBinding(this.tabLayoutContainer);
        setContainedBinding(this.includedLayout);
        this.rootCoordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootCoordinatorLayout.setTag(null);
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[1];
        this.rootRelativeLayout.setTag(null);

        // setRootTag attaches this binding to the root, and invalidateAll replaces the all-ones
        // initial flags with 0x4 and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x4, invalidates both nested bindings, then requests one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        tabLayoutContainer.invalidateAll();
        includedLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding's flags are nonzero or either nested binding still
     * has pending bindings, checked in that order; the first true is returned at once.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (tabLayoutContainer.hasPendingBindings()) {
            return true;
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Clears the flags, then executes both nested bindings; the layout's own views receive no
     * values here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(tabLayoutContainer);
        executeBindingsOn(includedLayout);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    /**
     * No variable belongs to this binding, so every id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Dispatches by local field id: 0 goes to tabLayoutContainer and 1 to includedLayout; any
     * other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTabLayoutContainer((StatsBinding) object, fieldId);
            case 1 :
                return onChangeIncludedLayout((BottomSheetUploadImagesBinding) object, fieldId);
        }
        return false;
    }

    /**
     * A BR._all change of tabLayoutContainer sets bit 0x1 and returns true; other field ids are
     * ignored.
     */
    private boolean onChangeTabLayoutContainer(StatsBinding TabLayoutContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Follows the same rule for includedLayout, using bit 0x2.
     */
    private boolean onChangeIncludedLayout(BottomSheetUploadImagesBinding IncludedLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
