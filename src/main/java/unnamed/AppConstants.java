package unnamed;

/**
 * Links and ids the main screen uses. accountLink and privacyLink are replaced by the app list's
 * "ac_link" and "privacy_link" once one is parsed.
 */
public class AppConstants {

	public static String appId = "elrirex.interestcalculator";
	public static String creatorName = "Elrirex";
	public static String appLink = "https://play.google.com/store/apps/details?id=" + appId;
	public static String accountLink = "https://play.google.com/store/apps/developer?id=" + creatorName;
	public static String privacyLink = "https://elrirex.example/privacy_policy.html";

	/** Base URL of the app-list server; the system property api.url points it elsewhere. */
	public static String apiUrl = System.getProperty("api.url", "http://localhost:8093/");
}
