/*
 * Shows the startup image for 1200 ms, then opens MainActivity and finishes itself, so back from
 * the home screen does not come back here.
 */
package net.elvotro.persiantieatie;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class Splash_Activity extends AppCompatActivity{
    ImageView splashImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forces left-to-right layout on API 17 and later, whatever the locale's direction.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        this.setContentView(R.layout.activity_splash);
        splashImage=findViewById(R.id.image_splash);
        Glide.with(this).load(R.drawable.startup).into(splashImage);
        // The Handler is bound to the main thread's looper, so the Runnable runs on the UI thread;
        // the 1200 ms count starts here, not when the image finishes loading.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run(){
                // This method will be executed once the timer is over
                // Start your app main activity
                Intent i = new Intent(Splash_Activity.this, MainActivity.class);
                startActivity(i);
                // close this activity
                finish();
            }
        }, 1200);

    }
}
