// Stand-in for LWUIT's Android port activity: runs the MIDlet named by getFullApplicationPath().
package com.sun.lwuit.impl.android;

import android.app.Activity;
import android.os.Bundle;

import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public abstract class LWUITActivity extends Activity {
	public abstract String getFullApplicationPath();

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		try{
			MIDlet midlet = (MIDlet) Class.forName(getFullApplicationPath()).getDeclaredConstructor().newInstance();
			midlet.activity = this;
			midlet.startApp();
		}catch(MIDletStateChangeException e){
			finish();
		}catch(ReflectiveOperationException e){
			throw new RuntimeException(e);
		}
	}
}
