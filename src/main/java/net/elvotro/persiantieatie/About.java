/*
 * Shows the about screen: a toolbar back arrow that acts like the system back key, four text
 * blocks drawn in the byekan.ttf asset font, and an image loaded with Glide.
 */
package net.elvotro.persiantieatie;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class About extends AppCompatActivity {
    Typeface typeface;

    /**
     * Loads the arrow image with Glide and sends its tap to onBackPressed, so closing this screen
     * works the same as the hardware back key.
     */
    private void setupToolbar(){
        ImageView toolbarBack=findViewById(R.id.toolbar_back);
        Glide.with(this).load(R.drawable.back).into(toolbarBack);
        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        setupToolbar();

        // One typeface is built here and reused for all four text views instead of reading the
        // asset once per view.
        typeface=Typeface.createFromAsset(this.getAssets(),"byekan.ttf");
        TextView text1=findViewById(R.id.about_text1);
        TextView text2=findViewById(R.id.about_text2);
        TextView text3=findViewById(R.id.about_text3);
        TextView text4=findViewById(R.id.about_text4);
        text1.setTypeface(typeface);
        text2.setTypeface(typeface);
        text3.setTypeface(typeface);
        text4.setTypeface(typeface);
        ImageView imageView=findViewById(R.id.image_about);
        Glide.with(this).load(R.drawable.kurdsoft_white).into(imageView);
    }
}
