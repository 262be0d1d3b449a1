// Stand-in for LWUIT's Form: a screen of the activity, its components above a bar of its commands.
package com.sun.lwuit;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.widget.LinearLayout;

import com.sun.lwuit.animations.CommonTransitions;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.BorderLayout;
import com.sun.lwuit.layouts.Layout;
import com.sun.lwuit.plaf.UIManager;

import java.util.Vector;

public class Form {
	String title;
	CommonTransitions transition;
	final LinearLayout root = new LinearLayout(Display.activity);
	final LinearLayout content = new LinearLayout(Display.activity);
	final LinearLayout bar = new LinearLayout(Display.activity);
	final Vector<ActionListener> listeners = new Vector<>();

	public Form(String title){
		this.title = title;
		root.setOrientation(LinearLayout.VERTICAL);
		root.addView(content, new LinearLayout.LayoutParams(MATCH_PARENT, 0, 1));
		root.addView(bar);
		UIManager.getInstance().applyTheme(root);
	}

	public void setTitle(String title){
		this.title = title;
		if(Display.current == this) Display.activity.setTitle(title);
	}

	public void setLayout(Layout layout){
		content.setOrientation(layout.orientation);
	}

	public void addComponent(Component c){
		addComponent(null, c);
	}

	/** The BorderLayout.CENTER component fills the content area; others take the height they need. */
	public void addComponent(Object constraint, Component c){
		// Other constraints just stack in order; LWUIT's BorderLayout puts NORTH, SOUTH, EAST and
		// WEST at their edges.
		boolean fill = BorderLayout.CENTER.equals(constraint);
		c.form = this;
		content.addView(c.view, new LinearLayout.LayoutParams(MATCH_PARENT, fill ? 0 : WRAP_CONTENT, fill ? 1 : 0));
	}

	public void addCommand(Command cmd){
		Button button = new Button(cmd);
		button.form = this;
		bar.addView(button.view, new LinearLayout.LayoutParams(0, WRAP_CONTENT, 1));
	}

	public void addCommandListener(ActionListener l){
		listeners.add(l);
	}

	void fire(Command cmd){
		for(ActionListener l : listeners) l.actionPerformed(new ActionEvent(cmd));
	}

	public void setTransitionInAnimator(CommonTransitions transition){
		this.transition = transition;
	}

	public void show(){
		Display.current = this;
		Display.activity.setContentView(root);
		Display.activity.setTitle(title);
		if(transition != null) transition.play(root);
	}
}
