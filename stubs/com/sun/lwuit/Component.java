// Stand-in for LWUIT's Component: wraps an Android text view that takes the theme's colours.
package com.sun.lwuit;

import android.view.Gravity;
import android.widget.TextView;

import com.sun.lwuit.plaf.UIManager;

public class Component {
	/**
	 * Gravity.CENTER here; LWUIT's Component.CENTER is 4.
	 */
	public static final int CENTER = Gravity.CENTER;
	final TextView view;
	Form form;

	Component(TextView view){
		this.view = view;
		UIManager.getInstance().applyTheme(view);
	}

	public void setAlignment(int align){
		view.setGravity(align);
	}
}
