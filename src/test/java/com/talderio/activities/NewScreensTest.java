/*
 * Robolectric tests of two screens. The first drives the language screen through its Next button.
 * The second simulates an online form finishing and checks the result the screen hands back. setUp
 * creates FirebaseInitProvider before each test so Firebase is initialised before any activity
 * starts.
 */
package com.talderio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.google.firebase.provider.FirebaseInitProvider;
import com.talderio.R;
import com.talderio.models.LanguageData;
import com.talderio.utils.PrefsManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewScreensTest {

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.talderio.firebaseinitprovider");
    }

    /** The first screen stores the picked language and goes on to mobile-number verification. */
    @Test
    public void languageChoiceIsStoredAndLeadsToVerification() {
        ChooseLanguageStartActivity activity = Robolectric.buildActivity(ChooseLanguageStartActivity.class).setup().get();
        activity.findViewById(R.id.btnNext).performClick();
        // Before any language is picked, Next starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Calls the selection callback directly, as the list would, with position 1 and the code
        // "te".
        activity.onLanguageSelected(1, new LanguageData("Telugu", "Telugu", "te"));
        activity.findViewById(R.id.btnNext).performClick();

        // The stored code is read back through the same PrefsManager call that LanguageHelper
        // uses.
        assertEquals("te", PrefsManager.getSelectedLanguage(activity));
        assertEquals(VerifyMobileNumberActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** An online form hands back how many forms its pages reported done (request 21016). */
    @Test
    public void onlineFormReturnsTheReportedCount() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivityBasic.class)
                .putExtra("URL_EXTRA", "http://127.0.0.1:1/form")
                .putExtra("WEB_VIEW_TITLE", "Form");
        WebViewActivityBasic activity = Robolectric.buildActivity(WebViewActivityBasic.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        // Fires onPageFinished by hand with a URL carrying count=3, because Robolectric's WebView
        // loads no pages.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "http://127.0.0.1:1/form/done?count=3");

        activity.onBackPressed();

        // Back finishes with RESULT_CANCELED yet still attaches the count extra, and the test pins
        // down both.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertEquals(3, shadowOf(activity).getResultIntent().getIntExtra("count", -1));
    }
}
