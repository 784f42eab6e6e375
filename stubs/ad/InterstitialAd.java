// Stand-in for the ad SDK's interstitial ad (ad services are not rebuilt here): it shows nothing,
// closes at once and calls back.
package ad;

import android.app.Activity;

public class InterstitialAd {

    public static void show(Activity activity, Runnable onClosed) {
        onClosed.run();
    }
}
