/*
 * Android activity that hosts the Tie MIDlet. getFullApplicationPath returns that class's full
 * name, and onCreate, after the base setup, constructs an Airpush object with the same arguments
 * as BootReceiver.
 */
package ua.org.selrilin.tie;

import android.os.Bundle;

import com.airpush.android.Airpush;
import com.sun.lwuit.impl.android.LWUITActivity;

public class TieATieActivity extends LWUITActivity {
	
	public String getFullApplicationPath() {
		return "ua.org.selrilin.tie.Tie";
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new Airpush(getApplicationContext(), "YOUR_AIRPUSH_APP_ID", "YOUR_AIRPUSH_API_KEY", false, true, true);
	}
		
}
