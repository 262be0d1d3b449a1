// Stand-in for LWUIT's Layout: the orientation in which a form's content is laid out.
package com.sun.lwuit.layouts;

public abstract class Layout {
	public final int orientation;

	Layout(int orientation){
		this.orientation = orientation;
	}
}
