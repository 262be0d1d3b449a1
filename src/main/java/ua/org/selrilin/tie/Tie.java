/*
 * Runs an LWUIT MIDlet that offers a menu of four knots and, for each knot, a form that steps
 * through its images one at a time. startApp applies the theme, then img loads every step image
 * and creates the four shared labels, and only then firstform shows the menu, because the knot
 * forms add those labels. Every form registers this object as its command listener, so all menu,
 * Next, Back, About and Exit presses meet in actionPerformed. There the per-knot level fields pick
 * the image and title to show. Going past the last step wraps to step 1, and Back from step 1
 * returns to a freshly built menu.
 */
package ua.org.selrilin.tie;

import com.sun.lwuit.Button;
import com.sun.lwuit.Command;
import com.sun.lwuit.Component;
import com.sun.lwuit.Dialog;
import com.sun.lwuit.Display;
import com.sun.lwuit.Form;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.TextArea;
import com.sun.lwuit.animations.CommonTransitions;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.BorderLayout;
import com.sun.lwuit.layouts.BoxLayout;
import com.sun.lwuit.plaf.UIManager;
import com.sun.lwuit.util.Resources;

import java.io.IOException;

import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public class Tie extends MIDlet implements ActionListener{
	/**
	 * Step images, numbered by the step they show. Gaps in the numbering are steps that reuse
	 * another knot's image: Half Windsor steps 1 and 2 and Windsor step 1 show the fourInHand
	 * images below.
	 */
	Image fourInHand1, fourInHand2, fourInHand3, fourInHand4, fourInHand5, fourInHand6,
	halfWindsor3, halfWindsor4, halfWindsor5, halfWindsor6, windsor2,
	windsor3, windsor4, windsor5, windsor6, christensen1, christensen2,
	christensen3, christensen4, christensen5;
	/**
	 * Each knot form is created the first time its knot is picked, then shown again after Back has
	 * returned to the menu.
	 */
	Form fourInHandForm, halfWindsorForm, windsorForm, christensenForm;
	/**
	 * There is one label per knot, created once in img and placed into the form built for that
	 * knot; the step handlers swap its icon and never rebuild the form.
	 */
	Label fourInHandLabel, halfWindsorLabel, windsorLabel, christensenLabel;
	Command exit = new Command("Exit");
	Command about = new Command("About");
	Command fourInHandCmd = new Command("Four-in-Hand");
	Command halfWindsorCmd = new Command("Half Windsor");
	Command windsorCmd = new Command("Windsor");
	Command christensenCmd = new Command("Christensen");
	/**
	 * Each knot has its own Next and Back objects even though the labels match, because
	 * actionPerformed tells commands apart by identity with ==, not by name.
	 */
	Command nextFourInHand = new Command("Next");
	Command backFourInHand = new Command("Back");
	Command nextHalfWindsor = new Command("Next");
	Command backHalfWindsor = new Command("Back");
	Command nextWindsor = new Command("Next");
	Command backWindsor = new Command("Back");
	Command nextChristensen = new Command("Next");
	Command backChristensen = new Command("Back");
	/**
	 * Current step of each knot: 1 to 6 (1 to 5 for Christensen) while its form is shown, and 0
	 * after Back from step 1 has returned to the menu. Example: Next at step 6 makes 7, which the
	 * handler turns back into 1.
	 */
	int fourInHandLevel = 1;
	int halfWindsorLevel = 1;
	int windsorLevel = 1;
	int christensenLevel = 1;
/**
 * Builds and shows a new Four-in-Hand form at step 1 with the shared label in its centre. Only the
 * title is set to step 1; the label already shows fourInHand1, because the form is built only
 * while the level is still at its starting 1.
 */
public void buildFourInHandForm(){
	fourInHandLevel = 1;
	fourInHandForm = new Form("Four-in-Hand. Step 1");
	fourInHandForm.setTransitionInAnimator(CommonTransitions.createFade(1000));
	fourInHandForm.setLayout(new BorderLayout());
	fourInHandForm.addComponent(BorderLayout.CENTER, fourInHandLabel);
	fourInHandForm.addCommand(backFourInHand);
	fourInHandForm.addCommand(nextFourInHand);
	// Registering this object sends the form's Back and Next presses to actionPerformed.
	fourInHandForm.addCommandListener(this);
	fourInHandForm.show();
}
/**
 * Same steps as buildFourInHandForm, for the Half Windsor form and label.
 */
public void buildHalfWindsorForm(){
	halfWindsorLevel = 1;
	halfWindsorForm = new Form("Half Windsor. Step 1");
	halfWindsorForm.setTransitionInAnimator(CommonTransitions.createFade(1000));
	halfWindsorForm.setLayout(new BorderLayout());
	halfWindsorForm.addComponent(BorderLayout.CENTER, halfWindsorLabel);
	halfWindsorForm.addCommand(backHalfWindsor);
	halfWindsorForm.addCommand(nextHalfWindsor);
	halfWindsorForm.addCommandListener(this);
	halfWindsorForm.show();
}
/**
 * Same steps as buildFourInHandForm, for the Windsor form and label.
 */
public void buildWindsorForm(){
	windsorLevel = 1;
	windsorForm = new Form("Windsor. Step 1");
	windsorForm.setTransitionInAnimator(CommonTransitions.createFade(1000));
	windsorForm.setLayout(new BorderLayout());
	windsorForm.addComponent(BorderLayout.CENTER, windsorLabel);
	windsorForm.addCommand(backWindsor);
	windsorForm.addCommand(nextWindsor);
	windsorForm.addCommandListener(this);
	windsorForm.show();
}
/**
 * Same steps as buildFourInHandForm, for the Christensen form and label.
 */
public void buildChristensenForm(){
	christensenLevel = 1;
	christensenForm = new Form("Christensen. Step 1");
	christensenForm.setTransitionInAnimator(CommonTransitions.createFade(1000));
	christensenForm.setLayout(new BorderLayout());
	christensenForm.addComponent(BorderLayout.CENTER, christensenLabel);
	christensenForm.addCommand(backChristensen);
	christensenForm.addCommand(nextChristensen);
	christensenForm.addCommandListener(this);
	christensenForm.show();
}
/**
 * Loads every step image from the root of the app's resources, then creates the four centred
 * labels with their step 1 icons. It must run before any knot form is built, since those forms add
 * these labels.
 */
public void img(){
	try{
		fourInHand1 = Image.createImage("/a1.png");
		fourInHand2 = Image.createImage("/a2.png");
		fourInHand3 = Image.createImage("/a3.png");
		fourInHand4 = Image.createImage("/a4.png");
		fourInHand5 = Image.createImage("/a5.png");
		fourInHand6 = Image.createImage("/a6.png");
		halfWindsor3 = Image.createImage("/b3.png");
		halfWindsor4 = Image.createImage("/b4.png");
		halfWindsor5 = Image.createImage("/b5.png");
		halfWindsor6 = Image.createImage("/b6.png");
		windsor2 = Image.createImage("/c2.png");
		windsor3 = Image.createImage("/c3.png");
		windsor4 = Image.createImage("/c4.png");
		windsor5 = Image.createImage("/c5.png");
		windsor6 = Image.createImage("/c6.png");
		christensen1 = Image.createImage("/d1.png");
		christensen2 = Image.createImage("/d2.png");
		christensen3 = Image.createImage("/d3.png");
		christensen4 = Image.createImage("/d4.png");
		christensen5 = Image.createImage("/d5.png");
	}catch(IOException e){}
	fourInHandLabel = new Label();
	fourInHandLabel.setIcon(fourInHand1);
	fourInHandLabel.setAlignment(Component.CENTER);
	halfWindsorLabel = new Label();
	// Half Windsor and Windsor both start on the Four-in-Hand step 1 image, the same image their
	// step 1 handlers set.
	halfWindsorLabel.setIcon(fourInHand1);
	halfWindsorLabel.setAlignment(Component.CENTER);
	windsorLabel = new Label();
	windsorLabel.setIcon(fourInHand1);
	windsorLabel.setAlignment(Component.CENTER);	
	christensenLabel = new Label();
	christensenLabel.setIcon(christensen1);
	christensenLabel.setAlignment(Component.CENTER);
}
/**
 * Builds a new menu form each time it is called, including on every Back from a knot's step 1; no
 * earlier menu is reused.
 */
public void firstform(){
	Form firstForm = new Form("Tie A Tie");
	firstForm.setTransitionInAnimator(CommonTransitions.createFade(1000));
	firstForm.setLayout(new BoxLayout(BoxLayout.Y_AXIS));
	// Each button wraps one knot command, so a press reaches actionPerformed as that command.
	Button fourInHandButton = new Button(fourInHandCmd);
	Button halfWindsorButton = new Button(halfWindsorCmd);
	Button windsorButton = new Button(windsorCmd);
	Button christensenButton = new Button(christensenCmd);
	fourInHandButton.setAlignment(Component.CENTER);
	halfWindsorButton.setAlignment(Component.CENTER);
	windsorButton.setAlignment(Component.CENTER);
	christensenButton.setAlignment(Component.CENTER);
	firstForm.addComponent(fourInHandButton);
	firstForm.addComponent(halfWindsorButton);
	firstForm.addComponent(windsorButton);
	firstForm.addComponent(christensenButton);
	// About and Exit sit only on the menu; the knot forms carry just Back and Next.
	firstForm.addCommand(about);	
	firstForm.addCommand(exit);	
	firstForm.addCommandListener(this);
	firstForm.show();
}
	public void startApp() throws MIDletStateChangeException {
		Display.init(this);
		// startApp runs again when the app resumes from a pause. The labels, forms and levels built
		// the first time are kept, and the shown form carries on.
		if(fourInHandLabel != null) return;
		// The first theme in /tie.res is applied before any form is built; if the file cannot be
		// opened, the IOException is ignored and no theme is set.
		try{
			Resources r = Resources.open("/tie.res");
			UIManager.getInstance().setThemeProps(r.getTheme(r.getThemeResourceNames()[0]));
		}catch(IOException e){}
		// img must come before firstform and before any knot form, all of which rely on the labels
		// it creates.
		img();
		firstform();
	}

	public void pauseApp() {
	}

	public void destroyApp(boolean unconditional) {
	}

	/**
	 * Handles every command from every form by comparing the event's command with the fields by
	 * identity. The branches are separate ifs, but each command object matches only one of them,
	 * so one press runs one branch.
	 */
	public void actionPerformed(ActionEvent ae) {
		Command cmd = ae.getCommand();
		// Exit does not return, so the later checks still run, though none of them match the exit
		// command.
		if(cmd == exit){
			destroyApp(false);
			notifyDestroyed();
		}
		if(cmd == fourInHandCmd){
			// Level 0 means the form already exists and the user left it via Back from step 1,
			// which it still shows: the level goes back to 1 and the kept form is shown.
			if(fourInHandLevel == 1) buildFourInHandForm();
			// The level-1 build must come before this check. The build leaves the level at 1, so
			// this branch is skipped. In the reverse order, 0 would become 1 here and a second
			// form would then be built.
			if(fourInHandLevel == 0){
				fourInHandLevel = 1;
				fourInHandForm.show();
			}
		}
		// The other three knots follow the same pattern as Four-in-Hand.
		if (cmd == halfWindsorCmd){
			if(halfWindsorLevel == 1) buildHalfWindsorForm();
			if(halfWindsorLevel == 0){
				halfWindsorLevel = 1;
				halfWindsorForm.show();
			}
		}
		if (cmd == windsorCmd){
			if(windsorLevel == 1) buildWindsorForm();
			if(windsorLevel == 0){
				windsorLevel = 1;
				windsorForm.show();
			}
		}
		if(cmd == christensenCmd){
			if(christensenLevel == 1) buildChristensenForm();
			if(christensenLevel == 0){
				christensenLevel = 1;
				christensenForm.show();
			}
		}
		// Back lowers the step and shows that step's image. Example: at step 3, Back gives 2 and
		// shows fourInHand2. From step 1 the level reaches 0 and a new menu replaces the form,
		// which keeps its step 1 label and title for when the knot is picked again.
		if(cmd == backFourInHand){			
			fourInHandLevel--;			
			if(fourInHandLevel == 1){					
				fourInHandLabel.setIcon(fourInHand1);
				fourInHandForm.setTitle("Four-in-Hand. Step 1");
			}
			if(fourInHandLevel == 2){					
				fourInHandLabel.setIcon(fourInHand2);
				fourInHandForm.setTitle("Four-in-Hand. Step 2");
			}			
			if(fourInHandLevel == 3){					
				fourInHandLabel.setIcon(fourInHand3);
				fourInHandForm.setTitle("Four-in-Hand. Step 3");
			}
			if(fourInHandLevel == 4){					
				fourInHandLabel.setIcon(fourInHand4);
				fourInHandForm.setTitle("Four-in-Hand. Step 4");
			}
			if(fourInHandLevel == 5){					
				fourInHandLabel.setIcon(fourInHand5);
				fourInHandForm.setTitle("Four-in-Hand. Step 5");
			}
			if(fourInHandLevel == 6){					
				fourInHandLabel.setIcon(fourInHand6);
				fourInHandForm.setTitle("Four-in-Hand. Step 6");
			}
			if(fourInHandLevel == 0) firstform();
		}
		// Next raises the step and shows that step's image. Example: at step 6, Next gives 7,
		// which is reset to 1 with the step 1 image, so the steps loop.
		if(cmd == nextFourInHand){			
			fourInHandLevel++;
			if (fourInHandLevel == 1){
				fourInHandLabel.setIcon(fourInHand1);
				fourInHandForm.setTitle("Four-in-Hand. Step 1");
			}	
			if (fourInHandLevel == 2){
				fourInHandLabel.setIcon(fourInHand2);
				fourInHandForm.setTitle("Four-in-Hand. Step 2");
			}
			if (fourInHandLevel == 3){
				fourInHandLabel.setIcon(fourInHand3);
				fourInHandForm.setTitle("Four-in-Hand. Step 3");
			}
			if (fourInHandLevel == 4){
				fourInHandLabel.setIcon(fourInHand4);
				fourInHandForm.setTitle("Four-in-Hand. Step 4");
			}
			if (fourInHandLevel == 5){
				fourInHandLabel.setIcon(fourInHand5);
				fourInHandForm.setTitle("Four-in-Hand. Step 5");
			}
			if (fourInHandLevel == 6){
				fourInHandLabel.setIcon(fourInHand6);
				fourInHandForm.setTitle("Four-in-Hand. Step 6");
			}
			if (fourInHandLevel == 7){
				fourInHandLevel = 1;
				fourInHandLabel.setIcon(fourInHand1);
				fourInHandForm.setTitle("Four-in-Hand. Step 1");
			}
		}
		// Half Windsor steps 1 and 2 show the Four-in-Hand images, and steps 3 to 6 use its own
		// images. Next past step 6 wraps to 1, as with Four-in-Hand.
		if(cmd == nextHalfWindsor){
			halfWindsorLevel++;
			if (halfWindsorLevel == 1){
				halfWindsorLabel.setIcon(fourInHand1);
				halfWindsorForm.setTitle("Half Windsor. Step 1");
			}
			if (halfWindsorLevel == 2){
				halfWindsorLabel.setIcon(fourInHand2);
				halfWindsorForm.setTitle("Half Windsor. Step 2");
			}
			if (halfWindsorLevel == 3){
				halfWindsorLabel.setIcon(halfWindsor3);
				halfWindsorForm.setTitle("Half Windsor. Step 3");
			}
			if (halfWindsorLevel == 4){
				halfWindsorLabel.setIcon(halfWindsor4);
				halfWindsorForm.setTitle("Half Windsor. Step 4");
			}
			if (halfWindsorLevel == 5){
				halfWindsorLabel.setIcon(halfWindsor5);
				halfWindsorForm.setTitle("Half Windsor. Step 5");
			}
			if (halfWindsorLevel == 6){
				halfWindsorLabel.setIcon(halfWindsor6);
				halfWindsorForm.setTitle("Half Windsor. Step 6");
			}
			if(halfWindsorLevel == 7){
				halfWindsorLevel = 1;
				halfWindsorLabel.setIcon(fourInHand1);
				halfWindsorForm.setTitle("Half Windsor. Step 1");
			}
		}
		// Back mirrors Next with no wrap: from step 1 the level drops to 0 and a new menu is
		// shown.
		if(cmd == backHalfWindsor){
			halfWindsorLevel--;
			if (halfWindsorLevel == 1){
				halfWindsorLabel.setIcon(fourInHand1);
				halfWindsorForm.setTitle("Half Windsor. Step 1");
			}
			if (halfWindsorLevel == 2){
				halfWindsorLabel.setIcon(fourInHand2);
				halfWindsorForm.setTitle("Half Windsor. Step 2");
			}
			if (halfWindsorLevel == 3){
				halfWindsorLabel.setIcon(halfWindsor3);
				halfWindsorForm.setTitle("Half Windsor. Step 3");
			}
			if (halfWindsorLevel == 4){
				halfWindsorLabel.setIcon(halfWindsor4);
				halfWindsorForm.setTitle("Half Windsor. Step 4");
			}
			if (halfWindsorLevel == 5){
				halfWindsorLabel.setIcon(halfWindsor5);
				halfWindsorForm.setTitle("Half Windsor. Step 5");
			}
			if (halfWindsorLevel == 6){
				halfWindsorLabel.setIcon(halfWindsor6);
				halfWindsorForm.setTitle("Half Windsor. Step 6");
			}
			if(halfWindsorLevel == 0) firstform();
		}
		// Windsor reuses only the Four-in-Hand step 1 image; steps 2 to 6 have their own images,
		// and 7 wraps to 1.
		if(cmd == nextWindsor){
			windsorLevel++;
			if (windsorLevel == 1){
				windsorLabel.setIcon(fourInHand1);
				windsorForm.setTitle("Windsor. Step 1");
			}
			if (windsorLevel == 2){
				windsorLabel.setIcon(windsor2);
				windsorForm.setTitle("Windsor. Step 2");
			}
			if (windsorLevel == 3){
				windsorLabel.setIcon(windsor3);
				windsorForm.setTitle("Windsor. Step 3");
			}
			if (windsorLevel == 4){
				windsorLabel.setIcon(windsor4);
				windsorForm.setTitle("Windsor. Step 4");
			}
			if (windsorLevel == 5){
				windsorLabel.setIcon(windsor5);
				windsorForm.setTitle("Windsor. Step 5");
			}
			if (windsorLevel == 6){
				windsorLabel.setIcon(windsor6);
				windsorForm.setTitle("Windsor. Step 6");
			}
			if (windsorLevel == 7){
				windsorLevel = 1;
				windsorLabel.setIcon(fourInHand1);
				windsorForm.setTitle("Windsor. Step 1");
			}
		}
		// Back from step 1 leaves the level at 0 and shows a new menu.
		if(cmd == backWindsor){
			windsorLevel--;
			if (windsorLevel == 1){
				windsorLabel.setIcon(fourInHand1);
				windsorForm.setTitle("Windsor. Step 1");
			}
			if (windsorLevel == 2){
				windsorLabel.setIcon(windsor2);
				windsorForm.setTitle("Windsor. Step 2");
			}
			if (windsorLevel == 3){
				windsorLabel.setIcon(windsor3);
				windsorForm.setTitle("Windsor. Step 3");
			}
			if (windsorLevel == 4){
				windsorLabel.setIcon(windsor4);
				windsorForm.setTitle("Windsor. Step 4");
			}
			if (windsorLevel == 5){
				windsorLabel.setIcon(windsor5);
				windsorForm.setTitle("Windsor. Step 5");
			}
			if (windsorLevel == 6){
				windsorLabel.setIcon(windsor6);
				windsorForm.setTitle("Windsor. Step 6");
			}
			if(windsorLevel == 0) firstform();
		}
		// Christensen has five steps, so the wrap comes at 6: Next at step 5 gives 6, which is
		// reset to 1 with the step 1 image.
		if(cmd == nextChristensen){
			christensenLevel++;
			if (christensenLevel == 1){
				christensenLabel.setIcon(christensen1);
				christensenForm.setTitle("Christensen. Step 1");
			}
			if (christensenLevel == 2){
				christensenLabel.setIcon(christensen2);
				christensenForm.setTitle("Christensen. Step 2");
			}
			if (christensenLevel == 3){
				christensenLabel.setIcon(christensen3);
				christensenForm.setTitle("Christensen. Step 3");
			}
			if (christensenLevel == 4){
				christensenLabel.setIcon(christensen4);
				christensenForm.setTitle("Christensen. Step 4");
			}
			if (christensenLevel == 5){
				christensenLabel.setIcon(christensen5);
				christensenForm.setTitle("Christensen. Step 5");
			}
			if(christensenLevel == 6){
				christensenLevel = 1;
				christensenLabel.setIcon(christensen1);
				christensenForm.setTitle("Christensen. Step 1");
			}
		}
		// Back from step 1 reaches 0 and returns to a new menu. Since the knot has only five
		// steps, Back never needs to restore a step 6.
		if(cmd == backChristensen){
			christensenLevel--;
			if (christensenLevel == 1){
				christensenLabel.setIcon(christensen1);
				christensenForm.setTitle("Christensen. Step 1");
			}
			if (christensenLevel == 2){
				christensenLabel.setIcon(christensen2);
				christensenForm.setTitle("Christensen. Step 2");
			}
			if (christensenLevel == 3){
				christensenLabel.setIcon(christensen3);
				christensenForm.setTitle("Christensen. Step 3");
			}
			if (christensenLevel == 4){
				christensenLabel.setIcon(christensen4);
				christensenForm.setTitle("Christensen. Step 4");
			}
			if (christensenLevel == 5){
				christensenLabel.setIcon(christensen5);
				christensenForm.setTitle("Christensen. Step 5");
			}			
			if(christensenLevel == 0) firstform();
		}
		// Builds a new read-only About dialog on each press. setTimeout closes it after 5000 ms,
		// and it fades in over 1000 ms.
		if(cmd == about){
			TextArea textAbout = new TextArea(1, 5, TextArea.ANY);
	        textAbout.setEditable(false);
	        textAbout.setText("Author:\nAlex Smith.\nauthor.example\nalex.smith@mail.example");
	        Dialog aboutDialog = new Dialog("About");    
	        aboutDialog.setLayout(new BorderLayout());
	        aboutDialog.setTransitionInAnimator(CommonTransitions.createFade(1000));	        
	        aboutDialog.addComponent(BorderLayout.CENTER, textAbout);
	        aboutDialog.setDialogType(Dialog.TYPE_NONE);
	        aboutDialog.setTimeout(5000);
	        // The four 10s set the dialog's spacing from the top, bottom, left and right edges of
	        // the screen.
	        aboutDialog.show(10, 10, 10, 10, true);
		}
	}
}
