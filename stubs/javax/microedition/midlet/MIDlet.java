// Stand-in for the MIDP MIDlet class: a MIDlet run by an Android activity.
package javax.microedition.midlet;

import android.app.Activity;

public abstract class MIDlet {
	/** The activity that runs this MIDlet, set before startApp. */
	public Activity activity;

	/**
	 * MIDP also makes pauseApp and destroyApp abstract.
	 */
	public abstract void startApp() throws MIDletStateChangeException;

	/** The MIDlet has ended: so does the activity that runs it. */
	public final void notifyDestroyed(){
		activity.finish();
	}
}
