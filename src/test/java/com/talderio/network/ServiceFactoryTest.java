package com.talderio.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;


import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;
import com.talderio.utils.PrefsManager;

import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The headers ServiceFactory adds, seen by a probe that records them. The probe is reached by
 * ApiInterface's full-URL call, since ServiceFactory's base URL is the shared replacement server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServiceFactoryTest {

    private static HttpServer probe;
    private static String url;
    private static final AtomicReference<Headers> seen = new AtomicReference<>();

    @BeforeClass
    public static void startProbe() throws Exception {
        // ServiceFactory reads its base URL once per class loader: the shared setting comes first.
        assertNotNull(ServerTest.API);
        probe = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        probe.createContext("/probe", exchange -> {
            seen.set(exchange.getRequestHeaders());
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        probe.start();
        url = "http://127.0.0.1:" + probe.getAddress().getPort() + "/probe";
    }

    @AfterClass
    public static void stopProbe() {
        probe.stop(0);
    }

    @Test
    public void sendsTeluguAsTaAndTheAccessTokenOnlyWhenStored() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ServiceFactory.createService(context, ApiInterface.class).checkTweets(url).execute();
        assertNull(seen.get().getFirst("Accesstoken"));

        PrefsManager.setSelectedLanguage(context, "te");
        PrefsManager.getInstance().setStringPref(context, PrefsManager.accessTokenKey, "token-1");
        ServiceFactory.createService(context, ApiInterface.class).checkTweets(url).execute();

        Headers headers = seen.get();
        assertEquals("ta", headers.getFirst("lang"));
        assertEquals("token-1", headers.getFirst("Accesstoken"));
        assertEquals("android", headers.getFirst("platform"));
        assertEquals("Basic QVBJX1VTRVJOQU1FOkFQSV9QQVNTV09SRA==", headers.getFirst("Authorization"));
    }
}
