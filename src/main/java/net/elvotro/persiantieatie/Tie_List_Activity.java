/*
 * Shows the posts of one category, chosen by the "cat" extra, as a tappable list, and loads one
 * optional ad banner from a web service. onCreate reads the extras and fills posts from
 * PatternCatalog when the category is 6 and from TieCatalog otherwise. It then wires a
 * CategoryAdapter whose row taps come back through onItemClick, and finally starts loadBanner.
 * onItemClick opens a detail screen with the tapped Category as the "post" extra, picking
 * Shoe_Tozih_activity for category 6. The destroyed flag, set in onDestroy, keeps a late network
 * reply from touching the views.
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

import net.elvotro.persiantieatie.adapters.CategoryAdapter;
import net.elvotro.persiantieatie.objects.Category;
import net.elvotro.persiantieatie.objects.Logger;
import net.elvotro.persiantieatie.objects.PatternCatalog;
import net.elvotro.persiantieatie.objects.TieCatalog;

import org.json.JSONException;
import org.json.JSONObject;

public class Tie_List_Activity extends AppCompatActivity implements OnItemClickListener {

    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    CategoryAdapter adapter;
    ImageView banner;
    /**
     * Set in onDestroy and checked by the banner reply callback, which can arrive after the screen
     * has finished.
     */
    boolean destroyed = false;
    RequestQueue queue;
    TieCatalog repository = new TieCatalog();
    /**
     * Filled in onCreate. The same list object goes to the adapter, and onItemClick indexes into
     * it with the adapter's row position.
     */
    ArrayList<Category> posts = new ArrayList<>();
    /**
     * Set to this in onCreate before loadBanner runs, because the reply callback passes it to
     * Glide.
     */
    Context context;
    Typeface typeface;
    String title = "";
    /**
     * Category id from the "cat" extra, or -1 when the extra is missing. The value 6 switches both
     * the data source in onCreate and the detail screen in onItemClick.
     */
    int catId =-1;

    private void loadBanner() {
        Random random = new Random();
        // Five random ints are appended as decimal text, so the URL changes from call to call.
        String url = "https://ads.example/tie_persian_ads.php?rnd=" + random.nextInt(999999999) + random.nextInt(999999999)
                + random.nextInt(999999999) + random.nextInt(999999999) + random.nextInt(999999999);
        Logger.log("banner url is :" + url);
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Skips the whole reply once onDestroy has run, so the views of a finished
                // activity are not touched.
                if (!destroyed) {
                    try {
                        JSONObject object = new JSONObject(response);
                        // Only a "state1" of 1 shows the banner; any other value leaves it as the
                        // layout defines it. A missing key or bad JSON throws here and is only
                        // logged.
                        if (object.getInt("state1") == 1) {
                            banner.setVisibility(View.VISIBLE);
                            String banner1 = object.getString("image1");
                            // Final so the click listener can open it later through an ACTION_VIEW
                            // intent.
                            final String url = object.getString("url1");
                            Glide.with(context).load(banner1).into(banner);
                            banner.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                    startActivity(intent);
                                }
                            });
                        }
                    } catch (JSONException e) {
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
                // Built each time Volley asks for the POST body, so every send carries its own
                // "rnd" value made of two random ints joined as text.
                Map<String, String> params = new HashMap<String, String>();
                Random random = new Random();
                params.put("rnd", "" + random.nextInt(999999999) + random.nextInt(999999999));
                return params;
            }
        };
        // 25 s first timeout and up to 4 retries. With a backoff multiplier of 1, Volley adds the
        // current timeout to itself on each retry, so the five attempts wait 25, 50, 100, 200 and
        // 400 s.
        request.setRetryPolicy(new DefaultRetryPolicy(25000, 4, 1));
        // Each call builds a new request queue, stopped in onDestroy.
        (queue = Volley.newRequestQueue(this, new HurlStack())).add(request);
    }

    private void setupToolbar() {
        ImageView imageView = findViewById(R.id.toolbar_back);
        Glide.with(this).load(R.drawable.back).into(imageView);
        TextView textView = findViewById(R.id.toolbar_text);
        textView.setText(title);
        textView.setTypeface(typeface);
        // The toolbar back icon behaves like the system back button.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onItemClick(int position) {
        Intent intent;
        // Category 6 opens Shoe_Tozih_activity; every other id, including -1, opens
        // Tozih_Activity.
        if (catId == 6) {
            intent = new Intent(this, Shoe_Tozih_activity.class);
        } else {
            intent = new Intent(this, Tozih_Activity.class);
        }
        // The Category goes as a Serializable extra, which Tozih_Activity reads back under the
        // same "post" key.
        intent.putExtra("post", posts.get(position));
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setLayoutDirection exists only from API 17, so older devices skip forcing a
        // left-to-right layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        setContentView(R.layout.activity_tie_list);

        Intent i = getIntent();
        catId = i.getIntExtra("cat", -1);
        title = i.getStringExtra("name");
        // This test must match the one in onItemClick, so that each row opens the screen that fits
        // its data source.
        if (catId == 6) {
            posts = (new PatternCatalog()).getSixHighPatterns(catId);
        } else {
            posts = repository.getTiesByCategory(catId);
        }
        // Created before setupToolbar, which applies it to the title view.
        typeface = Typeface.createFromAsset(getAssets(), "byekan.ttf");
        setupToolbar();
        Logger.log("cat to show is: " + catId + ", number of posts in this cat :" + posts.size());
        recyclerView = findViewById(R.id.mRecycler);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CategoryAdapter(this, posts);
        // Routes row taps from the adapter back to onItemClick.
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        banner = findViewById(R.id.banner1);
        // Must be assigned before loadBanner, since the reply callback uses it.
        context = this;
        loadBanner();
    }

    @Override
    protected void onDestroy() {
        // Set before the queue is stopped, so that any reply already on its way is ignored.
        destroyed = true;
        queue.stop();
        super.onDestroy();
    }
}
