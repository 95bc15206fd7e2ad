package net.elvotro.persiantieatie;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import net.elvotro.persiantieatie.objects.TieCatalog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The ad host ads.example points at this machine (surefire's jdk.net.hosts.file), where each test
 * answers the banner request with its own reply.
 */
@RunWith(RobolectricTestRunner.class)
public class AdBannerTest {
    private HttpServer server;

    private void serve(String reply) throws Exception {
        final byte[] json = reply.getBytes(StandardCharsets.UTF_8);
        final byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/startup.png"));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        server.createContext("/", (HttpExchange exchange) -> {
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

    @Test
    public void listBannerShowsTheServedImageAndOpensItsLink() throws Exception {
        serve("{\"state1\":1,\"image1\":\"http://ads.example/b1.png\",\"url1\":\"http://example.org/ad\"}");
        Tie_List_Activity activity = Robolectric.buildActivity(Tie_List_Activity.class,
                new Intent().putExtra("cat", 1).putExtra("name", "کراوات")).setup().get();
        ImageView banner = (ImageView) activity.findViewById(R.id.banner1);
        TestUtil.waitForImage(banner, "http://ads.example/b1.png");
        assertEquals(View.VISIBLE, banner.getVisibility());
        banner.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("http://example.org/ad", open.getDataString());
    }

    @Test
    public void detailWithoutState2SkipsTheBottomBannerToo() throws Exception {
        serve("{\"state3\":1,\"image3\":\"http://ads.example/b3.png\",\"url3\":\"http://example.org/ad\"}");
        Tozih_Activity activity = Robolectric.buildActivity(Tozih_Activity.class,
                new Intent().putExtra("post", new TieCatalog().getTies().get(0))).setup().get();
        TestUtil.waitFor(() -> ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith("error in json")));
        assertEquals(View.GONE, activity.findViewById(R.id.banner2).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.banner3).getVisibility());
    }
}
