// Stand-in for the ad SDK's banner ad (ad services are not rebuilt here): it adds nothing to its container.
package ad;

import android.app.Activity;
import android.view.ViewGroup;

public class BannerAd {

    public static void show(Activity activity, ViewGroup container) {
    }
}
