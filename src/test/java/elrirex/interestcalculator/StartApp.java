/*
 * Runs the main screen under Robolectric against a local app-list server, waits for its grid to
 * fill, then prints each visible non-empty text and saves a PNG of the whole window. The server
 * and the static API base URL are set before the activity is built, so the screen's first request
 * already goes to the local server.
 */
package elrirex.interestcalculator;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import elrirex.interestcalculator.activity.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import server.AppListServer;
import unnamed.AppConstants;

/**
 * Starts the app as Android would, with Robolectric as its host and the stub app-list server on
 * this machine: prints the texts the main screen shows and writes its picture to
 * target/main-screen.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, and baseUrl reads the chosen port back.
        HttpServer server = AppListServer.start(new File("stubs/data"), 0);
        AppConstants.apiUrl = AppListServer.baseUrl(server);
        try {
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            RecyclerView grid = (RecyclerView) activity.findViewById(R.id.grid_More_Apps);
            // Polls up to 100 times at 50 ms, about five seconds; idling the main looper runs
            // whatever background threads have posted. If the grid is still empty by then, the run
            // goes on and prints and draws what is there.
            for (int i = 0; i < 100 && (grid.getAdapter() == null || grid.getChildCount() == 0); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            View window = activity.getWindow().getDecorView();
            printTexts(window);
            Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(picture));
            File png = new File("target/main-screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Picture of the window: " + png.getAbsolutePath());
        } finally {
            // Stops the server even when the run throws; 0 means no wait for exchanges still open.
            server.stop(0);
        }
    }

    /**
     * Walks the view tree depth first in child order. A view that is not VISIBLE is skipped
     * together with all of its children, and TextView subclasses such as buttons print too.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("screen: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
