/*
 * Checks how AdConfigParser turns a "PLATFORM,id" string stored in PrefsManager into an AdConfig,
 * and how InterstitialAdHolder spaces out its load requests. Both read the stored value under the
 * first entry of a position array and use the second entry as the AdMob unit when the stored value
 * names none. PrefsManager is one shared store, so each check writes its own value first.
 */
package fitness.flatstomach.homeworkout.absworkout.ads;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fitness.flatstomach.homeworkout.absworkout.util.PrefsManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * The first entry is the PrefsManager key the value is stored under. The second is the unit id
     * that the fallback assertions expect when the stored value gives none.
     */
    private static final String[] POSITION = {"test_position", "fallback-unit"};

    /**
     * Overwrites the key each time, so every parse sees only the value passed in and nothing left
     * from an earlier call.
     */
    private static AdConfig parseStored(String value) {
        PrefsManager.getInstance().putString(POSITION[0], value);
        return AdConfigParser.parse(POSITION);
    }

    @Test
    public void storedValuePicksPlatformElseFallsBackToAdMob() {
        AdConfig admob = parseStored("ADMOB,unit-1");
        assertEquals(AdPlatform.ADMOB, admob.platform);
        assertEquals("unit-1", admob.getAdId());

        AdConfig fb = parseStored("FB,placement-2");
        assertEquals(AdPlatform.FB, fb.platform);
        assertEquals("placement-2", fb.getAdId());

        // a trailing empty id is kept as "", as the Kotlin split did
        assertEquals("", parseStored("FB,").getAdId());

        AdConfig fallback = parseStored("");
        assertEquals(AdPlatform.ADMOB, fallback.platform);
        assertEquals("fallback-unit", fallback.getAdId());
        // A value with no comma cannot be split into platform and id, so it takes the same AdMob
        // fallback as an empty one.
        assertEquals("fallback-unit", parseStored("no-comma").getAdId());

        // An unknown platform name yields null, and so does an array with no key in it.
        assertNull(parseStored("OTHER,3"));
        assertNull(AdConfigParser.parse(new String[0]));
    }

    @Test
    public void failedInterstitialIsAskedAgainOnlyOnceItsAnswerCame() {
        // An empty stored value sends the holder to the fallback AdMob unit. Here that request
        // ends in onAdFailed, which the counter records.
        PrefsManager.getInstance().putString(POSITION[0], "");
        final int[] failures = {0};
        InterstitialAdHolder holder = new InterstitialAdHolder(RuntimeEnvironment.getApplication(), POSITION);
        InterstitialAdHolder.InterstitialAdListener listener = new InterstitialAdHolder.InterstitialAdListener() {
            @Override public void onAdLoaded() { }
            @Override public void onAdClosed() { }
            @Override public void onAdFailed() { failures[0]++; }
        };
        holder.loadAd(listener);
        // still unanswered and under 30 minutes old: no second request
        holder.loadAd(listener);
        // Idling delivers the answer to the first request. A count of 1 shows that the second
        // loadAd sent no request of its own.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, failures[0]);
        assertFalse(holder.isLoaded());

        // the failure allows the next call to ask again
        holder.loadAd(listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, failures[0]);
        holder.destroy();
    }
}
