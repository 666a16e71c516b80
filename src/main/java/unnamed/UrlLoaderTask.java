package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads a URL once in the background and drops its content; the answer code, or -1 when the
 * page can't be reached, is the task's result.
 */
public class UrlLoaderTask extends AsyncTask<String, Void, Integer> {

	/** The caller hands in its context; loading a URL needs none of it. */
	public UrlLoaderTask(Context context) {
	}

	@Override
	protected Integer doInBackground(String... urls) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(urls[0]).openConnection();
			connection.setConnectTimeout(15000);
			connection.setReadTimeout(15000);
			int code = connection.getResponseCode();
			connection.disconnect();
			return code;
		} catch (Exception e) {
			return -1;
		}
	}
}
