/*
 * Main screen: it sets up a navigation drawer, an interstitial ad, a native ad with a banner
 * fallback, and a horizontal grid of other apps read from cached JSON. onCreate fixes the order:
 * the interstitial is created and loaded, the one-time URL task runs, then views, the native ad
 * and the splash check. The splash check either parses the cached JSON or downloads fresh JSON on
 * a worker thread and parses that. Parsed names, links and icon URLs live in static lists shared
 * with the grid adapter. isEntering and isLoading record what happened, and onBackPressed uses
 * them to choose how to leave.
 */
package elrirex.interestcalculator.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import elrirex.interestcalculator.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import unnamed.ApiClient;
import unnamed.AppPreferences;
import unnamed.UrlLoaderTask;
import unnamed.AppConstants;
import unnamed.MoreAppsAdapter;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;

public class FragmentActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {

    /**
     * Parallel lists indexed alike: entry i of each belongs to the same app. Because they are
     * static, every instance shares them; parseSplashJson clears and refills them and passes these
     * same list objects to MoreAppsAdapter.
     */
    public static ArrayList<String> imageUrls = new ArrayList<String>();
    public static ArrayList<String> appNames = new ArrayList<String>();
    public static ArrayList<String> appLinks = new ArrayList<String>();


    public RecyclerView moreAppsGrid;
    public ImageView startButton;
    public static ArrayList<String> savedItems = new ArrayList<>();


    /**
     * bannerView and bannerLayout both point at R.id.banner_layout. bannerView also anchors the
     * exit Snackbar, so it is only set once loadNativeAd has run.
     */
    private LinearLayout nativeAdView,bannerView;
    LinearLayout nativeAdContainer,bannerLayout;


    private ImageView navIcon;
    private DrawerLayout drawerLayout;

    private InterstitialAd interstitialAd;
    private SharedPreferences sharedPrefs;
    /**
     * Holds the "gm" preference: empty before the first run, "0" until the URL task has been
     * started while online, then "1".
     */
    private String adFlag;

    static SharedPreferences.Editor editor;


    private ArrayList<String> pendingNames, pendingIcons, pendingLinks;

    private AppPreferences prefs;

    /**
     * Milliseconds between now and the stored time of the last download. splashCachedForHrs is the
     * same span in whole hours, truncated, so 5 h 59 min gives 5.
     */
    private long splashTimeDiff = 0;
    /**
     * isEntering turns true once a non-empty app list has been parsed. isLoading turns true after
     * the first successful download and stays true.
     */
    private boolean isEntering = false;
    private boolean isLoading = false;
    private int splashCachedForHrs;

    /**
     * openTimesForApp gates the first-run default of "gm" in loadAdsFromUrl.
     * doubleBackToExitPressedOnce marks a first back press for 2000 ms.
     */
    int openTimesForApp = 0;
    int count = 0;
    boolean doubleBackToExitPressedOnce = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        // The field must be assigned before loadInterstitial, which calls loadAd on it.
        interstitialAd = createInterstitial();
        loadInterstitial();

        // From API 23, storage access is a runtime permission. Read and write are requested
        // together with request code 10 if either is missing. The request does not block, so
        // onCreate carries on meanwhile.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                int REQUEST_CODE_PERMISSION = 10;
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_PERMISSION);
            }
        }

        pendingNames = new ArrayList<String>();
        pendingIcons = new ArrayList<String>();
        pendingLinks = new ArrayList<String>();


        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Registers the device id string from resources as a test device with the Facebook
        // audience network SDK, so native ads on that device are test ads.
        AdSettings.addTestDevice(getResources().getString(R.string.device_id));
        // prefs must be set before checkSplashTime, parseSplashJson and onBackPressed read from
        // it.
        prefs = AppPreferences.getInstance(this);

        loadAdsFromUrl(AppConstants.appLink);

        setupViews();

        loadNativeAd();

        // Runs after setupViews because parsing the list sets the adapter on moreAppsGrid.
        checkSplashTime();

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's drawer icon to drawerLayout, and syncState shows the icon
        // for the current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        navIcon=(ImageView)findViewById(R.id.nav);
        // The nav image blinks with R.anim.blink and toggles the left drawer on tap, separately
        // from the toolbar toggle.
        Animation anim = AnimationUtils.loadAnimation(FragmentActivity.this, R.anim.blink);
        navIcon.startAnimation(anim);
        navIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    drawerLayout.closeDrawer(Gravity.LEFT);

                } else {
                    drawerLayout.openDrawer(Gravity.LEFT);
                }
            }

        });

    }

    /**
     * Starts UrlLoaderTask for url at most once while the stored flag persists. "gm" is seeded to
     * "0" on first use and set to "1" after the task is launched while online, so later calls skip
     * it. When offline the flag stays "0", and the next call tries again.
     */
    private void loadAdsFromUrl(String url) {

        sharedPrefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        adFlag = sharedPrefs.getString("gm", "");

        // With openTimesForApp at 0, an empty flag is written as "0" and read back, so adFlag is
        // not empty past this point.
        if (openTimesForApp == 0) {
            if (adFlag.equals("")) {
                SharedPreferences.Editor editor = sharedPrefs.edit();
                editor.putString("gm", "0");
                editor.commit();

                adFlag = sharedPrefs.getString("gm", "");

            }
        }

        if (isOnline()) {
            // Exceptions from starting the task or writing the flag are swallowed. If execute
            // throws, the flag stays "0" and a later call retries.
            try {
                if (adFlag.equals("0")) {
                    new UrlLoaderTask(getApplicationContext()).execute(url);
                    editor = sharedPrefs.edit();
                    editor.putString("gm", "1");
                    editor.commit();
                }
            } catch (Exception e) {
            }

        }

    }

    private void setupViews() {
        moreAppsGrid = (RecyclerView) findViewById(R.id.grid_More_Apps);
        // With HORIZONTAL orientation the span count 2 gives two rows, which scroll sideways, and
        // items fill column by column.
        GridLayoutManager mgridLayoutManager = new GridLayoutManager(FragmentActivity.this, 2, LinearLayoutManager.HORIZONTAL, false);
        moreAppsGrid.setLayoutManager(mgridLayoutManager);

        bannerLayout=(LinearLayout)findViewById(R.id.banner_layout);


        startButton=(ImageView)findViewById(R.id.start);
        startButton.setOnClickListener(this);

    }

    public void openPlayStore() {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, uri);
        rateAppIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        try {
            startActivity(rateAppIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "You don't have Google Play installed",
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * getCurrentFocus() returns null when no view has focus; the resulting exception is caught, so
     * nothing happens then.
     */
    public void hideKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
        }

    }

    /**
     * Decodes R.drawable.banner and inserts it into the media store to get a content URI. It
     * shares that URI as EXTRA_STREAM along with the app link and creator name as text, through a
     * chooser. On API 23 and up it is reached only with read storage permission granted.
     */
    private void shareApp() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("image/*");
        String shareBody = AppConstants.appLink + " Created By :" + AppConstants.creatorName;
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);

        String imagePathOne = null;
        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.banner);
        imagePathOne = MediaStore.Images.Media.insertImage(getContentResolver(), icon, null, null);
        sharingIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(imagePathOne));
        startActivity(Intent.createChooser(sharingIntent, "Share Image using"));
    }

    /**
     * AppConstants.accountLink may have been replaced by the ac_link value from the cached JSON in
     * parseSplashJson.
     */
    private void openMoreApps() {
        Uri uri = Uri.parse(AppConstants.accountLink);
        Intent gotoMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(gotoMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "You don't have Google Play installed",
                    Toast.LENGTH_LONG).show();

        }

    }

    /**
     * Hides the keyboard and starts StartActivity, then shows the interstitial if one has loaded,
     * so the ad comes after the next screen is launched.
     */
    private void goToStart() {

        hideKeyboard();

        Intent intent = new Intent(FragmentActivity.this, StartActivity.class);
        startActivity(intent);
        showInterstitial();
    }

    /**
     * Uses the ad unit id from R.string.interstitial_full_screen; of the three callbacks, only
     * onAdClosed does anything.
     */
    private InterstitialAd createInterstitial() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // A fresh request is made whenever onAdClosed() fires, so another ad is available for the
                // next show.
                loadInterstitial();
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLoaded() {
            }
        });
        return interstitialAd;
    }

    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(adRequest);
    }

    private void showInterstitial() {

        // When isLoaded() reports false, the start screen opens without an ad.
        if (interstitialAd != null && interstitialAd.isLoaded()) {

            interstitialAd.show();

        }
    }

    /**
     * Counts whole hours since the last download to choose a source. Under 6 hours the cached JSON
     * is parsed; otherwise fresh JSON is requested when online, and the old cache is used when
     * offline. Example: a difference of 7,200,000 ms gives 2 hours and a parse, while 21,600,000
     * ms gives 6 and a download. If the stored time cannot be parsed, hours become 0 and the cache
     * is parsed. A negative difference, from a stored time ahead of the clock, takes the download
     * branch.
     */
    private void checkSplashTime() {
        Calendar currentCal = Calendar.getInstance();
        SimpleDateFormat simpleDate = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String currentTime = simpleDate.format(currentCal.getTime());
        String prevTime = prefs.getString("time_of_get_app_splash");
        try {
            // Formatting and then parsing now gives both times the same whole-second precision.
            Date date1 = simpleDate.parse(currentTime);
            Date date2 = simpleDate.parse(prevTime);
            long difference = date1.getTime() - date2.getTime();
            splashTimeDiff = difference;

            // difference in hours
            splashCachedForHrs = (int) (splashTimeDiff / 3600000);
        } catch (Exception e) {
            e.printStackTrace();
            splashCachedForHrs = 0;
        }

        if (splashCachedForHrs >= 0 && splashCachedForHrs < 6) {
            parseSplashJson();
        } else {
            if (isOnline()) {
                requestSplashData();
            } else {
                parseSplashJson();
            }
        }
    }

    /**
     * Reads the cached response. Non-empty ac_link and privacy_link replace the static links in
     * AppConstants, and each data entry adds a name, link and icon URL to the shared lists before
     * a new MoreAppsAdapter goes on the grid. An empty data array with no earlier download starts
     * one. A missing key raises JSONException, which is printed; the lists then keep the entries
     * added before the failure, and the adapter is not replaced.
     */
    private void parseSplashJson() {
        String splashJsonResp = prefs.getString("splash1_json");

        if (!TextUtils.isEmpty(splashJsonResp)) {
            try {
                JSONObject exitJSonArray = new JSONObject(splashJsonResp);

                // optString yields an empty string for a missing key, so only a non-empty value
                // replaces the current link.
                if (exitJSonArray.optString("ac_link") != null && !TextUtils.isEmpty(exitJSonArray.optString("ac_link"))) {
                    AppConstants.accountLink = exitJSonArray.optString("ac_link");
                }

                if (exitJSonArray.optString("privacy_link") != null && !TextUtils.isEmpty(exitJSonArray.optString("privacy_link"))) {
                    AppConstants.privacyLink = exitJSonArray.optString("privacy_link");
                }

                JSONArray jsonArray = exitJSonArray.getJSONArray("data");
                if (jsonArray.length() != 0) {
                    // With isEntering true, onBackPressed opens BackActivity unless no exit JSON
                    // is cached and the device is offline.
                    isEntering = true;

                    imageUrls.clear();
                    appNames.clear();
                    appLinks.clear();

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                        String name = jsonObject.getString("application_name");
                        String link = jsonObject.getString("application_link");
                        String icon = jsonObject.getString("icon");

                        System.out.println("photo_name -" + name);
                        System.out.println("photo_link -" + link);
                        System.out.println("photo_icon -" + icon);

                        Log.e(" data ", "photo_name -" + name);
                        Log.e(" data ", "photo_link -" + link);
                        Log.e(" data ", "photo_icon -" + icon);


                        // Icons arrive as file names and are prefixed with a fixed image path to
                        // form the URL.
                        imageUrls.add("http://assets.example/images/" + icon);
                        appNames.add(name);
                        appLinks.add(link);

                    }

                    final MoreAppsAdapter adapter = new MoreAppsAdapter(FragmentActivity.this, appLinks, imageUrls, appNames);
                    // This method is also reached from the download callback started on a worker
                    // thread. runOnUiThread moves the adapter swap to the main thread, and runs at
                    // once when already on it.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            moreAppsGrid.setAdapter(adapter);

                        }
                    });


                } else {
                    if (!isLoading)
                        requestSplashData();
                }

            } catch (JSONException e1) {
                e1.printStackTrace();
            }

        } else if (!isLoading) {
            // When nothing is cached at all, the list is downloaded, unless a download has
            // already succeeded and the server sent nothing.
            requestSplashData();
        }
    }


    /**
     * Calls ApiClient for splash_14/<appId> from a new thread. On success the response is cached
     * under splash1_json, the time is stamped, and checkSplashTime runs again; it now sees a
     * 0-hour difference and parses the new data. Errors are ignored, so the old cache and time
     * stay.
     */
    private void requestSplashData() {
        new Thread(new Runnable() {
            public void run() {

                final String splashUrl = "splash_14/" + AppConstants.appId;

                ApiClient.request("", splashUrl, false, new ApiClient.ResponseListener() {

                    @Override
                    public void onSuccess(int statusCode, String response) {
                        // isLoading is set on the first success and never reset here, so later
                        // empty lists or answers stop triggering downloads.
                        isLoading = true;
                        System.out.println("Response-" + response);
                        System.out.println("Code-" + statusCode);
                        prefs.putString("splash1_json", response
                        );
                        saveSplashTime();
                        checkSplashTime();
                    }


                    @Override
                    public void onError(int statusCode, String response) {

                    }


                });
            }
        }).start();
    }

    /**
     * Uses the same pattern that checkSplashTime parses; any other pattern would make that parse
     * fail and treat the cache as fresh.
     */
    void saveSplashTime() {
        // storing the current time as the last splash load time
        Calendar currentCal = Calendar.getInstance();
        SimpleDateFormat simpleDate = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String currentTime = simpleDate.format(currentCal.getTime());
        prefs.putString("time_of_get_app_splash", currentTime);
    }

    /**
     * An open drawer is closed first. Otherwise, since && binds tighter than ||, the double-press
     * exit applies when no list has been parsed, or when no exit JSON is cached and the device is
     * offline. The first press sets the flag and shows a Snackbar, and a second press within 2000
     * ms leaves. In all other cases BackActivity starts in a cleared task and this activity
     * finishes.
     */
    @Override
    public void onBackPressed() {

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else if (TextUtils.isEmpty(prefs.getString("exit_json")) && !isOnline() || !isEntering) {
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed();
            } else {
                doubleBackToExitPressedOnce = true;
                Snackbar snackBar = Snackbar.make(bannerView, "click BACK again to exit", Snackbar.LENGTH_SHORT);
                TextView textView = (TextView) snackBar.getView().findViewById(R.id.snackbar_text);
                textView.setTextColor(Color.WHITE);
                snackBar.show();
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        doubleBackToExitPressedOnce = false;

                    }
                }, 2000);
            }
        } else {
            Intent i = new Intent(FragmentActivity.this, BackActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            finish();
        }

    }

    /**
     * A network that is still connecting counts as online; no active network counts as offline.
     */
    public boolean isOnline() {
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        if (netInfo == null || !netInfo.isConnectedOrConnecting()) {
            return false;
        } else {
            return true;
        }
    }


    private NativeAd nativeAd;

    /**
     * When online, the banner is hidden but keeps its space, and the native container is shown
     * while the ad loads. Offline, the banner shows and the container is removed from layout.
     * onError does nothing, so after a failed load the container stays visible and empty.
     */
    private void loadNativeAd() {

        bannerView=(LinearLayout)findViewById(R.id.banner_layout);

        nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);

        if (isOnline()) {
            bannerView.setVisibility(View.INVISIBLE);

            nativeAdContainer.setVisibility(View.VISIBLE);

            nativeAd = new NativeAd(this, getString(R.string.native_fb));

            nativeAd.setAdListener(new com.facebook.ads.AdListener() {
                @Override
                public void onError(com.facebook.ads.Ad ad, AdError adError) {


                }

                @Override
                public void onAdLoaded(com.facebook.ads.Ad ad) {
                    // Ad loaded callback

                    LayoutInflater inflater = LayoutInflater.from(FragmentActivity.this);


                    // Inflated with attachToRoot false and then added, so the container's layout
                    // params apply to the ad view.
                    nativeAdView = (LinearLayout) inflater.inflate(R.layout.ad_unit, nativeAdContainer, false);
                    nativeAdContainer.addView(nativeAdView);


                    ImageView nativeAdIcon = (ImageView) nativeAdView.findViewById(R.id.native_ad_icon);
                    TextView nativeAdTitle = (TextView) nativeAdView.findViewById(R.id.native_ad_title);
                    MediaView nativeAdMedia = (MediaView) nativeAdView.findViewById(R.id.native_ad_media);
                    TextView nativeAdSocialContext = (TextView) nativeAdView.findViewById(R.id.native_ad_social_context);
                    TextView nativeAdBody = (TextView) nativeAdView.findViewById(R.id.native_ad_body);
                    Button nativeAdCallToAction = (Button) nativeAdView.findViewById(R.id.native_ad_call_to_action);
                    // Setting the Text.
                    nativeAdTitle.setText(nativeAd.getAdTitle());
                    nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                    nativeAdBody.setText(nativeAd.getAdBody());
                    nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                    // Downloading and setting the ad icon.
                    NativeAd.downloadAndDisplayImage(nativeAd.getAdIcon(), nativeAdIcon);
                    nativeAdMedia.setNativeAd(nativeAd);
                    // The AdChoices container is looked up in the activity layout, not inside the
                    // inflated ad view.
                    LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
                    AdChoicesView adChoicesView = new AdChoicesView(FragmentActivity.this, nativeAd, true);
                    adChoicesContainer.addView(adChoicesView);

                    // Register the Title and CTA button to listen for clicks.

                    List<View> clickableViews = new ArrayList<>();
                    clickableViews.add(nativeAdTitle);
                    clickableViews.add(nativeAdCallToAction);

                    // Only the title and the call-to-action button respond to taps, though the
                    // whole container is registered with the ad.
                    nativeAd.registerViewForInteraction(nativeAdContainer, clickableViews);
                }


                @Override
                public void onLoggingImpression(com.facebook.ads.Ad ad) {

                }

                @Override
                public void onAdClicked(com.facebook.ads.Ad ad) {

                }
            });

            // Request an ad
            nativeAd.loadAd();
        } else {
            bannerView.setVisibility(View.VISIBLE);
            nativeAdContainer.setVisibility(View.GONE);


        }
    }


    /**
     * Only the start image is handled. Below API 23 the start screen opens at once. Otherwise it
     * opens only if read storage permission is already granted; if not, a request with code 3 is
     * made and the tap does nothing more.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.start:

                if (Build.VERSION.SDK_INT < 23) {
                    goToStart();

                } else {
                    if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)  {
                        goToStart();

                    }else if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                        requestPermissions( new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 3);

                    }
                }
                break;

        }

    }

    /**
     * Rate and share work regardless of connectivity, while more and privacy_policy need a network
     * and otherwise show a toast. For every item the drawer is closed and true is returned.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.rate) {
            openPlayStore();
        } else if (id == R.id.share) {
            if (Build.VERSION.SDK_INT >= 23) {
                if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    shareApp();

                } else if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 3);

                }

            } else {
                shareApp();
            }

        } else if (id == R.id.more) {
            if (isOnline()) {
                openMoreApps();
            } else {
                Toast.makeText(FragmentActivity.this, "No Internet Connection..", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.privacy_policy) {
            if (isOnline()) {
                startActivity(new Intent(getApplicationContext(), WebActivity.class));
            } else {
                Toast.makeText(FragmentActivity.this, "No Internet Connection..", Toast.LENGTH_SHORT).show();
            }

        }

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
        return true;
    }

}
