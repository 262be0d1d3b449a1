// Stand-in for LWUIT's TextArea: multi-line Android text that may be made read-only.
package com.sun.lwuit;

import android.text.InputType;
import android.text.method.TextKeyListener;
import android.widget.EditText;

public class TextArea extends Component {
	public static final int ANY = 0;

	/**
	 * Ignores constraint, which LWUIT uses to restrict input.
	 */
	public TextArea(int rows, int columns, int constraint){
		super(new EditText(Display.activity));
		view.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
		view.setMinLines(rows);
		view.setMinEms(columns);
	}

	public void setEditable(boolean editable){
		view.setKeyListener(editable ? TextKeyListener.getInstance() : null);
	}

	public void setText(String text){
		view.setText(text);
	}
}
