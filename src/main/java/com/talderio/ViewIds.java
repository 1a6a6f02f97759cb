/*
 * Collects R.id values under the names the Kotlin screens look up, so each of those names maps to
 * a layout id in one place; tvBack, for one, resolves to iv_left_icon.
 */
package com.talderio;

/**
 * View ids the Kotlin screens look up with findViewById. tvBack is the back icon of the action bar
 * (IpacActionBar's left icon).
 */
public class ViewIds {
    public static final int webView = R.id.webView;
    public static final int tabLayout = R.id.tabLayout;
    public static final int tvBack = R.id.iv_left_icon;
}
