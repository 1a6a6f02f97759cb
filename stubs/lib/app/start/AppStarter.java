// Stands in for AppStarter of the unserved lib.app.start library. Its only caller, IpacApplication.onCreate,
// calls prepare() and start(Application) last, after its own set-up (emoji, Twitter, Facebook, lifecycle
// observer). The one library the app uses without starting it anywhere else is Branch: LandingActivity
// opens a Branch session, which needs the instance created in the Application, so start() creates it.
package lib.app.start;

import android.app.Application;

import io.branch.referral.Branch;

public final class AppStarter {

    private AppStarter() {
    }

    /** No work: nothing in the app depends on it. */
    public static void prepare() {
    }

    /** Creates the Branch instance that LandingActivity's session builder uses. */
    public static void start(Application application) {
        Branch.getAutoInstance(application);
    }
}
