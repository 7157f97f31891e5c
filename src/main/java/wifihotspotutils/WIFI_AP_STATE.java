package wifihotspotutils;

/**
 * The hotspot's states, in the framework's order (WifiManager's states 10 to 14).
 */
public enum WIFI_AP_STATE {
	WIFI_AP_STATE_DISABLING, WIFI_AP_STATE_DISABLED, WIFI_AP_STATE_ENABLING, WIFI_AP_STATE_ENABLED, WIFI_AP_STATE_FAILED
}
