// Stand-in for LWUIT's Label: an Android text view that shows its icon.
package com.sun.lwuit;

import android.graphics.drawable.BitmapDrawable;
import android.widget.TextView;

public class Label extends Component {
	public Label(){
		super(new TextView(Display.activity));
	}

	public void setIcon(Image icon){
		// Icon above text; LWUIT defaults to left.
		view.setCompoundDrawablesWithIntrinsicBounds(null, icon == null ? null : new BitmapDrawable(view.getResources(), icon.bitmap), null, null);
	}
}
