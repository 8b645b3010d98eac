package mobi.DorreTo;

import android.app.Activity;

import com.appodeal.ads.Appodeal;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class AdManager {

    private static ScheduledExecutorService scheduler;
    private static final Timer timer = new Timer();

    public static void initAppodeal(Activity activity) {
        Appodeal.disableNetwork(activity, "cheetah");
        String appKey = "YOUR_APPODEAL_APP_KEY";
        // ad type bit masks as used by the Appodeal SDK
        Appodeal.initialize(activity, appKey, 133);
        Appodeal.cache(activity, 133);
    }

    public static void showAppodeal(final Activity activity) {
        // Each call's task runs on the shared Timer after 3000 ms. If the ad is not
        // loaded, the task calls back here, so it retries every 3 seconds until isLoaded succeeds.
        timer.schedule(new RemindTask(activity),3000);
    }

    public static void startAd(final Activity activity, boolean first) {
        if (first) initAppodeal(activity);
            // The first delay is 10 s when first is set and 300 s otherwise, then it repeats every
            // 300 s. For example, with first set it fires at 10, 310 and 610 s.
            int firstT = 300;
            if (first) {
                firstT = 10;
            }
            scheduler = Executors.newSingleThreadScheduledExecutor();
            scheduler.scheduleAtFixedRate(new Runnable()
            {
                public void run()
                {
                    showAppodeal(activity);
                }
            }, firstT, 300, TimeUnit.SECONDS);
    }

    public static void stopAd() {
        // Timer tasks that are already pending still run.
        scheduler.shutdown();
    }

    private static class RemindTask extends TimerTask {

        Activity activity;

        public RemindTask(Activity a) {
            activity = a;
        }

        @Override
        public void run() {
            if (Appodeal.isLoaded(129)) {
                Appodeal.show(activity, 129);
                Appodeal.show(activity, 16);
            } else {
                // not loaded yet, try again later
                showAppodeal(activity);
            }
        }
    }
}
