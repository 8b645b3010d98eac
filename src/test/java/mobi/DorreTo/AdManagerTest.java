/*
 * Drives AdManager against the Appodeal stub under Robolectric and reads the stub's static cached
 * bitmask and shown list to check which show calls happened and in what order. Each test starts
 * from a cleared stub, and because shows are expected to arrive later rather than during the call,
 * the tests wait by polling.
 */
package mobi.DorreTo;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import com.appodeal.ads.Appodeal;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    private final Activity activity = Robolectric.setupActivity(Activity.class);

    @Before
    public void reset() {
        // The stub's state is static, so without this reset the cached types or shows from an
        // earlier test would carry into the next one.
        Appodeal.cached = 0;
        Appodeal.shown.clear();
    }

    private static void waitForShown(int seconds) throws Exception {
        // Polls every 100 ms, at most seconds*10 times (10 gives about 10 s), and stops early once
        // two shows are recorded.
        for (int i = 0; i < seconds * 10 && Appodeal.shown.size() < 2; i++) Thread.sleep(100);
    }

    @Test
    public void showRetriesUntilCached() throws Exception {
        AdManager.showAppodeal(activity);
        // Counted after the call, so the later check proves that four seconds of waiting before
        // initialization left the thread count unchanged.
        int threads = Thread.activeCount();
        Thread.sleep(4000);
        assertEquals(List.of(), Appodeal.shown);
        assertEquals(threads, Thread.activeCount());
        AdManager.initAppodeal(activity);
        waitForShown(10);
        assertEquals(List.of(129, 16), Appodeal.shown);
    }

    @Test
    public void startAdInitializesAndShows() throws Exception {
        AdManager.startAd(activity, true);
        waitForShown(30);
        AdManager.stopAd();
        assertEquals(List.of(129, 16), Appodeal.shown);
    }

    @Test
    public void stopAdShowsNothing() throws Exception {
        AdManager.startAd(activity, true);
        // Stopping right after starting must cancel the pending work, so nothing may appear within
        // 15 s.
        AdManager.stopAd();
        waitForShown(15);
        assertEquals(List.of(), Appodeal.shown);
    }
}
