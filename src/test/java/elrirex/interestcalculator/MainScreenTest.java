/*
 * Exercises FragmentActivity's services under Robolectric against a real HTTP stub: before each
 * test AppListServer serves the files under stubs/data, and AppConstants and FragmentActivity's
 * static app lists are set again so that state from one test cannot leak into the next. Tests
 * cover the main layout and its ads online and offline, the drawer, downloading and caching the
 * app list, the drawer's rate, share, more-apps and privacy items, the back button, and the
 * one-time load of the app link. Background work is waited for with waitUntil, or with a short
 * sleep followed by idle().
 */
package elrirex.interestcalculator;

import static elrirex.interestcalculator.Screens.click;
import static elrirex.interestcalculator.Screens.follow;
import static elrirex.interestcalculator.Screens.idle;
import static elrirex.interestcalculator.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import elrirex.interestcalculator.activity.BackActivity;
import elrirex.interestcalculator.activity.FragmentActivity;
import elrirex.interestcalculator.activity.WebActivity;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.AppListServer;
import unnamed.AppConstants;
import unnamed.AppPreferences;

/** The main screen's services, with the stub app-list server running on this machine. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * One app in the list's JSON shape: a data array whose items carry application_name,
     * application_link and icon.
     */
    private static final String CACHED = "{\"data\":[{\"application_name\":\"Cached App\","
            + "\"application_link\":\"https://apps.example/cached\",\"icon\":\"cached.png\"}]}";

    private HttpServer server;
    private Context context;

    @Before
    public void startServer() throws Exception {
        server = AppListServer.start(new File("stubs/data"), 0);
        // Tests change apiUrl and appId, and a parsed list replaces accountLink and privacyLink,
        // so all of them are set again here; appLink is not, which is why the test that changes it
        // restores it itself.
        AppConstants.apiUrl = AppListServer.baseUrl(server);
        AppConstants.appId = "elrirex.interestcalculator";
        AppConstants.accountLink = "https://apps.example/account";
        AppConstants.privacyLink = "https://apps.example/privacy";
        // These lists are static, so without clearing them a list loaded in one test would still
        // fill the grid in the next.
        FragmentActivity.appNames.clear();
        FragmentActivity.appLinks.clear();
        FragmentActivity.imageUrls.clear();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static FragmentActivity start() {
        return Screens.start(FragmentActivity.class);
    }

    private void goOffline() {
        // With no active network the app treats the device as offline; tests call this before or
        // after start to choose which checks see it.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /**
     * Stores json as the cached list with a fetch time hoursAgo hours back, in dd-MM-yyyy HH:mm:ss
     * form; 6 hours is 6 × 3,600,000 = 21,600,000 ms. The tests show a 5-hour-old cache used as it
     * is and a 6-hour-old one fetched again.
     */
    private void cache(String json, long hoursAgo) {
        AppPreferences prefs = AppPreferences.getInstance(context);
        prefs.putString("splash1_json", json);
        prefs.putString("time_of_get_app_splash", new SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
                .format(new Date(System.currentTimeMillis() - hoursAgo * 3600000)));
    }

    private static String cellNames(FragmentActivity activity) {
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.grid_More_Apps);
        // Cells exist as child views only after a measure and layout pass, here 2000 by 600
        // pixels; names are then joined with commas in child order.
        grid.measure(0, 0);
        grid.layout(0, 0, 2000, 600);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.append(names.length() == 0 ? "" : ",")
                    .append(((TextView) grid.getChildAt(i).findViewById(R.id.app_name)).getText());
        }
        return names.toString();
    }

    private static void waitForGrid(FragmentActivity activity) throws InterruptedException {
        final RecyclerView grid = (RecyclerView) activity.findViewById(R.id.grid_More_Apps);
        // The download runs in the background, so the test waits until the grid has an adapter
        // before reading it.
        waitUntil(() -> grid.getAdapter() != null);
    }

    /** A server on this machine that counts its requests and answers each with the status alone. */
    private static HttpServer countingServer(final AtomicInteger requests, final int status) throws IOException {
        // Port 0 asks the system for any free port.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            // The handler runs on the server's threads, so the count is an AtomicInteger that the
            // test thread can read.
            requests.incrementAndGet();
            // A length of -1 sends the status with no body.
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
        return server;
    }

    /**
     * Runs the drawer menu item as a tap would, then idles so the work it posts to the main looper
     * runs.
     */
    private static void select(Activity activity, int item) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        idle();
    }

    private static boolean snackbarShown(Activity activity) {
        // findViewById gives null while no snackbar text view is in the layout.
        View text = activity.findViewById(R.id.snackbar_text);
        return text != null && "click BACK again to exit".equals(((TextView) text).getText().toString());
    }

    @Test
    public void mainScreenShowsToolbarBlinkingNavStartGridAndNativeAd() {
        FragmentActivity activity = start();
        assertEquals("Interest Calculator", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        // An attached animation is how the test sees the nav icon blinking.
        assertNotNull(activity.findViewById(R.id.nav).getAnimation());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.start).getVisibility());
        assertNotNull(activity.findViewById(R.id.grid_More_Apps));
        // Online, the banner stays invisible and the native ad shows with its call-to-action view.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.banner_layout).getVisibility());
        ViewGroup ads = (ViewGroup) activity.findViewById(R.id.native_ad_container);
        assertEquals(View.VISIBLE, ads.getVisibility());
        assertNotNull(ads.findViewById(R.id.native_ad_call_to_action));
    }

    @Test
    public void offlineMainScreenShowsTheBannerInsteadOfTheNativeAd() {
        goOffline();
        FragmentActivity activity = start();
        // Offline it is the other way round: the banner shows and the native ad is gone.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.banner_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.native_ad_container).getVisibility());
    }

    @Test
    public void navIconOpensAndClosesTheDrawer() {
        FragmentActivity activity = start();
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        click(activity, R.id.nav);
        // The drawer animates, so settle must run its frames before its state is read.
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        click(activity, R.id.nav);
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
    }

    private static void settle(DrawerLayout drawer) {
        // 100 steps of 16 ms advance the main looper by 1.6 s, and computeScroll moves the
        // drawer's scroller at each step.
        for (int i = 0; i < 100; i++) {
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    @Test
    public void firstStartDownloadsTheListCachesItAndShowsACellPerApp() throws Exception {
        FragmentActivity activity = start();
        waitForGrid(activity);
        // The stub's list yields three apps, one cell each, in this order.
        assertEquals("Loan Planner,GST Calculator,Unit Converter", cellNames(activity));
        AppPreferences prefs = AppPreferences.getInstance(context);
        assertTrue(prefs.getString("splash1_json").contains("\"Loan Planner\""));
        assertFalse(prefs.getString("time_of_get_app_splash").isEmpty());
        // Parsing the list replaces accountLink and privacyLink, overwriting the values set in
        // startServer.
        assertEquals("https://play.google.com/store/apps/developer?id=Elrirex+Apps", AppConstants.accountLink);
        assertEquals("https://elrirex.example/apps/privacy_policy.html", AppConstants.privacyLink);

        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.grid_More_Apps);
        // Tapping the second cell opens its application_link as an ACTION_VIEW.
        grid.getChildAt(1).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=elrirex.gstcalculator"), open.getData());
    }

    @Test
    public void aCacheYoungerThanSixHoursIsShownWithoutARequest() {
        cache(CACHED, 5);
        FragmentActivity activity = start();
        // A 5-hour-old cache is shown at once, with no wait, and is not rewritten.
        assertEquals("Cached App", cellNames(activity));
        assertEquals(CACHED, AppPreferences.getInstance(context).getString("splash1_json"));
    }

    @Test
    public void aCacheOfSixHoursIsFetchedAgainOnlineAndShownAsIsOffline() throws Exception {
        cache(CACHED, 6);
        FragmentActivity activity = start();
        waitForGrid(activity);
        // At 6 hours the cache is stale: online, the list is fetched again and shown instead.
        assertEquals("Loan Planner,GST Calculator,Unit Converter", cellNames(activity));

        cache(CACHED, 6);
        goOffline();
        // Offline, the same stale cache is still shown rather than an empty grid.
        assertEquals("Cached App", cellNames(start()));
    }

    @Test
    public void aServerErrorKeepsTheCachedList() throws Exception {
        // The test sets an appId other than the app's own and expects the 7-hour-old cached list
        // to survive the request.
        AppConstants.appId = "no.such.app";
        cache(CACHED, 7);
        start();
        // The sleep lets the background request finish, and idle() then runs whatever it posted to
        // the main thread.
        Thread.sleep(500);
        idle();
        assertEquals(CACHED, AppPreferences.getInstance(context).getString("splash1_json"));
    }

    @Test
    public void anEmptyAnswerFromTheServerIsAskedForOnlyOnce() throws Exception {
        final AtomicInteger requests = new AtomicInteger();
        // A 200 with an empty body still counts as an answer: after the first request arrives, the
        // test waits 500 ms more and expects no second one.
        HttpServer empty = countingServer(requests, 200);
        AppConstants.apiUrl = AppListServer.baseUrl(empty);
        try {
            start();
            waitUntil(() -> requests.get() > 0);
            Thread.sleep(500);
            assertEquals(1, requests.get());
        } finally {
            empty.stop(0);
        }
    }

    @Test
    public void drawerRateOpensTheStoreOrSaysThereIsNone() {
        FragmentActivity activity = start();
        select(activity, R.id.rate);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=elrirex.interestcalculator"), rate.getData());

        // checkActivities(true) makes Robolectric refuse intents that no activity resolves, so the
        // second tap takes the no-store path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        select(activity, R.id.rate);
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void drawerShareSendsTheBannerAndLinkOnceReadPermissionIsGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        FragmentActivity activity = start();
        shadowOf(activity).clearNextStartedActivities();
        select(activity, R.id.share);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Without read permission, sharing starts nothing and asks for the permission with request
        // code 3, as the start image does.
        assertEquals(3, shadowOf(activity).getLastRequestedPermission().requestCode);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        select(activity, R.id.share);
        // The started intent is a chooser, and the ACTION_SEND it wraps sits in its EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(AppConstants.appLink + " Created By :" + AppConstants.creatorName,
                send.getStringExtra(Intent.EXTRA_TEXT));
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void drawerMoreAppsAndPrivacyPolicyOpenTheirLinks() {
        // A 1-hour-old cache avoids a download during this test.
        cache(CACHED, 1);
        FragmentActivity activity = start();
        select(activity, R.id.more);
        assertEquals(Uri.parse(AppConstants.accountLink), shadowOf(activity).getNextStartedActivity().getData());

        select(activity, R.id.privacy_policy);
        Activity web = follow(activity);
        assertEquals(WebActivity.class, web.getClass());
        WebView page = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        // WebActivity's only content view is the WebView, and it has loaded privacyLink.
        assertEquals(AppConstants.privacyLink, shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void offlineMoreAppsAndPrivacyPolicySayThereIsNoConnection() {
        FragmentActivity activity = start();
        // Going offline after start shows that the connection is checked when the item is chosen.
        goOffline();
        shadowOf(activity).clearNextStartedActivities();
        for (int item : new int[] {R.id.more, R.id.privacy_policy}) {
            // Resetting the toasts makes sure each message comes from its own item.
            ShadowToast.reset();
            select(activity, item);
            assertEquals("No Internet Connection..", ShadowToast.getTextOfLatestToast());
        }
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backClosesTheDrawerThenExitsOnASecondPressWithinTwoSeconds() {
        // Offline, no list is loaded, so back takes the snackbar path rather than opening the exit
        // screen.
        goOffline();
        FragmentActivity activity = start();
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(Gravity.START, false);
        // With the drawer open, back only closes it.
        activity.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        idle();
        // The first back with the drawer closed only shows the snackbar.
        assertTrue(snackbarShown(activity));
        assertFalse(activity.isFinishing());
        // After 2001 ms the two-second window has passed, so this back counts as a first press
        // again and only the next one finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2001));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOpensTheExitScreenOnceTheListIsLoaded() throws Exception {
        FragmentActivity activity = start();
        waitForGrid(activity);
        activity.onBackPressed();
        // With a list loaded, one back finishes the main screen and opens the exit screen, whose
        // grid shows the same three apps.
        assertTrue(activity.isFinishing());
        Activity exit = follow(activity);
        assertEquals(BackActivity.class, exit.getClass());
        RecyclerView grid = (RecyclerView) exit.findViewById(R.id.grid_More_Apps);
        assertEquals(3, grid.getAdapter().getItemCount());

        click(exit, R.id.btnBackToApp);
        assertEquals(FragmentActivity.class, follow(exit).getClass());
        assertTrue(exit.isFinishing());
        // A separately built exit screen checks that the exit button only finishes it.
        Activity again = Robolectric.buildActivity(BackActivity.class).setup().get();
        click(again, R.id.btnExit);
        assertTrue(again.isFinishing());
    }

    @Test
    public void firstOnlineStartLoadsTheAppLinkOnce() throws Exception {
        final AtomicInteger loads = new AtomicInteger();
        // 204 answers with no body, which is enough to count each load of the app link.
        HttpServer page = countingServer(loads, 204);
        String appLink = AppConstants.appLink;
        AppConstants.appLink = AppListServer.baseUrl(page) + "app";
        try {
            start();
            waitUntil(() -> loads.get() == 1);
            // After the load, key gm in the preferences file named after the package reads "1".
            assertEquals("1", context.getSharedPreferences(context.getPackageName(), 0).getString("gm", ""));
            start();
            // A second start must not load the app link again.
            Thread.sleep(300);
            assertEquals(1, loads.get());
        } finally {
            // startServer does not reset appLink, so it is put back here.
            AppConstants.appLink = appLink;
            page.stop(0);
        }
    }

    @Test
    public void offlineStartLeavesTheAppLinkForLater() {
        goOffline();
        start();
        // After an offline start, gm reads "0".
        assertEquals("0", context.getSharedPreferences(context.getPackageName(), 0).getString("gm", ""));
    }
}
