// Stands in for the Momentz story player (com.bolaware.viewstimerstory, served by no registry here; the app
// has it obfuscated as j.c.a): shows a list of views one after another, each for its duration, with a
// progress bar per view; a tap on the left or right half goes back or on.
package com.bolaware.viewstimerstory;

import android.view.View;

/** One page: a view and how many seconds it stays. */
public class MomentzView {

    private final View view;
    private final int durationInSeconds;

    public MomentzView(View view, int durationInSeconds) {
        this.view = view;
        this.durationInSeconds = durationInSeconds;
    }

    public View getView() {
        return view;
    }

    public int getDurationInSeconds() {
        return durationInSeconds;
    }
}
