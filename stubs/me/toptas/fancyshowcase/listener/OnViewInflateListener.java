// Stands in for FancyShowCaseView (me.toptas.fancyshowcase, served by no registry here; the app has it
// obfuscated as l.b.a): a dimmed overlay over the activity with a clear window around one view and a
// custom layout on top; a touch closes it, and with showOnce it appears only the first time.
package me.toptas.fancyshowcase.listener;

import android.view.View;

public interface OnViewInflateListener {

    void onViewInflated(View view);
}
