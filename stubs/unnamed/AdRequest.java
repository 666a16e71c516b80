/*
 * Stand-in for the interstitial ad service's request: it carries nothing.
 */
package unnamed;

public class AdRequest {

    public static class AdRequestBuilder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
