// Stand-in for LWUIT's BorderLayout: the CENTER component fills the content area.
package com.sun.lwuit.layouts;

import android.widget.LinearLayout;

public class BorderLayout extends Layout {
	public static final String CENTER = "Center";

	public BorderLayout(){
		super(LinearLayout.VERTICAL);
	}
}
