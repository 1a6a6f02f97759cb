// Stands in for AppStarter of the unserved lib.app.start library. Its only caller, IpacApplication.onCreate,
// calls prepare() and start(Application) last, after doing its own set-up (emoji, Twitter, Facebook,
// lifecycle observer); nothing in the app reads anything these calls would set, so both do nothing.
package lib.app.start;

import android.app.Application;

public final class AppStarter {

    private AppStarter() {
    }

    /** No work: nothing in the app depends on it. */
    public static void prepare() {
    }

    /** No work: nothing in the app depends on it. */
    public static void start(Application application) {
    }
}
