// Stand-in for LWUIT's UIManager: views made after setThemeProps take the theme's colours.
package com.sun.lwuit.plaf;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import java.util.Hashtable;

public class UIManager {
	static final UIManager instance = new UIManager();
	Hashtable theme = new Hashtable();

	public static UIManager getInstance(){
		return instance;
	}

	public void setThemeProps(Hashtable theme){
		this.theme = theme;
	}

	/** Text takes fgColor and a form's background bgColor, both hex RGB. */
	public void applyTheme(View view){
		String color = (String) theme.get(view instanceof TextView ? "fgColor" : "bgColor");
		if(color == null) return;
		if(view instanceof TextView) ((TextView) view).setTextColor(Color.parseColor("#" + color));
		else view.setBackgroundColor(Color.parseColor("#" + color));
	}
}
