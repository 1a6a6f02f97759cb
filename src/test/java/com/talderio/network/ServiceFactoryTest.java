package com.talderio.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;


import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;
import com.talderio.utils.PrefsManager;

import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.ResponseBody;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Call;
import retrofit2.http.GET;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServiceFactoryTest {

    interface Probe {
        @GET("probe")
        Call<ResponseBody> probe();
    }

    private static HttpServer server;
    private static final AtomicReference<Headers> seen = new AtomicReference<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app/api/probe", exchange -> {
            seen.set(exchange.getRequestHeaders());
            byte[] body = "ok".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("talderio.api.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/app/api/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    @Test
    public void sendsTeluguAsTaAndTheStoredAccessToken() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PrefsManager.setSelectedLanguage(context, "te");
        PrefsManager.getInstance().setStringPref(context, PrefsManager.accessTokenKey, "token-1");

        String body = ServiceFactory.createService(context, Probe.class).probe().execute().body().string();

        assertEquals("ok", body);
        Headers headers = seen.get();
        assertEquals("ta", headers.getFirst("lang"));
        assertEquals("token-1", headers.getFirst("Accesstoken"));
        assertEquals("android", headers.getFirst("platform"));
        assertEquals("Basic QVBJX1VTRVJOQU1FOkFQSV9QQVNTV09SRA==", headers.getFirst("Authorization"));
    }

    @Test
    public void leavesOutTheAccessTokenWhenNoneIsStored() throws Exception {
        Context context = RuntimeEnvironment.getApplication();

        ServiceFactory.createService(context, Probe.class).probe().execute();

        assertNull(seen.get().getFirst("Accesstoken"));
    }
}
