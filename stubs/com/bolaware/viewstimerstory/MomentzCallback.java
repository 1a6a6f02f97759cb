// Stands in for the Momentz story player (com.bolaware.viewstimerstory, served by no registry here; the app
// has it obfuscated as j.c.a): shows a list of views one after another, each for its duration, with a
// progress bar per view; a tap on the left or right half goes back or on.
package com.bolaware.viewstimerstory;

import android.view.View;

public interface MomentzCallback {

    /** A page is now shown (also when it is shown again). */
    void onNextCalled(View view, Momentz momentz, int index);

    /** The last page has run out. */
    void done();
}
