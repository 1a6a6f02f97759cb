// Stands in for the unserved lib.drawer.core sliding drawer: the activity's content slides to the right
// to uncover a menu inflated from the given layout, by openMenu/closeMenu or by dragging.
package lib.drawer.core;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import java.util.ArrayList;
import java.util.List;

public class DrawerBuilder {

    /** Told when the menu has opened (hide) or closed (show) fully. */
    public interface MenuStateListener {
        void hideActionButton();

        void showActionButton();
    }

    private final Activity activity;
    private final List<MenuStateListener> listeners = new ArrayList<>();
    private boolean menuOpened;
    private boolean contentClickableWhenMenuOpened = true;
    private Bundle savedState;
    @LayoutRes
    private int menuLayout;

    public DrawerBuilder(Activity activity) {
        this.activity = activity;
    }

    public DrawerBuilder withMenuOpened(boolean opened) {
        menuOpened = opened;
        return this;
    }

    /** False: while the menu is open, a tap on the content only closes the menu. */
    public DrawerBuilder withContentClickableWhenMenuOpened(boolean clickable) {
        contentClickableWhenMenuOpened = clickable;
        return this;
    }

    /** The activity's saved state: the menu comes back open if it was open when the state was saved. */
    public DrawerBuilder withSavedState(Bundle state) {
        savedState = state;
        return this;
    }

    public DrawerBuilder withMenuLayout(@LayoutRes int layout) {
        menuLayout = layout;
        return this;
    }

    public DrawerBuilder addMenuStateListener(MenuStateListener listener) {
        listeners.add(listener);
        return this;
    }

    /** Moves the activity's content into the drawer layout, with the menu behind it. */
    public DrawerNav inject() {
        ViewGroup contentParent = activity.findViewById(android.R.id.content);
        View content = contentParent.getChildAt(0);
        contentParent.removeView(content);
        DrawerNav drawer = new DrawerNav(activity, contentClickableWhenMenuOpened, listeners);
        View menu = LayoutInflater.from(activity).inflate(menuLayout, drawer, false);
        drawer.setViews(menu, content);
        contentParent.addView(drawer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        boolean opened = savedState != null && savedState.containsKey(DrawerNav.STATE_OPENED)
                ? savedState.getBoolean(DrawerNav.STATE_OPENED) : menuOpened;
        drawer.setOpened(opened, false);
        drawer.keepStateWith(activity);
        return drawer;
    }
}
