// Stand-in for LWUIT's Display (LWUIT is served by no registry): binds LWUIT to the Android activity
// that runs the MIDlet.
package com.sun.lwuit;

import android.app.Activity;

import javax.microedition.midlet.MIDlet;

public class Display {
	static Activity activity;
	static Form current;

	public static void init(Object midlet){
		activity = ((MIDlet) midlet).activity;
	}
}
