package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values kept across starts, in the app's own SharedPreferences file.
 */
public class AppPreferences {

	private final SharedPreferences preferences;

	private AppPreferences(Context context) {
		preferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
	}

	/** Android keeps one SharedPreferences per file, so every instance shares the same values. */
	public static AppPreferences getInstance(Context context) {
		return new AppPreferences(context);
	}

	public void putString(String key, String value) {
		preferences.edit().putString(key, value).commit();
	}

	/** Returns "" for a key that was never stored. */
	public String getString(String key) {
		return preferences.getString(key, "");
	}
}
