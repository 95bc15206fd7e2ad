/*
 * Starts a local HTTPS server for each test. It answers the ad endpoint with that test's JSON and
 * every other path with a PNG, and then a screen is launched to check how its banners react to the
 * reply. The first test follows a served image into the list banner and the banner's click into a
 * view intent. The second checks that a reply without the second banner's state leaves both detail
 * banners hidden, and that destroying the screen shuts down Volley's dispatcher threads.
 */
package net.elvotro.persiantieatie;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.android.volley.CacheDispatcher;
import com.android.volley.NetworkDispatcher;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import net.elvotro.persiantieatie.objects.TieCatalog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The ad host ads.example points at this machine (surefire's jdk.net.hosts.file), where each test
 * answers the banner request over HTTPS, with the stand-in's certificate, with its own reply.
 */
@RunWith(RobolectricTestRunner.class)
public class AdBannerTest {
    /**
     * Set by serve and stopped after each test, so every test has to call serve before anything
     * else.
     */
    private HttpsServer server;

    private void serve(String reply) throws Exception {
        final byte[] json = reply.getBytes(StandardCharsets.UTF_8);
        // Every path other than the ad endpoint gets the app's own startup PNG, so the image URLs
        // in a reply resolve to bytes that Glide can decode.
        final byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/startup.png"));
        char[] password = "standin".toCharArray();
        KeyStore keys = KeyStore.getInstance("JKS");
        try (FileInputStream in = new FileInputStream("stubs/ad-server/keystore.jks")) {
            keys.load(in, password);
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        // Only key managers are given, so the server presents its certificate; the null trust
        // managers and null random source take the platform defaults.
        ssl.init(factory.getKeyManagers(), null, null);
        // Port 443 is the default HTTPS port, so https URLs in a reply reach this server without
        // naming a port.
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", (HttpExchange exchange) -> {
            // Compares only the path, so a query string on the ad request does not change which
            // body is sent.
            byte[] body = exchange.getRequestURI().getPath().equals("/tie_persian_ads.php") ? json : png;
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /**
     * Counts live Volley dispatcher threads; comparing this with a count taken before launch tells
     * whether the screen's request queue was stopped.
     */
    private static long volleyThreads() {
        return Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> thread instanceof NetworkDispatcher || thread instanceof CacheDispatcher).count();
    }

    @Test
    public void listBannerShowsTheServedImageAndOpensItsLink() throws Exception {
        // The reply turns on only the first banner and gives its image and its click target.
        serve("{\"state1\":1,\"image1\":\"https://ads.example/b1.png\",\"url1\":\"http://example.org/ad\"}");
        Tie_List_Activity activity = Robolectric.buildActivity(Tie_List_Activity.class,
                new Intent().putExtra("cat", 1).putExtra("name", "کراوات")).setup().get();
        ImageView banner = (ImageView) activity.findViewById(R.id.banner1);
        TestUtil.waitForImage(banner, "https://ads.example/b1.png");
        assertEquals(View.VISIBLE, banner.getVisibility());
        banner.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("http://example.org/ad", open.getDataString());
    }

    @Test
    public void detailWithoutState2SkipsTheBottomBannerTooAndStopsItsQueueWhenDestroyed() throws Exception {
        serve("{\"state3\":1,\"image3\":\"http://ads.example/b3.png\",\"url3\":\"http://example.org/ad\"}");
        long threads = volleyThreads();
        ActivityController<Tozih_Activity> controller = Robolectric.buildActivity(Tozih_Activity.class,
                new Intent().putExtra("post", new TieCatalog().getTies().get(0))).setup();
        Tozih_Activity activity = controller.get();
        // The reply lacks state2, and the screen logs a JSON error instead of showing banners;
        // waiting for that log makes sure the reply was handled before the visibility checks run.
        TestUtil.waitFor(() -> ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith("error in json")));
        assertEquals(View.GONE, activity.findViewById(R.id.banner2).getVisibility());
        // Banner 3 stays hidden even though the reply sets state3 to 1.
        assertEquals(View.GONE, activity.findViewById(R.id.banner3).getVisibility());
        controller.pause().stop().destroy();
        // Passes once the dispatcher count is back at or below the baseline taken before launch.
        TestUtil.waitFor(() -> volleyThreads() <= threads);
    }
}
