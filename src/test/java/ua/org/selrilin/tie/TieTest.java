/*
 * Drives the app end to end under Robolectric: launch starts the activity from its launcher
 * intent, press clicks the view showing a text, and assertStep checks the title and the step
 * picture against a class-path PNG. walk steps a knot forward, round and back to the menu, and
 * across a pause; every helper but texts needs launch first, which sets controller and activity.
 */
package ua.org.selrilin.tie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(StubsTestRunner.class)
public class TieTest {
	ActivityController<TieATieActivity> controller;
	Activity activity;

	/** Launches the app as Android would: the launcher intent resolved from the manifest. */
	void launch(){
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("ua.org.selrilin.tie");
		assertEquals(TieATieActivity.class.getName(), intent.getComponent().getClassName());
		controller = Robolectric.buildActivity(TieATieActivity.class, intent).setup();
		activity = controller.get();
	}

	/**
	 * Depth-first, adding the view before its children, and returns the list it was given.
	 */
	static List<TextView> texts(View view, List<TextView> found){
		if(view instanceof TextView) found.add((TextView) view);
		if(view instanceof ViewGroup){
			for(int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), found);
		}
		return found;
	}

	TextView text(View root, String text){
		// The first view in tree order with exactly this text wins.
		for(TextView view : texts(root, new ArrayList<>())) if(text.equals(view.getText().toString())) return view;
		throw new AssertionError("No \"" + text + "\" shown");
	}

	void press(String text){
		text(activity.getWindow().getDecorView(), text).performClick();
	}

	void assertStep(String knot, int step, String image){
		assertEquals(knot + ". Step " + step, activity.getTitle().toString());
		// The first TextView under the content view is taken as the step's label; compound
		// drawable 1 is the top one.
		TextView label = texts(activity.findViewById(android.R.id.content), new ArrayList<>()).get(0);
		BitmapDrawable shown = (BitmapDrawable) label.getCompoundDrawables()[1];
		// sameAs compares size, config and pixels; image names a PNG at the class-path root, so
		// "a1" reads /a1.png.
		assertTrue(image, shown.getBitmap().sameAs(BitmapFactory.decodeStream(getClass().getResourceAsStream("/" + image + ".png"))));
	}

	/**
	 * Walks a knot: Next through every step and past the last, Back down to the menu, then again
	 * across a pause and resume.
	 */
	void walk(String knot, String... images){
		launch();
		press(knot);
		for(int i = 0; i < images.length; i++){
			assertStep(knot, i + 1, images[i]);
			press("Next");
		}
		// Next on the last step wraps to step 1: with six images, six presses show the first
		// again.
		assertStep(knot, 1, images[0]);
		for(int i = 1; i < images.length; i++) press("Next");
		for(int i = images.length; i > 0; i--){
			assertStep(knot, i, images[i - 1]);
			press("Back");
		}
		assertEquals("Tie A Tie", activity.getTitle().toString());
		press(knot);
		assertStep(knot, 1, images[0]);
		// Resume after pause makes LWUITActivity call startApp again; the knot must still be at
		// step 1 for Next to reach step 2.
		controller.pause().resume();
		press("Next");
		assertStep(knot, 2, images[1]);
		press("Back");
		press("Back");
		assertEquals("Tie A Tie", activity.getTitle().toString());
	}

	@Test
	public void startShowsThemedMenuAndCreatesAirpush(){
		launch();
		assertEquals("Tie A Tie", activity.getTitle().toString());
		View decor = activity.getWindow().getDecorView();
		for(String name : new String[]{"Four-in-Hand", "Half Windsor", "Windsor", "Christensen", "About", "Exit"}){
			// UIManager colours each text view as it is made, so every menu entry must carry
			// fgColor.
			assertEquals(Color.parseColor("#2b2118"), text(decor, name).getCurrentTextColor());
		}
		View form = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		// Only a set bgColor gives the root a ColorDrawable; without it this cast fails.
		assertEquals(Color.parseColor("#f5efe0"), ((ColorDrawable) form.getBackground()).getColor());
		// Airpush's constructor logs under this tag, so any entry shows one was made.
		assertFalse(ShadowLog.getLogsForTag("Airpush").isEmpty());
	}

	@Test
	public void fourInHand(){
		walk("Four-in-Hand", "a1", "a2", "a3", "a4", "a5", "a6");
	}

	@Test
	public void halfWindsor(){
		walk("Half Windsor", "a1", "a2", "b3", "b4", "b5", "b6");
	}

	@Test
	public void windsor(){
		walk("Windsor", "a1", "c2", "c3", "c4", "c5", "c6");
	}

	@Test
	public void christensen(){
		walk("Christensen", "d1", "d2", "d3", "d4", "d5");
	}

	@Test
	public void aboutClosesAfterFiveSeconds(){
		launch();
		press("About");
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("About", dialog.getWindow().getAttributes().getTitle().toString());
		assertNotNull(text(dialog.getWindow().getDecorView(), "Author:\nAlex Smith.\nauthor.example\nalex.smith@mail.example"));
		// The dismiss posted with the timeout must run between 4990 and 5010 ms of looper time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4990));
		assertTrue(dialog.isShowing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		assertFalse(dialog.isShowing());
		assertEquals("Tie A Tie", activity.getTitle().toString());
	}

	@Test
	public void exitFinishesActivity(){
		launch();
		press("Exit");
		assertTrue(activity.isFinishing());
	}

	@Test
	public void bootBroadcastCreatesAirpush(){
		// No activity is launched, so the entry must come from handling ACTION_BOOT_COMPLETED;
		// idle delivers the queued broadcast.
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(ShadowLog.getLogsForTag("Airpush").isEmpty());
	}
}
