/*
 * Shows step-by-step instructions for one lacing pattern group, received as a Category under the
 * "post" extra. Four pair-count buttons (3 to 6, starting at 6) each set selected and call
 * loadItems, which highlights the chosen button, asks PatternCatalog for the category matching the
 * group id and count, adds a heading item and installs a new TozihAdapter. Alongside, loadBanner
 * posts a request and, if the JSON answer turns it on, shows a clickable image banner. onDestroy
 * sets destroyed and stops the queue, so a late answer does not touch the finished screen.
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
import net.elvotro.persiantieatie.objects.PatternCatalog;

import org.json.JSONException;
import org.json.JSONObject;

public class Shoe_Tozih_activity extends AppCompatActivity {
    Context context;
    ImageView  banner;
    Category category;
    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    TozihAdapter adapter;
    ImageView imageThree, imageFour, imageFive, imageSix;
    Typeface typeface;
    /**
     * Set in onDestroy and checked by the banner response, which may arrive after the screen is
     * gone.
     */
    boolean destroyed=false;
    RequestQueue queue;
    ArrayList<Item> items=new ArrayList<>();
    /**
     * Chosen pair count, one of 3, 4, 5 or 6; loadItems reads it both to pick the highlighted
     * image and for the catalog lookup.
     */
    int selected=6;
    /**
     * Group id of the incoming category, set in onCreate before the first loadItems.
     */
    int groupId=-1;

    PatternCatalog patterns=new PatternCatalog();

    /**
     * Each branch loads the selected drawable for one button and the plain one for the other
     * three, so exactly one looks chosen; a value outside 3 to 6 leaves the images as they were.
     * It then swaps in a new adapter over the looked-up category's items.
     */
    private void loadItems() {
        if (selected == 6) {
            Glide.with(this).load(R.drawable.three).into(imageThree);
            Glide.with(this).load(R.drawable.four).into(imageFour);
            Glide.with(this).load(R.drawable.five).into(imageFive);
            Glide.with(this).load(R.drawable.six_choosed).into(imageSix);
        } else if (selected == 5) {
            Glide.with(this).load(R.drawable.three).into(imageThree);
            Glide.with(this).load(R.drawable.four).into(imageFour);
            Glide.with(this).load(R.drawable.five_choosed).into(imageFive);
            Glide.with(this).load(R.drawable.six).into(imageSix);
        } else if (selected == 4) {
            Glide.with(this).load(R.drawable.three).into(imageThree);
            Glide.with(this).load(R.drawable.four_choosed).into(imageFour);
            Glide.with(this).load(R.drawable.five).into(imageFive);
            Glide.with(this).load(R.drawable.six).into(imageSix);
        } else if (selected == 3) {
            Glide.with(this).load(R.drawable.three_choosed).into(imageThree);
            Glide.with(this).load(R.drawable.four).into(imageFour);
            Glide.with(this).load(R.drawable.five).into(imageFive);
            Glide.with(this).load(R.drawable.six).into(imageSix);
        }
        category=patterns.findPattern(groupId, selected);
        items=category.getItems();
        // The heading item is built with position 4 and the category title, and is added only when
        // the first item does not already have position 4, so a list that already starts with a
        // heading gets no second one on a later tap. get(0) needs a non-empty list, or it throws
        // IndexOutOfBoundsException.
        if(items.get(0).getPosition()!=4)
            items.add(0,new Item(4,"آموزش گام به گام "+category.getTitle()));
        adapter=new TozihAdapter(this, items);
        adapter.setEnabled(true);
        recyclerView.setAdapter(adapter);
    }

    private void loadBanner() {
        Random rand=new Random();
        // The rnd value is five random ints from 0 to 999999998 joined as text, so every request
        // URL differs; for example 5, 831, 2, 40 and 7 give 58312407.
        String url="https://tieapp.example/tie_persian_ads.php?rnd="+(rand.nextInt(999999999))+(rand.nextInt(999999999))+(rand.nextInt(999999999))+(rand.nextInt(999999999))+(rand.nextInt(999999999));
        Logger.log("banner url is :" + url);
        StringRequest request = new StringRequest(StringRequest.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(final String response) {
                // Answers arriving after onDestroy are ignored. The banner is shown only when
                // state2 is 1, with image2 as the image address and url2 as the page opened on
                // tap. A missing key or malformed body throws JSONException, which is logged and
                // leaves the banner unchanged.
                if(!destroyed) {
                    try {
                        JSONObject object = new JSONObject(response);
                        if (object.getInt("state2") == 1) {
                            banner.setVisibility(View.VISIBLE);
                            final String imageUrl = object.getString("image2");
                            final String link = object.getString("url2");
                            Glide.with(context).load(imageUrl).into(banner);
                            banner.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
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
                Logger.log("error: "+error);
            }
        }
        )
        {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> parameters = new HashMap<>();
                Random rand=new Random();
                parameters.put("rnd", ""+rand.nextInt(999999999)+rand.nextInt(999999999));
                return parameters;
            }
        };
        // Timeout 25000 ms, 4 retries, backoff multiplier 1. Each failure adds timeout × multiplier,
        // so attempts wait 25, 50, 100, 200 and 400 s.
        request.setRetryPolicy(new DefaultRetryPolicy(25000, 4, 1f));
        // Each call creates a new request queue, stopped in onDestroy.
        (queue=Volley.newRequestQueue(this, new HurlStack()))
                .add(request);
    }

    private void setupToolbar() {
        ImageView toolbarBack = findViewById(R.id.toolbar_back);
        Glide.with(this).load(R.drawable.back).into(toolbarBack);
        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        ImageView appImage=findViewById(R.id.toolbar_image);
        Glide.with(this).load(R.drawable.toolbar_image).into(appImage);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        setContentView(R.layout.activity_shoe_tozih);
        setupToolbar();

        typeface = Typeface.createFromAsset(this.getAssets(),"byekan.ttf");
        TextView textView=findViewById(R.id.text_number_of_pairs);
        textView.setTypeface(typeface);

        // The caller must put a Category under "post"; without it category is null and getGroupId
        // throws NullPointerException.
        category = (Category) getIntent().getSerializableExtra("post");
        groupId=category.getGroupId();

        imageThree = findViewById(R.id.image_three);
        imageFour = findViewById(R.id.image_four);
        imageFive = findViewById(R.id.image_five);
        imageSix = findViewById(R.id.image_six);

        if (groupId == 30) { // the three-pair option is hidden for this group
            imageThree.setVisibility(View.INVISIBLE);
        }

        recyclerView=findViewById(R.id.mRecycler);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        banner=findViewById(R.id.banner3);

        context = this;

        // loadItems needs recyclerView and the four images found above, and loadBanner needs
        // banner and context, so both run only after those are set.
        loadItems();
        loadBanner();

        // Each button only sets selected and reloads, so tapping the button already chosen
        // rebuilds the same list.
        imageSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selected = 6;
                loadItems();
            }
        });
        imageFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selected = 5;
                loadItems();
            }
        });
        imageFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selected = 4;
                loadItems();
            }
        });
        imageThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selected = 3;
                loadItems();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // queue was created by loadBanner during onCreate, so it is set here; destroyed still
        // covers any response delivered after stop.
        destroyed=true;
        queue.stop();
        super.onDestroy();
    }
}
