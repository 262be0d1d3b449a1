// Stand-in for the Airpush ad SDK: it serves no ads and opens no connection; it only logs that it
// was created.
package com.airpush.android;

import android.content.Context;
import android.util.Log;

public class Airpush {
	public Airpush(Context context, String appId, String apiKey, boolean... options){
		Log.i("Airpush", "Stand-in created for app " + appId + "; no ads are served");
	}
}
