// Stand-in for LWUIT's Dialog: an Android dialog over the current form, which may close itself.
package com.sun.lwuit;

import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

public class Dialog extends Form {
	public static final int TYPE_NONE = 0;
	long timeout;

	public Dialog(String title){
		super(title);
	}

	/** The stand-in has one kind of dialog, without an icon or sound, so the type changes nothing. */
	public void setDialogType(int type){
	}

	public void setTimeout(long ms){
		timeout = ms;
	}

	/** Places the dialog with these insets, in pixels, from the screen's edges. */
	public void show(int top, int bottom, int left, int right, boolean includeTitle){
		android.app.Dialog dialog = new android.app.Dialog(Display.activity);
		if(includeTitle) dialog.setTitle(title);
		else dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(root);
		DisplayMetrics screen = Display.activity.getResources().getDisplayMetrics();
		Window window = dialog.getWindow();
		window.setLayout(screen.widthPixels - left - right, screen.heightPixels - top - bottom);
		WindowManager.LayoutParams place = window.getAttributes();
		place.gravity = Gravity.TOP | Gravity.LEFT;
		place.x = left;
		place.y = top;
		window.setAttributes(place);
		// Returns at once; LWUIT's show blocks a modal dialog until disposed, then returns a
		// Command.
		dialog.show();
		if(transition != null) transition.play(root);
		if(timeout > 0) new Handler(Looper.getMainLooper()).postDelayed(dialog::dismiss, timeout);
	}
}
