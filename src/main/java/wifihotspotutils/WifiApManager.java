package wifihotspotutils;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

/**
 * Reads and drives the phone's Wi-Fi hotspot through the system's WifiManager.
 */
public class WifiApManager {
	private final WifiManager mWifiManager;

	public WifiApManager(Context context) {
		mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
	}

	/**
	 * The framework's states start at 10 (WIFI_AP_STATE_DISABLING); one that can't be read or
	 * mapped is FAILED.
	 */
	public WIFI_AP_STATE getWifiApState() {
		try {
			return WIFI_AP_STATE.values()[mWifiManager.getWifiApState() - WifiManager.WIFI_AP_STATE_DISABLING];
		} catch (Exception e) {
			return WIFI_AP_STATE.WIFI_AP_STATE_FAILED;
		}
	}

	/**
	 * Starts the hotspot with the given configuration (null: the stored one), or stops it.
	 */
	public boolean setWifiApEnabled(WifiConfiguration wifiConfig, boolean enabled) {
		return enabled ? mWifiManager.startSoftAp(wifiConfig) : mWifiManager.stopSoftAp();
	}

	public WifiConfiguration getWifiApConfiguration() {
		return mWifiManager.getWifiApConfiguration();
	}

	public boolean setWifiApConfiguration(WifiConfiguration wifiConfig) {
		return mWifiManager.setWifiApConfiguration(wifiConfig);
	}

	/**
	 * The key management of the stored configuration: KeyMgmt.NONE (0) for an open hotspot.
	 */
	public int getAuthType() {
		return getWifiApConfiguration().getAuthType();
	}
}
