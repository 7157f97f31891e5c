// Stand-in for the phone's Wi-Fi hotspot, a device that is not rebuilt: a Robolectric shadow of
// WifiManager that gives Robolectric's own (which keeps the stored configuration) a hotspot state.
// Like a phone, the hotspot starts off with a stored WPA2 configuration; starting and stopping pass
// through ENABLING and DISABLING and settle a moment later on the main looper.
package wifihotspotutils;

import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWifiManager;

@Implements(WifiManager.class)
public class HotspotShadowWifiManager extends ShadowWifiManager {
	private static final long SETTLE_MS = 2000;
	private int apState = WifiManager.WIFI_AP_STATE_DISABLED;

	{
		WifiConfiguration config = new WifiConfiguration();
		config.SSID = "AndroidAP";
		config.preSharedKey = "hotspot123";
		config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA2_PSK);
		setWifiApConfiguration(config);
	}

	@Implementation
	protected int getWifiApState() {
		return apState;
	}

	@Implementation
	protected boolean startSoftAp(WifiConfiguration wifiConfig) {
		return change(WifiManager.WIFI_AP_STATE_ENABLING, WifiManager.WIFI_AP_STATE_ENABLED);
	}

	@Implementation
	protected boolean stopSoftAp() {
		return change(WifiManager.WIFI_AP_STATE_DISABLING, WifiManager.WIFI_AP_STATE_DISABLED);
	}

	private boolean change(int passing, final int settled) {
		apState = passing;
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				apState = settled;
			}
		}, SETTLE_MS);
		return true;
	}
}
