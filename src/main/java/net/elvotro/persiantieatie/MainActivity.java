/*
 * Runs the home screen: a toolbar, a navigation drawer whose entries are redrawn in the byekan.ttf
 * font, and a list of five topics whose taps open either a topic list screen for a category number
 * or a single description screen. It also serves as the listener for the share dialog, which
 * shares either a text message or the installed APK, and for the rating dialog. A rating prompt is
 * driven by two integers kept in the "ratenum" preferences file: back-key exits are counted, and
 * once the saved count reaches 2 the next back press shows the rating dialog instead of closing.
 * Firebase messaging topics are subscribed on every start.
 */
package net.elvotro.persiantieatie;

import android.app.FragmentManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.reflect.Method;
import java.util.ArrayList;

import net.elvotro.persiantieatie.adapters.MainAdapter;
import net.elvotro.persiantieatie.objects.Category;
import net.elvotro.persiantieatie.objects.CustomTypefaceSpan;
import net.elvotro.persiantieatie.objects.Logger;
import net.elvotro.persiantieatie.objects.MainItem;
import net.elvotro.persiantieatie.objects.MyDialog;
import net.elvotro.persiantieatie.objects.Rating_dialog;
import net.elvotro.persiantieatie.objects.TieCatalog;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener,OnItemClickListener,MyDialog.ActionListener, Rating_dialog.RatingListener {
    Toolbar toolbar;
    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    MainAdapter adapter;
    Rating_dialog ratingDialog;
    /**
     * Opened in onCreate on the "ratenum" file; key "ratenum" holds the back-exit count and key
     * "ratemode" becomes 1 once the user rates or declines.
     */
    public SharedPreferences preferences;
    Context context;
    SharedPreferences.Editor editor;
    Typeface typeface ;
    private NavigationView navigationView;
    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle toggle;
    ArrayList<MainItem> items=new ArrayList<>();

    /**
     * Back-key exits counted so far, loaded from preferences; onBackPressed shows the rating
     * dialog when it equals 2.
     */
    public int rateNum=0;
    /**
     * Non-zero once the user has rated or declined, read from preferences at start; onBackPressed
     * then exits without counting.
     */
    public int rateMode =0;
    /**
     * Set when the back key opened the rating dialog, so that answering with rateBad or rateLater
     * closes the activity as the user asked.
     */
    public boolean exitAfterRate=false;

    /**
     * Wraps the whole title, from 0 to its length, in a CustomTypefaceSpan so the menu entry draws
     * in byekan.ttf; a new Typeface is read from the asset on each call.
     */
    private void applyFont(MenuItem item){
        Typeface typeface=Typeface.createFromAsset(this.getAssets(),"byekan.ttf");
        CustomTypefaceSpan customTypefaceSpan=new CustomTypefaceSpan("",typeface);
        SpannableString spannableString = new SpannableString(item.getTitle());
        spannableString.setSpan(customTypefaceSpan,0,spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        item.setTitle(spannableString);
    }
    private void setupDrawer(){
        navigationView =findViewById(R.id.mainDrawer);
        navigationView.setNavigationItemSelectedListener(this);
        drawerLayout=findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's drawer icon to the drawer; syncState makes the icon match
        // the drawer's current open or closed state.
        toggle=new ActionBarDrawerToggle(this,drawerLayout,toolbar,R.string.drawer_open,R.string.drawer_close);
        drawerLayout.setDrawerListener(toggle);
        toggle.syncState();

        // Restyles every top-level entry, and for entries with a non-empty submenu each submenu
        // entry first.
        Menu m = navigationView.getMenu();
        for (int i=0;i <m.size();i++) {
            MenuItem mi = m.getItem(i);

            //for applying a font to subMenu ...
            SubMenu subMenu = mi.getSubMenu();
            if (subMenu!=null && subMenu.size() >0 ) {
                for (int j=0; j <subMenu.size();j++) {
                    MenuItem subMenuItem = subMenu.getItem(j);
                    applyFont(subMenuItem);
                }
            }

            applyFont(mi);
        }
    }
    private void setupToolbar(){
        toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        setTitle("");
        ImageView appImage=findViewById(R.id.toolbar_image);
        Glide.with(this).load(R.drawable.toolbar_image).into(appImage);

        ImageView shareImage=findViewById(R.id.share_image);
        Glide.with(this).load(R.drawable.share_app).into(shareImage);

        RelativeLayout shareSection=findViewById(R.id.share_section);
        // Tapping the toolbar share area opens the same dialog as the drawer's share entry.
        shareSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShareDialog();
            }
        });

    }
    /**
     * Positions follow the order of items added in onCreate. Positions 0, 2, 3 and 4 open
     * Tie_List_Activity with category numbers 1, 3, 6 and 2 and a title under "name"; position 1
     * skips the list and opens Tozih_Activity directly with one category under "post". Any other
     * position does nothing.
     */
    @Override
    public void onItemClick(int position) {
        Intent intent;
        String name;
        if(position==0){
            intent=new Intent(this,Tie_List_Activity.class);
            intent.putExtra("cat",1);
            name="کراوات";
        }else if(position==1){
            TieCatalog tieCatalog=new TieCatalog();
            ArrayList<Category> categories=tieCatalog.getTies();
            Intent intentTosih=new Intent(this,Tozih_Activity.class);
            // Index 4 is the fifth category, so getTies() must return at least five entries or get
            // throws IndexOutOfBoundsException.
            intentTosih.putExtra("post",categories.get(4));
            startActivity(intentTosih);
            return;
        }else if(position==2){
            intent=new Intent(this,Tie_List_Activity.class);
            intent.putExtra("cat",3);
            name="دستمال جیبی";
        }else if(position==3){
            intent=new Intent(this,Tie_List_Activity.class);
            intent.putExtra("cat",6);
            name="بند کفش";
        }else if(position==4){
            intent=new Intent(this,Tie_List_Activity.class);
            intent.putExtra("cat",2);
            name="شال گردن";
        }else return;
        intent.putExtra("name",name);
        startActivity(intent);
    }
    /**
     * Returns true for the three handled drawer entries; false tells NavigationView the selection
     * was not handled.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        if(item.getItemId()==R.id.action_aboutus){
            startActivity(new Intent(this,About.class));
            return true;
        }else if(item.getItemId()==R.id.action_rateus){
            showRatingDialog();
            return true;
        }else if(item.getItemId()==R.id.action_share){
            showShareDialog();
            return true;
        }
        return false;
    }
    public void showShareDialog(){
        FragmentManager fm = getFragmentManager();
        MyDialog myDialog=new MyDialog();
        myDialog.show(fm,"mydialog");

    }
    /**
     * MyDialog callback: builds a plain-text share with a subject and a message holding the
     * download link, and lets the user pick the target app through the system chooser.
     */
    @Override
    public void openLink() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "اپلیکیشن کراوات");
        String shareBody = " سلام دوست من , پیشنهاد میکنم اپلیکیشن کراوات رو از لینک زیر دانلود کنی :\n http://tieapp.example/krawat ";
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "اشتراک گذاری بوسیله:"));
    }

    /**
     * MyDialog callback that shares the installed APK file. The path comes from
     * applicationInfo.sourceDir; if that lookup failed the path is still empty, so publicSourceDir
     * is tried next. Sharing only happens when the path is longer than three characters, so when
     * both lookups fail the call does nothing.
     */
    @Override
    public void openFile(){
        String apkFilePath="";
        ApplicationInfo infos = null;
        try {
            infos = getPackageManager().getPackageInfo(getPackageName() , 0).applicationInfo;
            apkFilePath=infos.sourceDir;
        } catch (PackageManager.NameNotFoundException e) {
        }

        if(apkFilePath.length()<2) {
            try {
                ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                apkFilePath = appInfo.publicSourceDir;
            }catch (PackageManager.NameNotFoundException e){

            }
        }
        if(apkFilePath.length()>3) {
            try {
                Logger.log("file path is:"+apkFilePath);
                Intent shareBtIntent = new Intent(Intent.ACTION_SEND);
                shareBtIntent.setType("application/zip");
                shareBtIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + apkFilePath));
                startActivity(Intent.createChooser(shareBtIntent, null));
            }catch (Exception e){
                // On N and later the catch calls StrictMode's disableDeathOnFileUriExposure by
                // reflection, as it is not public API, then sends the same file again with the APK
                // MIME type instead of zip. If the reflective call fails, the trace is printed and
                // the second send is still attempted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                        m.invoke(null);
                    } catch (Exception es) {
                        es.printStackTrace();
                    }
                }
                Intent shareBtIntent = new Intent(Intent.ACTION_SEND);
                shareBtIntent.setType("application/vnd.android.package-archive");
                shareBtIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + apkFilePath));
                startActivity(Intent.createChooser(shareBtIntent, null));
            }
        }
    }

    /**
     * Keeps the dialog in ratingDialog so the three RatingListener callbacks below can dismiss it;
     * they rely on this having run first.
     */
    public void showRatingDialog(){
        FragmentManager fm=getFragmentManager();
        ratingDialog=new Rating_dialog();
        ratingDialog.show(fm,"rating_dialog");
    }

    /**
     * Saves ratemode 1 and ratenum 5, so later launches read rateMode as non-zero and back exits
     * without the prompt. It then opens the store listing through the market: scheme, and if no
     * app handles that, ActivityNotFoundException is caught and the store's web page opens
     * instead. Unlike rateBad, it does not finish the activity even when exitAfterRate is set.
     */
    @Override
    public void rateAwesome() {
        editor=preferences.edit();
        editor.putInt("ratemode",1);
        editor.putInt("ratenum",5);
        editor.apply();
        editor.commit();
        Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName())));
        }
        ratingDialog.dismiss();
        rateNum=0;
    }

    /**
     * Records the refusal both in preferences and in rateMode, so the prompt stops in this session
     * and after restarts; the activity closes if the back key opened the dialog.
     */
    @Override
    public void rateBad() {
        editor=preferences.edit();
        editor.putInt("ratemode",1);
        editor.apply();
        editor.commit();
        rateMode=1;
        ratingDialog.dismiss();
        if(exitAfterRate){
            finish();
        }
    }

    /**
     * Leaves both the count and the mode unchanged, so the prompt can appear again on a later
     * exit.
     */
    @Override
    public void rateLater() {
        ratingDialog.dismiss();
        if(exitAfterRate){
            finish();
        }
    }

    /**
     * Order matters: an open drawer is closed first, then an answered prompt or a pending exit
     * leads to normal back handling, then a count of 2 shows the dialog, and otherwise the count
     * is raised, saved and the activity finished. Example with a saved count of 0: the first
     * launch's back press saves 1 and closes, the next launch's saves 2, and on the launch after
     * that back shows the rating dialog.
     */
    @Override
    public void onBackPressed() {
        if(drawerLayout.isDrawerOpen(GravityCompat.START)){
            drawerLayout.closeDrawer(GravityCompat.START);
            return;
        }
        if(rateMode!=0 || exitAfterRate){
            super.onBackPressed();
            return;
        }
        editor=preferences.edit();
        // Setting exitAfterRate makes rateBad and rateLater close the activity once the user
        // answers.
        if(rateMode==0 && rateNum==2){
            editor.putInt("ratenum",0);
            exitAfterRate=true;
            showRatingDialog();
            return;
        }
        // The activity is ended with finish here, not super.onBackPressed; if saving throws, the
        // error is only logged and the activity stays open.
        rateNum++;
        Logger.log("ratenumber is:"+rateNum);
        try {
            editor.putInt("ratenum",rateNum);
            editor.apply();
            editor.commit();
            finish();
        }catch (Exception e){
            Logger.log("khata is "+e);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forces left-to-right layout on API 17 and later, whatever direction the device locale
        // would give.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        setContentView(R.layout.activity_main);
        // The count and mode are loaded before any back press can read them.
        preferences=getSharedPreferences("ratenum",MODE_PRIVATE);
        rateNum=preferences.getInt("ratenum",0);
        rateMode=preferences.getInt("ratemode",0);
        context=this;
        typeface=Typeface.createFromAsset(context.getAssets(),"byekan.ttf");

        setupToolbar();
        setupDrawer();

        recyclerView=findViewById(R.id.mRecycler);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Items are added after the adapter is attached, and refresh is called afterwards; the
        // order they are added in fixes the positions onItemClick maps.
        adapter=new MainAdapter(this,items);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        items.add(new MainItem("کراوات" ,"انواع مدل‌های بستن کراوات",R.drawable.img_kravat));
        items.add(new MainItem("پاپیون" ,"نحوه‌ی بستن پاپیون",R.drawable.img_papion));
        items.add(new MainItem("دستمال جیبی" ,"نحوه‌ی تا کردن دستمال جیب",R.drawable.pocket_square));
        items.add(new MainItem("بند کفش" ,"راه های زیبا برای بستن بند کفش",R.drawable.shoes_tie));
        items.add(new MainItem("شال گردن مردانه" ,"مدل‌های متنوع بستن شالگردن",R.drawable.img_shall));

        adapter.refresh();
        // Requests the messaging token and subscribes to two topics on every launch; the token
        // returned is not used here.
        FirebaseInstanceId.getInstance().getToken();
        FirebaseMessaging.getInstance().subscribeToTopic("persiantie");
        FirebaseMessaging.getInstance().subscribeToTopic("persiantie_google");


    }

}
