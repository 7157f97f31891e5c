/*
 * Drives MainActivity under Robolectric and checks the hotspot status, stored network details,
 * help tip, banner, start/stop switch and review button. Each test builds a fresh activity through
 * create, start and resume, then idles the main looper one second so the first screen refresh has
 * run before anything is asserted. The static helpers idle and text are also imported by
 * SettingDialogTest.
 */
package wifi.hotspot.wifihotspot.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	MainActivity activity;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		idle(1);
	}

	/**
	 * Advances the main looper's clock by the given seconds and runs every task due in that span,
	 * delayed ones included, so state changes and screen refreshes can land.
	 */
	static void idle(int seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	/**
	 * The id must name a TextView in the activity's layout, or the cast fails the test.
	 */
	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void showsStoredHotspotAndBanner() {
		// The expected values are the stored configuration (SSID AndroidAP, WPA2 PSK) with the
		// hotspot off.
		assertEquals("Hotspot is DISABLED", text(activity, R.id.tvWFStatus));
		assertEquals("AndroidAP", text(activity, R.id.tvWifiName));
		assertEquals("WPA2 PSK", text(activity, R.id.tvSecurityType));
		assertEquals("Press the switch to start the hotspot", text(activity, R.id.tvHelpTip));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
	}

	@Test
	public void switchTurnsHotspotOnAndOff() {
		View ivSwitch = activity.findViewById(R.id.ivSwitch);
		ivSwitch.performClick();
		// The switch is disabled while a change is in progress, and the tip changes at once,
		// before any idling.
		assertFalse(ivSwitch.isEnabled());
		assertEquals("Please wait…", text(activity, R.id.tvHelpTip));
		idle(8);
		assertEquals("Hotspot is ENABLED", text(activity, R.id.tvWFStatus));
		assertEquals("Press the switch to stop the hotspot", text(activity, R.id.tvHelpTip));
		assertTrue(ivSwitch.isEnabled());
		assertNotNull(activity.findViewById(R.id.ivStatusLoading).getAnimation());

		ivSwitch.performClick();
		// One second after the stop click the state is still DISABLING, so the screen reports the
		// passing state before the settled one.
		idle(1);
		assertEquals("Hotspot is DISABLING", text(activity, R.id.tvWFStatus));
		assertFalse(ivSwitch.isEnabled());
		idle(4);
		assertEquals("Hotspot is DISABLED", text(activity, R.id.tvWFStatus));
		assertEquals("Press the switch to start the hotspot", text(activity, R.id.tvHelpTip));
		assertNull(activity.findViewById(R.id.ivStatusLoading).getAnimation());
	}

	@Test
	public void reviewOpensStoreAppOrWebPage() {
		activity.findViewById(R.id.ivReview).performClick();
		assertEquals("Please help us review this app", ShadowToast.getTextOfLatestToast());
		assertEquals("market://details?id=wifi.hotspot.wifihotspot.free",
				shadowOf(activity).getNextStartedActivity().getDataString());

		// From here, startActivity throws ActivityNotFoundException for intents no registered
		// activity resolves, so the market link is refused and the click falls back to the http
		// store page.
		shadowOf(activity.getApplication()).checkActivities(true);
		ComponentName browser = new ComponentName("browser", "browser.Browser");
		ShadowPackageManager pm = shadowOf(activity.getPackageManager());
		// The browser with a VIEW/http filter gives the fallback URL a target; without it the
		// second start would be refused too.
		pm.addActivityIfNotPresent(browser);
		IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		filter.addDataScheme("http");
		pm.addIntentFilterForActivity(browser, filter);
		activity.findViewById(R.id.ivReview).performClick();
		assertEquals("http://play.google.com/store/apps/details?id=wifi.hotspot.wifihotspot.free",
				shadowOf(activity).getNextStartedActivity().getDataString());
	}
}
