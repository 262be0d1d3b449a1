// Stand-in for LWUIT's Android port activity: runs the MIDlet named by getFullApplicationPath(), and
// starts it again when the activity resumes from a pause, as MIDP does.
package com.sun.lwuit.impl.android;

import android.app.Activity;
import android.os.Bundle;

import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public abstract class LWUITActivity extends Activity {
	MIDlet midlet;
	boolean paused;

	public abstract String getFullApplicationPath();

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		try{
			midlet = (MIDlet) Class.forName(getFullApplicationPath()).getDeclaredConstructor().newInstance();
		}catch(ReflectiveOperationException e){
			throw new RuntimeException(e);
		}
		midlet.activity = this;
		start();
	}

	@Override
	protected void onPause(){
		super.onPause();
		paused = true;
	}

	@Override
	protected void onResume(){
		super.onResume();
		if(paused){
			paused = false;
			start();
		}
	}

	void start(){
		try{
			midlet.startApp();
		}catch(MIDletStateChangeException e){
			finish();
		}
	}
}
