package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Calls the app-list server at AppConstants.apiUrl. The request runs on the caller's thread, so
 * callers start it from a background thread; the listener is called on that same thread.
 */
public class ApiClient {

	public interface ResponseListener {
		void onSuccess(int statusCode, String response);

		void onError(int statusCode, String response);
	}

	/**
	 * Sends params as the body of a POST when post is true, else GETs the endpoint. A 2xx answer
	 * goes to onSuccess; any other code, or -1 when the server can't be reached, to onError.
	 */
	public static void request(String params, String endpoint, boolean post, ResponseListener listener) {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(AppConstants.apiUrl + endpoint).openConnection();
			connection.setConnectTimeout(15000);
			connection.setReadTimeout(15000);
			if (post) {
				connection.setRequestMethod("POST");
				connection.setDoOutput(true);
				OutputStream out = connection.getOutputStream();
				out.write(params.getBytes("UTF-8"));
				out.close();
			}
			int code = connection.getResponseCode();
			boolean ok = code >= 200 && code < 300;
			String body = read(ok ? connection.getInputStream() : connection.getErrorStream());
			if (ok) {
				listener.onSuccess(code, body);
			} else {
				listener.onError(code, body);
			}
		} catch (IOException e) {
			listener.onError(-1, String.valueOf(e.getMessage()));
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}

	private static String read(InputStream in) throws IOException {
		if (in == null) {
			return "";
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) != -1; ) {
			out.write(buffer, 0, n);
		}
		in.close();
		return out.toString("UTF-8");
	}
}
