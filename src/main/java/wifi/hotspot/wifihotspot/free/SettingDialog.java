/*
 * Builds and shows a dialog for editing the hotspot's name, security type and password, pre-filled
 * from the configuration read in the constructor. Text watchers and a spinner listener enable OK
 * only when the name is non-blank and, for the secured type, the password has at least eight
 * characters. On OK a new WifiConfiguration is handed to the manager, and if the hotspot is
 * enabled HandleResult.onPending(true) lets the caller restart it. The context must be an
 * Activity, since showDialog casts it to get a layout inflater.
 */
package wifi.hotspot.wifihotspot.free;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.wifi.WifiConfiguration;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import wifihotspotutils.WIFI_AP_STATE;
import wifihotspotutils.WifiApManager;

public class SettingDialog {
	private EditText networkName, passwordInput;
	private Context mContext;
	private WifiConfiguration wifiConfiguration;
	private WifiApManager wifiApManager;
	private HandleResult handleResult;
	private LinearLayout llPassword;
	private AlertDialog dialog;
	private Spinner spSecurity;

	public SettingDialog(Context context, WifiApManager wifiApManager, HandleResult handleResult) {
		this.mContext = context;
		// Read once here, so the dialog shows the configuration as it was when this object was
		// built.
		this.wifiConfiguration = wifiApManager.getWifiApConfiguration();
		this.wifiApManager = wifiApManager;
		this.handleResult = handleResult;
	}

	@SuppressLint("InflateParams")
	public void showDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

		LayoutInflater li = ((Activity) mContext).getLayoutInflater();
		View vTitle = li.inflate(R.layout.dialog_title, null);

		builder.setCustomTitle(vTitle);
		View vMain = li.inflate(R.layout.dialog_content, null);
		passwordInput = vMain.findViewById(R.id.password);
		networkName = vMain.findViewById(R.id.network_name);
		llPassword = vMain.findViewById(R.id.llPassword);
		spSecurity = vMain.findViewById(R.id.spinner);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(mContext, R.array.security_type_array,
				android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spSecurity.setAdapter(adapter);

		// Filled in before the watcher is added, so the pre-fill does not run the watcher while
		// dialog is still null.
		networkName.setText(wifiConfiguration.SSID);
		networkName.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Example: name "Home", secured type selected, password "abc" gives 3 < 8, so OK
				// stays disabled; with the open type any non-blank name enables it.
				dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(s.toString().trim().length() > 0
						&& (spSecurity.getSelectedItemPosition() <= 0 || passwordInput.getText().toString().length() >= 8));
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		// The selection is set before any item-selected listener exists, so it triggers no button
		// update.
		int nAuthType = wifiApManager.getAuthType();
		if (nAuthType <= 0) {
			spSecurity.setSelection(0);
		} else {
			spSecurity.setSelection(1);
		}

		// The item-selected listener is attached only on the first touch, so selections made in
		// code do not run it; returning false lets the touch still open the spinner.
		spSecurity.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				spSecurity.setOnTouchListener(null);
				spSecurity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
						// Position 0 is the open type: the password row is hidden and only the
						// name decides OK.
						if (position <= 0) {
							llPassword.setVisibility(View.GONE);
							dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(networkName.getText().toString().trim().length() > 0);
						} else {
							llPassword.setVisibility(View.VISIBLE);
							// A secured network needs a name and at least eight password characters
							// before OK is enabled.
							dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(networkName.getText().toString().trim().length() > 0
									&& passwordInput.getText().toString().length() >= 8);
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
					}
				});
				return false;
			}
		});

		// An open configuration starts with the password row hidden, matching the selection at
		// position 0.
		if (nAuthType <= 0) {
			llPassword.setVisibility(View.GONE);
		}

		// Set before the watcher is attached, for the same reason as the name field.
		passwordInput.setText(wifiConfiguration.preSharedKey);
		passwordInput.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Here the password is counted after trimming, so surrounding spaces do not reach
				// the eight-character minimum.
				dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(s.toString().trim().length() >= 8
						&& networkName.getText().toString().trim().length() > 0);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		CheckBox showPassword = vMain.findViewById(R.id.showPassword);
		showPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Checked shows the password as plain text; unchecked restores password input type
				// and masking.
				passwordInput.setInputType(!isChecked ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD
						: InputType.TYPE_CLASS_TEXT);
				passwordInput.setTransformationMethod(!isChecked ? PasswordTransformationMethod.getInstance() : null);
			}
		});

		builder.setView(vMain);
		builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
			}
		});

		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				WifiConfiguration config = new WifiConfiguration();
				config.SSID = networkName.getText().toString().trim();
				config.preSharedKey = passwordInput.getText().toString();
				// ArrayAdapter item ids equal positions, so id 0 is the first security entry and
				// gives no key management; any other gives WPA2-PSK with open authentication.
				if (spSecurity.getSelectedItemId() == 0) {
					config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
				} else {
					config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA2_PSK);
					config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
				}

				wifiApManager.setWifiApConfiguration(config);

				// The restart callback fires only when the hotspot is already enabled.
				if (wifiApManager.getWifiApState() == WIFI_AP_STATE.WIFI_AP_STATE_ENABLED) {
					handleResult.onPending(true);
				}
			}
		});

		dialog = builder.create();
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.show();
		// Buttons exist only after show(), so OK is disabled here and stays off until the user
		// edits a field, even when the pre-filled values are valid.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
	}

	/**
	 * Implemented by the caller to learn that a saved configuration needs the running hotspot
	 * restarted.
	 */
	public interface HandleResult {
		void onPending(boolean isPendingData);
	}
}
