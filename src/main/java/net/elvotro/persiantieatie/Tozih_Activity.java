/*
 * Shows the content items of one Category, passed in as the "post" extra, in a list drawn by
 * TozihAdapter, with the post title in the toolbar and two optional ad banners. onCreate reads the
 * Category, hands its items list to the adapter, and then calls loadBanners and setupToolbar.
 * loadBanners sends one POST request whose JSON reply controls both banners. The destroyed flag,
 * set in onDestroy, keeps a late reply from touching the views.
 */
package net.elvotro.persiantieatie;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.elvotro.persiantieatie.adapters.TozihAdapter;
import net.elvotro.persiantieatie.objects.Category;
import net.elvotro.persiantieatie.objects.Item;
import net.elvotro.persiantieatie.objects.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class Tozih_Activity extends AppCompatActivity {
    Context context;
    ImageView topBanner, bottomBanner;
    /**
     * The Category from the "post" extra; its title fills the toolbar and its items fill the list.
     */
    Category post;
    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    TozihAdapter adapter;
    /**
     * Set in onDestroy and read by the banner callback, which may run after the screen is gone.
     */
    boolean destroyed = false;
    RequestQueue queue;
    /**
     * Replaced in onCreate by the Category's own items list, which the adapter then reads
     * directly.
     */
    ArrayList<Item> contents = new ArrayList<>();
    Typeface typeface;

    private void loadBanners() {
        Random random = new Random();
        // Five random ints in [0, 999999998] are joined as decimal text, giving 5 to 45 digits.
        // For example, 7, 80, 9, 1 and 23 give "7809123". Calls almost never
        // share a URL.
        String url = "https://ads.example/tie_persian_ads.php?rnd=" + random.nextInt(999999999) + random.nextInt(999999999)
                + random.nextInt(999999999) + random.nextInt(999999999) + random.nextInt(999999999);
        Logger.log("banner url is :" + url);
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Ignores the reply once onDestroy has run.
                if (!destroyed) {
                    try {
                        JSONObject object = new JSONObject(response);
                        // "state2" drives topBanner and "state3" drives bottomBanner, and each is
                        // shown only when its value is 1. A missing or non-number "state2" throws
                        // before "state3" is read, so in that case neither banner changes.
                        if (object.getInt("state2") == 1) {
                            topBanner.setVisibility(View.VISIBLE);
                            String banner2 = object.getString("image2");
                            // Final so the click listener can use it; this inner url shadows the
                            // request URL of the same name.
                            final String url = object.getString("url2");
                            Glide.with(context).load(banner2).into(topBanner);
                            topBanner.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                    startActivity(intent);
                                }
                            });
                        }
                        // Same pattern as the top banner, using the keys ending in 3.
                        if (object.getInt("state3") == 1) {
                            bottomBanner.setVisibility(View.VISIBLE);
                            String banner3 = object.getString("image3");
                            final String url = object.getString("url3");
                            Glide.with(context).load(banner3).into(bottomBanner);
                            bottomBanner.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                    startActivity(intent);
                                }
                            });
                        }
                    } catch (JSONException e) {
                        // A JSON error is only logged, so any banner already shown stays as set.
                        Logger.log("error in json: " + e);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Logger.log("error: " + error);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                Random random = new Random();
                // Built each time Volley asks for the POST body, so each send carries a fresh
                // "rnd" of two random ints joined as text.
                params.put("rnd", "" + random.nextInt(999999999) + random.nextInt(999999999));
                return params;
            }
        };
        // 25 s first timeout and up to 4 retries. A multiplier of 1 doubles the timeout on each
        // retry, giving waits of 25, 50, 100, 200 and 400 s.
        request.setRetryPolicy(new DefaultRetryPolicy(25000, 4, 1));
        (queue = Volley.newRequestQueue(this, new HurlStack())).add(request);
    }

    private void setupToolbar() {
        ImageView imageView = findViewById(R.id.toolbar_back);
        Glide.with(this).load(R.drawable.back).into(imageView);
        TextView textView = findViewById(R.id.toolbar_text);
        // The title comes from the post, so this must run after post is read in onCreate.
        textView.setText(post.getTitle());
        textView.setTypeface(typeface);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar back icon acts like the system back button.
                onBackPressed();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setLayoutDirection needs API 17, so older devices keep their default direction.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        setContentView(R.layout.activity_tozih);
        // Created before setupToolbar, which applies it to the title view.
        typeface = Typeface.createFromAsset(getAssets(), "byekan.ttf");

        Intent intent = getIntent();
        // Requires the launching Intent to carry a Category under "post", as
        // Tie_List_Activity.onItemClick puts it; without the extra, post is null here.
        post = (Category) intent.getSerializableExtra("post");
        contents = post.getItems();
        recyclerView = findViewById(R.id.mRecycler);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter receives the Category's own list, not a copy.
        adapter = new TozihAdapter(this, contents);
        recyclerView.setAdapter(adapter);
        topBanner = findViewById(R.id.banner2);
        bottomBanner = findViewById(R.id.banner3);
        // Must be set before loadBanners, since its reply callback passes context to Glide.
        context = this;
        loadBanners();
        setupToolbar();
    }

    @Override
    protected void onDestroy() {
        // Set before the queue stops, so any reply already delivered is skipped.
        destroyed = true;
        queue.stop();
        super.onDestroy();
    }
}
