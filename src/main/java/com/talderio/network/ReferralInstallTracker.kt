package com.talderio.network

import android.content.Context
import com.talderio.utils.AppUtils
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Reports an app installation together with its referral code to the server in the background.
 */
object ReferralInstallTracker {

    @JvmStatic
    fun trackInstall(context: Context, referralCode: String?) {
        // GlobalScope binds the call to no screen, so it outlives the caller. execute() blocks,
        // hence Dispatchers.IO.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val service =
                    ServiceFactory.createService(context, ApiInterface::class.java)
                service.appInstallations(
                    referralCode,
                    AppUtils.getAndroidId(context)
                ).execute()
            } catch (e: IOException) {
                // Tracking is best-effort; a request that cannot reach the server is dropped.
            }
        }
    }

}
