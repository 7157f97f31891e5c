/*
 * Looks up a resource id by name, type and package through the context's Resources, returning -1
 * if the lookup throws.
 */
package wifi.hotspot.wifihotspot.free;

import android.content.Context;

public class AndroidHelper {
	public static int getResourceId(Context ctx, String pResourceName, String pResourceType, String pPackageName) {
		int id = -1;
		try {
			id = ctx.getResources().getIdentifier(pResourceName, pResourceType, pPackageName);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return id;
	}
}
