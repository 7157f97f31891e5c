package wifi.hotspot.wifihotspot.free;

import android.content.Context;

public class AndroidHelper {
	/**
	 * Returns -1 only if the lookup throws; an unknown name yields 0.
	 */
	public static int getResourceId(Context ctx, String pVariableName, String pResourcename, String pPackageName) {
		int id = -1;
		try {
			id = ctx.getResources().getIdentifier(pVariableName, pResourcename, pPackageName);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return id;
	}
}
