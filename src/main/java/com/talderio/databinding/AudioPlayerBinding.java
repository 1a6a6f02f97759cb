/*
 * Gives typed access to the views of an audio player layout: four icon images, a progress bar, a
 * time label and a circle line visualizer. A concrete subclass passes the views to the protected
 * constructor, which hands the binding component, root view and local field count to
 * ViewDataBinding and then stores each view once in a public final field.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.gauravk.audiovisualizer.visualizer.CircleLineVisualizer;

public abstract class AudioPlayerBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView thirdImage;

    @NonNull
    public final AppCompatImageView secondImage;

    @NonNull
    public final AppCompatImageView fourthImage;

    @NonNull
    public final AppCompatImageView firstImage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView timeText;

    @NonNull
    public final CircleLineVisualizer visualizer;

    protected AudioPlayerBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount,
            final AppCompatImageView controlIcon,
            final AppCompatImageView historyIcon,
            final AppCompatImageView muteIcon,
            final AppCompatImageView optionsIcon,
            final ProgressBar progressBar,
            final AppCompatTextView timeText,
            final CircleLineVisualizer visualizer) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fields are filled by argument position, not by name: thirdImage gets controlIcon,
        // secondImage gets historyIcon, fourthImage gets muteIcon and firstImage gets optionsIcon.
        this.thirdImage = controlIcon;
        this.secondImage = historyIcon;
        this.fourthImage = muteIcon;
        this.firstImage = optionsIcon;
        this.progressBar = progressBar;
        this.timeText = timeText;
        this.visualizer = visualizer;
    }
}
