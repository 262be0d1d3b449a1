// Stand-in for LWUIT's Button: an Android button that fires its command to its form's listeners.
package com.sun.lwuit;

public class Button extends Component {
	public Button(Command cmd){
		super(new android.widget.Button(Display.activity));
		view.setText(cmd.name);
		view.setOnClickListener(v -> form.fire(cmd));
	}
}
