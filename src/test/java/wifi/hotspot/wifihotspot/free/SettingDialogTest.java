/*
 * Checks the hotspot settings dialog opened from ivSetting: its prefilled fields, the rules that
 * enable OK, the show-password toggle, and that OK saves to WifiManager while Cancel does not.
 * open() must run before the fields are used, since it captures the latest AlertDialog and its
 * views. stored() reads the saved configuration straight from the system WifiManager, independent
 * of what the screen shows.
 */
package wifi.hotspot.wifihotspot.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static wifi.hotspot.wifihotspot.free.MainActivityTest.idle;
import static wifi.hotspot.wifihotspot.free.MainActivityTest.text;

import android.app.AlertDialog;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingDialogTest {
	MainActivity activity;
	/**
	 * Reassigned by each open(), so after a second open they refer to the new dialog.
	 */
	AlertDialog dialog;
	Button ok;
	EditText name, password;
	Spinner spinner;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		idle(1);
	}

	void open() {
		activity.findViewById(R.id.ivSetting).performClick();
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		ok = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
		name = dialog.findViewById(R.id.network_name);
		password = dialog.findViewById(R.id.password);
		spinner = dialog.findViewById(R.id.spinner);
	}

	void choose(int position) {
		// The touch comes before setSelection, so the change follows a touch on the spinner as a
		// user's pick would; idle(0) then runs the posted selection callback.
		spinner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		spinner.setSelection(position);
		idle(0);
	}

	WifiConfiguration stored() {
		return activity.getApplicationContext().getSystemService(WifiManager.class).getWifiApConfiguration();
	}

	@Test
	public void savesOpenNetworkWhileOff() {
		open();
		assertEquals("AndroidAP", name.getText().toString());
		assertEquals("hotspot123", password.getText().toString());
		assertEquals(1, spinner.getSelectedItemPosition());
		// OK stays disabled until something is edited, even though the prefilled values are valid.
		assertFalse(ok.isEnabled());
		name.setText("Cafe");
		choose(0);
		ok.performClick();
		idle(1);

		assertEquals("Cafe", stored().SSID);
		assertEquals(WifiConfiguration.KeyMgmt.NONE, stored().getAuthType());
		assertEquals("Cafe", text(activity, R.id.tvWifiName));
		assertEquals("Open", text(activity, R.id.tvSecurityType));
		// Saving while off leaves the hotspot off.
		assertEquals("Hotspot is DISABLED", text(activity, R.id.tvWFStatus));

		open();
		// With Open saved, the password row is hidden on reopening; Cancel then discards the name
		// "Other".
		assertEquals(View.GONE, dialog.findViewById(R.id.llPassword).getVisibility());
		name.setText("Other");
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle(1);
		assertEquals("Cafe", stored().SSID);
	}

	@Test
	public void okRestartsRunningHotspot() {
		activity.findViewById(R.id.ivSwitch).performClick();
		idle(8);
		assertEquals("Hotspot is ENABLED", text(activity, R.id.tvWFStatus));
		open();
		name.setText("Cafe");
		password.setText("newpassword");
		ok.performClick();
		idle(1);
		// OK on a running hotspot stops it first, DISABLING after one second; ten more seconds let
		// it start again with the new name and password.
		assertEquals("Hotspot is DISABLING", text(activity, R.id.tvWFStatus));
		idle(10);
		assertEquals("Hotspot is ENABLED", text(activity, R.id.tvWFStatus));
		assertEquals("Cafe", stored().SSID);
		assertEquals("newpassword", stored().preSharedKey);
		assertEquals(WifiConfiguration.KeyMgmt.WPA2_PSK, stored().getAuthType());
	}

	@Test
	public void okFollowsNameAndPasswordRules() {
		open();
		// An empty name keeps OK off even with a long password, and with Open chosen it is still
		// off until the name is filled.
		name.setText("");
		assertFalse(ok.isEnabled());
		password.setText("longenough");
		assertFalse(ok.isEnabled());
		choose(0);
		assertEquals(View.GONE, dialog.findViewById(R.id.llPassword).getVisibility());
		assertFalse(ok.isEnabled());
		name.setText("Cafe");
		assertTrue(ok.isEnabled());

		// Back on WPA2, a five-letter password keeps OK off whatever the name; the ten-letter one
		// enables it.
		password.setText("short");
		choose(1);
		assertEquals(View.VISIBLE, dialog.findViewById(R.id.llPassword).getVisibility());
		assertFalse(ok.isEnabled());
		name.setText("Cafe2");
		assertFalse(ok.isEnabled());
		password.setText("longenough");
		assertTrue(ok.isEnabled());

		// The first click clears the transformation so the password shows; the second restores
		// masking.
		dialog.<View>findViewById(R.id.showPassword).performClick();
		assertNull(password.getTransformationMethod());
		dialog.<View>findViewById(R.id.showPassword).performClick();
		assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
	}
}
