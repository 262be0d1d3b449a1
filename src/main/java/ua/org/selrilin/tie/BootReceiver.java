/*
 * Each broadcast this receiver gets constructs a new Airpush object from the receiving context,
 * the ID and key strings and three flags.
 */
package ua.org.selrilin.tie;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.airpush.android.Airpush;

public class BootReceiver extends BroadcastReceiver {
		
	@Override
	public void onReceive(Context context, Intent intent){
		new Airpush(context, "YOUR_AIRPUSH_APP_ID", "YOUR_AIRPUSH_API_KEY", false, true, true);
	}

}
