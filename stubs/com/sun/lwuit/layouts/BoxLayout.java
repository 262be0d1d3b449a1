// Stand-in for LWUIT's BoxLayout: components stacked along one axis.
package com.sun.lwuit.layouts;

import android.widget.LinearLayout;

public class BoxLayout extends Layout {
	public static final int Y_AXIS = LinearLayout.VERTICAL;

	public BoxLayout(int axis){
		super(axis);
	}
}
