/*
 * Shows and toggles the device's Wi-Fi hotspot. onResume starts a Runnable that reads the hotspot
 * state and configuration once per second and updates the name, security, status text, loading
 * animation, switch and tip; onPause stops it from rescheduling. A tap on the switch calls
 * setWifiAP with the opposite of the last polled state. Saving settings while the hotspot is on
 * sets isPending and turns it off, and the poller turns it back on when it next sees DISABLED.
 * isDelayTipText keeps the poller from overwriting the blinking "please wait" tip until
 * setWifiAP's delay ends.
 */
package wifi.hotspot.wifihotspot.free;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiConfiguration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import wifihotspotutils.WifiApManager;

public class MainActivity extends Activity {
	private WifiApManager wifiApManager;
	private TextView tvWifiName;
	private TextView tvSecurityType;
	private TextView tvWFStatus, tvHelpTip;
	private ImageView ivStatusLoading,ivReview;
	private ImageView ivSwitch, ivSetting, ivTip;
	private WifiConfiguration wifiConfiguration;
	private boolean isApEnabled, isPause, isPending, isDelayTipText;
	private Animation anim;
	/**
	 * Created with the activity on the main thread, so the poller runs there and may touch views
	 * directly.
	 */
	private Handler handler = new Handler();
	private Runnable statusPoller = new Runnable() {

		@Override
		public void run() {
			try {
				wifiConfiguration = wifiApManager.getWifiApConfiguration();
				String info = getString(R.string.wifi_ap_status);
				// The state enum's name is used as a string resource name, so each state needs a
				// string of that exact name; if none exists the id is 0, getString throws, and the
				// outer catch skips the rest of this tick while polling continues.
				int nResId = AndroidHelper.getResourceId(MainActivity.this, wifiApManager.getWifiApState().toString(), "string",
						MainActivity.this.getPackageName());
				info += " " + getString(nResId).toUpperCase();
				tvWFStatus.setText(info);
				// Reset each tick and set true only in the ENABLED case, so any other state, or an
				// exception before the switch, makes the next tap try to enable.
				isApEnabled = false;
				// A failure reading the SSID or auth type is swallowed here so the state handling
				// below still runs.
				try {
					tvWifiName.setText(wifiConfiguration.SSID);
					int nAuthType = wifiApManager.getAuthType();
					// An auth type of zero or below is shown as open, any positive value as WPA.
					if (nAuthType <= 0) {
						tvSecurityType.setText(getString(R.string.open));
					} else {
						tvSecurityType.setText(getString(R.string.wpa));
					}
				} catch (Exception e) {
				}

				switch (wifiApManager.getWifiApState()) {
				case WIFI_AP_STATE_ENABLING:
					// Checking for a running animation keeps the spinner from restarting every
					// second.
					if (ivStatusLoading.getAnimation() == null)
						ivStatusLoading.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.loading));

					ivSwitch.setEnabled(false);
					if (!isDelayTipText)
						tvHelpTip.setText(getString(R.string.please_wait));
					break;
				case WIFI_AP_STATE_DISABLING:
					if (ivStatusLoading.getAnimation() != null)
						ivStatusLoading.clearAnimation();

					ivSwitch.setEnabled(false);
					if (!isDelayTipText)
						tvHelpTip.setText(getString(R.string.please_wait));
					break;
				case WIFI_AP_STATE_ENABLED:
					isApEnabled = true;
					if (ivStatusLoading.getAnimation() == null)
						ivStatusLoading.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.loading));

					ivSwitch.setEnabled(true);
					if (!isDelayTipText)
						tvHelpTip.setText(getString(R.string.press_to_stop));
					break;
				case WIFI_AP_STATE_DISABLED:
					if (ivStatusLoading.getAnimation() != null)
						ivStatusLoading.clearAnimation();

					// Second half of a settings restart: the dialog path turned the hotspot off
					// with isPending set, and reaching DISABLED turns it back on once.
					if (isPending) {
						isPending = false;
						setWifiAP(true);
					}

					ivSwitch.setEnabled(true);
					if (!isDelayTipText)
						tvHelpTip.setText(getString(R.string.press_to_start));
					break;
				case WIFI_AP_STATE_FAILED:
					if (ivStatusLoading.getAnimation() != null)
						ivStatusLoading.clearAnimation();

					ivSwitch.setEnabled(true);
					if (!isDelayTipText)
						tvHelpTip.setText(getString(R.string.press_to_start));
					break;
				default:
					break;
				}
			} catch (Exception e) {
			}

			// Once onPause sets isPause, the chain ends after its next run.
			if (!isPause)
				handler.postDelayed(statusPoller, 1000);

		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// Look up the AdView as a resource and load a request.
		final AdView adView = findViewById(R.id.adView);
		// The ad view is made visible only once an ad loads or opens.
		adView.setAdListener(new AdListener() {

			@Override
			public void onAdOpened() {
				adView.setVisibility(View.VISIBLE);
				super.onAdOpened();
			}

			@Override
			public void onAdLoaded() {
				adView.setVisibility(View.VISIBLE);
				super.onAdLoaded();
			}
		});
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		wifiApManager = new WifiApManager(this);
		wifiConfiguration = wifiApManager.getWifiApConfiguration();

		tvWifiName = findViewById(R.id.tvWifiName);
		tvSecurityType = findViewById(R.id.tvSecurityType);
		tvWFStatus = findViewById(R.id.tvWFStatus);
		tvHelpTip = findViewById(R.id.tvHelpTip);
		ivStatusLoading = findViewById(R.id.ivStatusLoading);
		ivSwitch = findViewById(R.id.ivSwitch);
		ivSetting = findViewById(R.id.ivSetting);
		ivTip = findViewById(R.id.ivTip);
		ivReview = findViewById(R.id.ivReview);

		// A 150 ms fade-in that reverses forever makes the tip blink until setWifiAP's delayed
		// task clears it.
		anim = new AlphaAnimation(0.0f, 1.0f);
		anim.setDuration(150);
		anim.setStartOffset(50);
		anim.setRepeatMode(Animation.REVERSE);
		anim.setRepeatCount(Animation.INFINITE);

		ivTip.setColorFilter(getResources().getColor(R.color.colorPrimary));

		ivSwitch.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Uses the state from the last poll, which can be up to a second old.
				setWifiAP(!isApEnabled);
			}
		});

		ivSetting.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				SettingDialog settingDialog = new SettingDialog(MainActivity.this, wifiApManager, new SettingDialog.HandleResult() {

					@Override
					public void onPending(boolean isPendingData) {
						if (isPendingData) {
							// Set before disabling so the poller, on seeing DISABLED, re-enables
							// the hotspot.
							isPending = true;
							setWifiAP(false);
						}
					}
				});

				settingDialog.showDialog();
			}
		});
		ivReview.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				Toast.makeText(MainActivity.this, "Please help us review this app", Toast.LENGTH_LONG).show();
				try{
					// Opens the store app by market URI; if no activity handles it, falls back to
					// the web store page.
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse("market://details?id=" + getPackageName()));
					startActivity(intent);
				}catch (ActivityNotFoundException e){
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
					startActivity(intent);
				}
			}
		});

	}

	@Override
	public void onPause() {
		super.onPause();
		isPause = true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		isPause = false;
		// Removing any queued run first keeps a single polling chain after repeated resumes.
		handler.removeCallbacks(statusPoller);
		handler.post(statusPoller);
	}

	/**
	 * Requests the change, then disables the switch and blinks "please wait" for 4000 ms if the
	 * last polled state was enabled and 7000 ms otherwise; any exception is swallowed, leaving the
	 * UI unchanged.
	 */
	private void setWifiAP(boolean enable) {
		try {
			if (enable) {
				wifiApManager.setWifiApEnabled(null, true);
			}else{
				wifiApManager.setWifiApEnabled(null, false);
			}

			ivSwitch.setEnabled(false);
			isDelayTipText = true;
			tvHelpTip.setText(getString(R.string.please_wait));
			tvHelpTip.startAnimation(anim);
			tvHelpTip.postDelayed(new Runnable() {

				@Override
				public void run() {
					isDelayTipText = false;
					tvHelpTip.clearAnimation();

				}
			}, isApEnabled ? 4000 : 7000);
		} catch (Exception e) {

		}
	}
}
