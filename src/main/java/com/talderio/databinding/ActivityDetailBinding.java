/*
 * Holds typed references to the views of a detail screen layout, so callers use fields instead of
 * looking views up. A concrete subclass passes in views it has already found, and the protected
 * constructor stores eight of them as public final fields once the base ViewDataBinding is set up.
 * panelOne, panelTwo and panelThree are themselves bindings: EditProfileBinding,
 * SpinnerCardBinding and CardFormBinding.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.talderio.customviews.IpacActionBar;

public abstract class ActivityDetailBinding extends ViewDataBinding {
    @NonNull
    public final IpacActionBar actionBar;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final EditProfileBinding panelOne;
    @NonNull
    public final SpinnerCardBinding panelTwo;
    @NonNull
    public final CardFormBinding panelThree;
    @NonNull
    public final LinearLayout containerOne;
    @NonNull
    public final LinearLayout containerTwo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    protected ActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
    IpacActionBar actionBar, EditProfileBinding accountSettings, SpinnerCardBinding resultContainer, CardFormBinding spinnerTwo, LinearLayout sharingBars,
    LinearLayout progressBar, LinearLayout linearLayout, ScrollView scrollView, TextView contactsText, AppCompatTextView accountText) {
        // The base constructor must run first; it records the binding component, the root view and
        // the count of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        // Fields are filled by argument position, not by matching names: containerOne gets
        // sharingBars and containerTwo gets progressBar.
        this. containerOne = sharingBars;
        this. containerTwo = progressBar;
        this. scrollView = scrollView;
        this. titleText = accountText;
        this. panelOne = accountSettings;
        this. panelTwo = resultContainer;
        this. panelThree = spinnerTwo;
    }
}
