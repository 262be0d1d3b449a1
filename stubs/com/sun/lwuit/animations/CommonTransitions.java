// Stand-in for LWUIT's CommonTransitions: a fade-in of a shown view.
package com.sun.lwuit.animations;

import android.view.View;

public class CommonTransitions {
	final int duration;

	CommonTransitions(int duration){
		this.duration = duration;
	}

	public static CommonTransitions createFade(int duration){
		return new CommonTransitions(duration);
	}

	public void play(View view){
		view.setAlpha(0f);
		view.animate().alpha(1f).setDuration(duration);
	}
}
