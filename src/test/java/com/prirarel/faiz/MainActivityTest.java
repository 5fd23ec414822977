/*
 * Drives MainActivity under Robolectric through its own views and reads its private fields by
 * reflection to check what a user would see and hear. Before each test, launch makes every
 * MediaPlayer source report a one-second length. waitSound then advances the main looper by that
 * second, which lets each sound finish and run whatever the activity queued after it. click and
 * type feed key presses, and sounds names every MediaPlayer field that is playing, so a test can
 * assert exactly which sounds are on at once. relaunch builds a fresh activity to check what a new
 * launch keeps.
 */
package com.prirarel.faiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.TextView;
import java.lang.reflect.Field;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Each job of MainActivity, run through its own views as a user would. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Used both as the reported length of every sound and as the time waitSound advances, so one
	 * wait covers exactly one whole sound.
	 */
	private static final int SOUND_MS = 1000;
	/**
	 * Indexed by digit value, so DIGITS[3] is R.id.Button3; type relies on this order.
	 */
	private static final int[] DIGITS = {R.id.Button0, R.id.Button1, R.id.Button2, R.id.Button3,
			R.id.Button4, R.id.Button5, R.id.Button6, R.id.Button7, R.id.Button8, R.id.Button9};
	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void launch() {
		// The host's part: every sound is known to the phone and lasts one second.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(SOUND_MS, 0));
		// setup() takes the activity through create, start and resume until it is visible, so the
		// help dialog and the label already exist when a test begins.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	private void relaunch() {
		// The old activity is taken through the end of its lifecycle before launch builds a new
		// one, so the new instance sees only what the old one stored.
		controller.pause().stop().destroy();
		launch();
	}

	private void click(int... ids) {
		for (int id : ids) {
			activity.findViewById(id).performClick();
		}
	}

	/** Types the keys of a code, then waits for their sounds to end. */
	private void type(String code) {
		for (char key : code.toCharArray()) {
			// Subtracting '0' turns the character '7' into index 7; a character other than 0–9
			// falls outside DIGITS and throws.
			click(DIGITS[key - '0']);
		}
		// One wait after all the keys, so their press sounds are over before the test checks
		// anything else.
		waitSound();
	}

	private String label() {
		return ((TextView) activity.findViewById(R.id.text)).getText().toString();
	}

	private Object field(String name) throws Exception {
		Field field = MainActivity.class.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(activity);
	}

	private boolean playing(String name) throws Exception {
		return ((MediaPlayer) field(name)).isPlaying();
	}

	/** The names of the sounds that play now. */
	private String sounds() throws Exception {
		StringBuilder names = new StringBuilder();
		for (Field field : MainActivity.class.getDeclaredFields()) {
			// Only fields declared exactly as MediaPlayer count; names are joined with single
			// spaces, and the tests compare against one name or an empty string.
			if (field.getType() == MediaPlayer.class && playing(field.getName())) {
				names.append(names.length() == 0 ? "" : " ").append(field.getName());
			}
		}
		return names.toString();
	}

	private AlertDialog dialog() {
		// Robolectric's latest dialog is the most recent one shown, even if it has since closed.
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	private void waitSound() {
		// Advancing the looper clock runs every callback due within that second, including sound
		// completions and any delayed steps.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SOUND_MS));
	}

	@Test
	public void launchShowsFirstBeltInItsFontAndTheHelp() {
		assertEquals("SB-555P", label());
		TextView text = activity.findViewById(R.id.text);
		assertEquals("fonts/zhiti.TTF", shadowOf(text.getTypeface()).getFontDescription().getFamilyName());
		assertTrue(dialog().isShowing());
	}

	@Test
	public void helpCloses() {
		dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		assertFalse(dialog().isShowing());
	}

	@Test
	public void helpNotShownAgainOnceRefused() {
		AlertDialog help = dialog();
		help.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		assertFalse(help.isShowing());
		relaunch();
		// No new dialog appeared on the second launch, so the latest dialog is still the refused
		// one.
		assertSame(help, dialog());
	}

	@Test
	public void licenceOpensOverTheHelpAndLeadsToTheLibraryPage() {
		AlertDialog help = dialog();
		help.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		AlertDialog licence = dialog();
		assertNotSame(help, licence);
		assertTrue(help.isShowing() && licence.isShowing());
		TextView message = licence.findViewById(android.R.id.message);
		assertEquals(activity.getString(R.string.kaiyuan), message.getText().toString());
		licence.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		assertFalse(licence.isShowing());
		// Closing with the positive button must not start any activity.
		assertNull(shadowOf(activity).getNextStartedActivity());

		help.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		licence.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		assertFalse(licence.isShowing());
		Intent page = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals("https://github.com/Peter1303/MaterialDialog", page.getDataString());

		// A phone with no browser: the page does not open and the app goes on.
		shadowOf(activity.getApplication()).checkActivities(true);
		help.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		licence.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		assertFalse(licence.isShowing());
	}

	@Test
	public void olderHelpComesBackAfterTheActivityIsRecreated() {
		new MyDialogFragment().show(activity.getFragmentManager(), "help");
		// Recreation rebuilds the activity; the fragment manager restores the fragment under its
		// tag and shows its dialog again.
		controller.recreate();
		MyDialogFragment help = (MyDialogFragment) controller.get().getFragmentManager().findFragmentByTag("help");
		assertTrue(help.getDialog().isShowing());
	}

	@Test
	public void logoReopensHelpWithReadySound() throws Exception {
		dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		click(R.id.logo);
		assertTrue(dialog().isShowing());
		// Exactly one sound plays: the ready sound, and no other.
		assertEquals("faiz_ready", sounds());
	}

	@Test
	public void keysPlayTheirSoundAndBuildTheCode() throws Exception {
		for (int digit = 0; digit < 10; digit++) {
			click(DIGITS[digit]);
			assertTrue(playing("faiz_press" + digit));
		}
		click(R.id.mainButton5);
		assertTrue(playing("faiz_didi"));
		click(R.id.mainButton6);
		// mainButton5 adds '*' and mainButton6 adds '#', appended in press order after the digits.
		assertEquals("0123456789*#", field("input"));
	}

	@Test
	public void enterPlaysTheCodeOnTheBeltAndClearsIt() throws Exception {
		type("103");
		click(R.id.mainButton1);
		assertEquals("faiz_single_mode", sounds());
		assertEquals("", field("input"));
		// The first sound must end first; Enter on the now empty code gives the belt's empty-code
		// sound.
		waitSound();
		click(R.id.mainButton1);
		assertEquals("faiz_exceed_charge", sounds());
	}

	/** Each belt, reached by tapping the image, after the 5→1 wrap too: empty and unknown codes. */
	@Test
	public void eachBeltAnswersEmptyAndUnknownCodes() throws Exception {
		// Each row holds the label after a tap, the sound for Enter with no code, and the sound
		// for the unknown code "4" ("" means silence). The last row is the first belt again, which
		// shows that the taps wrap around.
		String[][] belts = {
			{"SB-913P", "kaixa_exceed_charge", "kaixa_error"},
			{"SB-333P", "faiz_exceed_charge", ""},
			{"SB-315P", "faiz_exceed_charge", "faiz_error"},
			{"SB-000P", "orga_exceed_charge", ""},
			{"SB-555P", "faiz_exceed_charge", "faiz_error"}};
		for (String[] belt : belts) {
			click(R.id.tb);
			assertEquals(belt[0], label());
			click(R.id.mainButton1);
			assertEquals(belt[0], belt[1], sounds());
			type("4");
			click(R.id.mainButton1);
			assertEquals(belt[0], belt[2], sounds());
			// Lets the error sound end so the next belt starts in silence.
			waitSound();
		}
	}

	@Test
	public void transformationWaitsUntilThePhoneIsTurned() throws Exception {
		type("555");
		click(R.id.mainButton1);
		assertEquals("standingbye555", sounds());
		waitSound();
		// The waiting sound repeats after each wait until the screen turns.
		assertEquals("waiting555", sounds());
		waitSound();
		assertEquals("waiting555", sounds());
		RuntimeEnvironment.setQualifiers("+land");
		controller.configurationChange();
		// The same instance means the activity handled the rotation itself instead of being
		// recreated.
		assertSame(activity, controller.get());
		waitSound();
		assertEquals("complete555", sounds());
	}

	/** The other belts' codes start their own chain, belt 4 the 555 one. */
	@Test
	public void otherBeltsTransformWithTheirCode() throws Exception {
		// Pairs of typed code and sound suffix; the SB-315P belt answers 315 with the 555 chain.
		String[][] codes = {{"913", "913"}, {"333", "333"}, {"315", "555"}, {"000", "000"}};
		for (String[] code : codes) {
			click(R.id.tb);
			// The tap moved to the next belt; relaunching checks that the choice is kept and
			// starts each code from an empty input.
			relaunch();
			type(code[0]);
			click(R.id.mainButton1);
			assertEquals("standingbye" + code[1], sounds());
			waitSound();
			assertEquals("waiting" + code[1], sounds());
		}
	}

	@Test
	public void dialHandsTheTypedKeysToTheDialer() throws Exception {
		// These presses build "*#06#" in order.
		click(R.id.mainButton5, R.id.mainButton6, R.id.Button0, R.id.Button6, R.id.mainButton6);
		click(R.id.mainButton2);
		Intent dial = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel", dial.getData().getScheme());
		assertEquals("*#06#", dial.getData().getSchemeSpecificPart());
		assertEquals("", field("input"));

		// A phone with no dialer: the keys are still cleared and the app goes on.
		shadowOf(activity.getApplication()).checkActivities(true);
		// One key typed, then dial with no dialer present.
		click(R.id.Button0, R.id.mainButton2);
		assertEquals("", field("input"));
	}

	@Test
	public void clearKeysDropTheCodeWithTheirOwnSound() throws Exception {
		type("5");
		click(R.id.mainButton3);
		assertEquals("faiz_didi", sounds());
		assertEquals("", field("input"));
		type("5");
		click(R.id.mainButton4);
		assertEquals("faiz_cancel", sounds());
		assertEquals("", field("input"));
	}

	@Test
	public void labelSwitchesBeltAndNextLaunchKeepsIt() {
		click(R.id.text);
		assertEquals("SB-913P", label());
		// After one tap from the first belt, the preference "i" is 2; 0 is only the default when
		// the key is absent.
		assertEquals(2, activity.getSharedPreferences("faiz", Context.MODE_PRIVATE).getInt("i", 0));
		relaunch();
		assertEquals("SB-913P", label());
	}
}
