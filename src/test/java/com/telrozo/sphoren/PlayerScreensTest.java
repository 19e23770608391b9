/*
 * Robolectric tests that start each of the three launcher screens with the launcher's intent and
 * drive their play, skip, seek bar, lesson tabs and back button. setUp makes every track report
 * TRACK_MS and records each MediaPlayer the screens create, so player() always checks the newest
 * one. Helpers read state back from the views and from Robolectric shadows: icons, labels, tab
 * colours and the URL in the web view. Track time moves only through playFor or idle, except where
 * the screen's own timer must tick in real time, which await polls for.
 */
package com.telrozo.sphoren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Runs what each screen does for its user through the activities as the manifest starts them. */
@RunWith(RobolectricTestRunner.class)
public class PlayerScreensTest {

	/**
	 * 125000 ms is 125 s, which the total label formats as "2:05".
	 */
	private static final int TRACK_MS = 125000;
	/**
	 * A selected tab uses this colour for its text on a white background, and an unselected tab
	 * uses it for its background under white text.
	 */
	private static final int SELECTED_TEXT = 0xFFF44336;
	private static final int UNSELECTED_BACKGROUND = 0xFFF44336;
	private static final int WHITE = 0xFFFFFFFF;

	/** Every MediaPlayer that the screens create, newest last. */
	private final List<MediaPlayer> players = new ArrayList<MediaPlayer>();

	/**
	 * The provider has to be set before any screen exists, because each player takes its length
	 * when it is prepared from a resource.
	 */
	@Before
	public void setUp() {
		// Robolectric decodes no audio: every track is said to be TRACK_MS long.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(TRACK_MS, 0));
		// Every player created is appended, so a lesson switch that builds a new player moves
		// player() onto it, while the test can still hold the old one.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
	}

	@Test
	public void launcherStartsEachScreenOnLessonOne() {
		// The query is limited to this package, so the assertion below expects exactly the three
		// screens, in that order, as launcher entries.
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		List<String> launched = new ArrayList<String>();
		for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0)) {
			launched.add(info.activityInfo.name);
		}
		assertEquals(List.of(Sp1Activity.class.getName(), Sp3Activity.class.getName(), Sp5Activity.class.getName()), launched);

		// Sp1 numbers its tabs from textview1, while Sp3 and Sp5 start at textview4.
		checkStart(launch(Sp1Activity.class), "Schritte Plus 1", 1, R.raw.sp_1_lek_1);
		checkStart(launch(Sp3Activity.class), "Schritte Plus 3", 4, R.raw.sp_3_lek_1);
		checkStart(launch(Sp5Activity.class), "Schritte Plus 5", 4, R.raw.sp_5_lek_1);
	}

	@Test
	public void eachTabLoadsItsLessonPausedAndSelected() {
		checkLessons(launch(Sp1Activity.class), 1, "sp_1_lek_");
		checkLessons(launch(Sp3Activity.class), 4, "sp_3_lek_");
		checkLessons(launch(Sp5Activity.class), 4, "sp_5_lek_");
	}

	@Test
	public void playTogglesBetweenPlayingAndPaused() {
		Sp1Activity screen = launch(Sp1Activity.class);
		screen.findViewById(R.id.play).performClick();
		assertTrue(player().isPlaying());
		assertEquals(R.drawable.ic_pause_white, playIcon(screen));
		screen.findViewById(R.id.play).performClick();
		checkPaused(screen);
	}

	@Test
	public void skipButtonsSeekFiveSecondsAndTheBarFollows() {
		Sp1Activity screen = launch(Sp1Activity.class);
		screen.findViewById(R.id.play).performClick();
		screen.findViewById(R.id.ffw).performClick();
		// Idling between taps lets each seek finish before the next tap reads the position.
		idle();
		screen.findViewById(R.id.ffw).performClick();
		idle();
		// Two forward taps from 0 give 2 × 5000 = 10000, and one rewind then gives 5000.
		assertNear(10000, player().getCurrentPosition());
		screen.findViewById(R.id.frw).performClick();
		idle();
		assertNear(5000, player().getCurrentPosition());
		// No tick runs before the next idle, so the bar shows what the tap set: the position that
		// the player reports.
		SeekBar bar = screen.findViewById(R.id.seekbar1);
		// If the tap did not set the bar itself, the bar would still read 1234 here.
		bar.setProgress(1234);
		screen.findViewById(R.id.ffw).performClick();
		assertEquals(player().getCurrentPosition(), bar.getProgress());
	}

	@Test
	public void draggingTheBarSeeksTheTrack() {
		Sp1Activity screen = launch(Sp1Activity.class);
		SeekBar bar = screen.findViewById(R.id.seekbar1);
		bar.setProgress(60000);
		SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
		// Only the start-then-stop pair of a drag makes the screen seek to the bar's 60000.
		drag.onStartTrackingTouch(bar);
		drag.onStopTrackingTouch(bar);
		idle();
		assertNear(60000, player().getCurrentPosition());
	}

	@Test
	public void labelsShowElapsedAndTotalWhilePlaying() {
		checkLabels(launch(Sp1Activity.class));
		checkLabels(launch(Sp3Activity.class));
		checkLabels(launch(Sp5Activity.class));
	}

	private void checkLabels(Activity screen) {
		SeekBar bar = screen.findViewById(R.id.seekbar1);
		screen.findViewById(R.id.play).performClick();
		// The clock is moved first and the bar set afterwards, so the label reflects the player's
		// 65000 ms as "1:05".
		playFor(65000);
		bar.setProgress(65000);
		assertEquals("1:05", text(screen, R.id.gecen_sure));
		assertEquals("2:05", text(screen, R.id.toplam_sure));
		playFor(10000);
		bar.setProgress(75000);
		assertEquals("1:15", text(screen, R.id.gecen_sure));
		screen.findViewById(R.id.play).performClick();
		// Once paused, moving the bar to 90000 leaves the elapsed label at "1:15", so the label
		// updates only while the track plays.
		bar.setProgress(90000);
		assertEquals("1:15", text(screen, R.id.gecen_sure));
		assertEquals("2:05", text(screen, R.id.toplam_sure));
	}

	@Test
	public void endOfTrackReturnsToPausedAndRewinds() {
		checkEndOfTrack(launch(Sp1Activity.class));
		checkEndOfTrack(launch(Sp5Activity.class));
	}

	private void checkEndOfTrack(Activity screen) {
		screen.findViewById(R.id.play).performClick();
		playFor(TRACK_MS);
		// End-of-track handling runs on the screen's real-time timer, so the test waits for a real
		// tick to rewind the position below 1000.
		await(() -> player().getCurrentPosition() < 1000);
		checkPaused(screen);
		assertNear(10, player().getCurrentPosition());
		screen.findViewById(R.id.play).performClick();
		assertTrue(player().isPlaying());
	}

	@Test
	public void backStopsTheTrackAndClosesTheScreen() throws InterruptedException {
		checkBack(launch(Sp1Activity.class));
		checkBack(launch(Sp3Activity.class));
		checkBack(launch(Sp5Activity.class));
	}

	private void checkBack(Activity screen) throws InterruptedException {
		screen.findViewById(R.id.play).performClick();
		screen.onBackPressed();
		// Back must release the player into END, reset the icon and finish the activity.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player()).getState());
		assertEquals(R.drawable.ic_play_arrow_white, playIcon(screen));
		assertTrue(screen.isFinishing());
		// No tick moves the bar once the screen is left.
		SeekBar bar = screen.findViewById(R.id.seekbar1);
		bar.setProgress(5000);
		// 1.5 s of real time is longer than one timer tick, and idle then runs whatever a tick
		// posted, so a bar still at 5000 shows the timer has stopped.
		Thread.sleep(1500);
		idle();
		assertEquals(5000, bar.getProgress());
	}

	@Test
	@Config(qualifiers = "w360dp-h640dp-xhdpi")
	public void publicHelpers() {
		Sp1Activity screen = launch(Sp1Activity.class);
		Set<Integer> drawn = new HashSet<Integer>();
		// Three hundred draws make it near certain that every value in 3..5 shows up, so equality
		// with {3, 4, 5} tests both inclusive bounds and shows nothing falls outside them.
		for (int i = 0; i < 300; i++) {
			drawn.add(screen.getRandom(3, 5));
		}
		assertEquals(Set.of(3, 4, 5), drawn);

		ListView list = new ListView(screen);
		list.setAdapter(new ArrayAdapter<String>(screen, android.R.layout.simple_list_item_1, List.of("a", "b", "c", "d")));
		list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		// The items are checked in the order 3, 1, 2 and then 2 is unchecked, so the expected
		// result [1.0, 3.0] shows ascending order and that unchecked items are left out.
		list.setItemChecked(3, true);
		list.setItemChecked(1, true);
		list.setItemChecked(2, true);
		list.setItemChecked(2, false);
		assertEquals(List.of(1.0, 3.0), screen.getCheckedItemPositionsToArray(list));

		assertEquals(32f, screen.getDip(16), 0.001f);
		assertEquals(720, screen.getDisplayWidthPixels());
		assertEquals(1280, screen.getDisplayHeightPixels());
		View webView = screen.findViewById(R.id.webview1);
		assertTrue(screen.getLocationY(screen.findViewById(R.id.seekbar1)) > screen.getLocationY(webView));
		assertTrue(screen.getLocationX(screen.findViewById(R.id.ffw)) > screen.getLocationX(screen.findViewById(R.id.play)));

		screen.showMessage("Hallo");
		assertEquals("Hallo", ShadowToast.getTextOfLatestToast());
	}

	/** Taps each tab while playing and checks what the screen loads and shows. */
	private void checkLessons(Activity screen, int firstTab, String track) {
		// Counting down from 7 means the first tap always leaves the starting tab, and each tap
		// happens while playing, so the test can see the old player end.
		for (int lesson = 7; lesson >= 1; lesson--) {
			screen.findViewById(R.id.play).performClick();
			assertTrue(player().isPlaying());
			MediaPlayer playing = player();
			// Each lesson gets its own length, for example lesson 3 gives 122000, so the bar's max
			// proves it was reset from the new player.
			int length = TRACK_MS - lesson * 1000;
			// The provider is replaced before the tap, and the lambda captures this iteration's
			// length.
			ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(length, 0));
			// Lesson n maps to tab firstTab + n − 1, so lesson 2 on Sp3 is textview5.
			tab(screen, firstTab + lesson - 1).performClick();
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
			assertEquals(length, ((SeekBar) screen.findViewById(R.id.seekbar1)).getMax());
			assertEquals(track + lesson, screen.getResources().getResourceEntryName(shadowOf(player()).getSourceResId()));
			checkPaused(screen);
			assertEquals("0:00", text(screen, R.id.gecen_sure));
			// After a switch both labels read "0:00", the total as well, until playback updates
			// them.
			assertEquals("0:00", text(screen, R.id.toplam_sure));
			checkTabs(screen, firstTab, firstTab + lesson - 1);
			checkWebViewShowsPlayersTrack(screen);
		}
	}

	/** The web view's URL names the raw resource that the player was made from. */
	private void checkWebViewShowsPlayersTrack(Activity screen) {
		String url = shadowOf((WebView) screen.findViewById(R.id.webview1)).getLastLoadedUrl();
		String prefix = "file:///android_res/raw/";
		assertTrue(url, url.startsWith(prefix) && url.endsWith(".mp3"));
		String name = url.substring(prefix.length(), url.length() - ".mp3".length());
		assertEquals(url, shadowOf(player()).getSourceResId(), screen.getResources().getIdentifier(name, "raw", screen.getPackageName()));
	}

	/** Paused: the player is not playing and the button shows the play icon. */
	private void checkPaused(Activity screen) {
		assertFalse(player().isPlaying());
		assertEquals(R.drawable.ic_play_arrow_white, playIcon(screen));
	}

	private static int playIcon(Activity screen) {
		// The drawable's source resource id tells which icon the play button shows.
		return shadowOf(((ImageView) screen.findViewById(R.id.play)).getDrawable()).getCreatedFromResId();
	}

	/** Lets the track play on for ms: Robolectric's clock moves only when a test moves it. */
	private static void playFor(int ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Waits for the screen's own timer, which ticks once a real second and posts to the main looper. */
	private static void await(BooleanSupplier condition) {
		// The 5 s real-time deadline bounds the loop; each pass sleeps 50 ms and then idles the
		// main looper so a posted tick can run.
		long deadline = System.currentTimeMillis() + 5000;
		while (!condition.getAsBoolean()) {
			assertTrue("no timer tick brought the expected state", System.currentTimeMillis() < deadline);
			SystemClock.sleep(50);
			idle();
		}
	}

	/** Robolectric's clock moves a few ms on its own around setup and idle. */
	private static void assertNear(int expected, int actual) {
		// The result passes when it is within 100 ms either way, so 10000 accepts anything from
		// 9900 to 10100.
		assertTrue("expected about " + expected + " but was " + actual, Math.abs(actual - expected) <= 100);
	}

	private void checkStart(Activity screen, String title, int firstTab, int track) {
		assertEquals(title, screen.getTitle().toString());
		assertEquals(track, shadowOf(player()).getSourceResId());
		assertEquals(TRACK_MS, ((SeekBar) screen.findViewById(R.id.seekbar1)).getMax());
		assertEquals("0:00", text(screen, R.id.gecen_sure));
		assertEquals("0:00", text(screen, R.id.toplam_sure));
		checkTabs(screen, firstTab, firstTab);
		checkWebViewShowsPlayersTrack(screen);
	}

	/** Starts a screen with the launcher's intent, as Android does. */
	private <T extends Activity> T launch(Class<T> screen) {
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setComponent(new ComponentName(RuntimeEnvironment.getApplication(), screen));
		// setup() takes the activity through create, start and resume, and idle then runs what
		// those steps posted.
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		idle();
		return activity;
	}

	/** The player that the screen uses now: the one it created last. */
	private MediaPlayer player() {
		// This throws if no screen has created a player yet.
		return players.get(players.size() - 1);
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** The tab textviewN, N counted from the screen's first tab number. */
	private static TextView tab(Activity screen, int number) {
		// The tab id is looked up by the name textviewN, so a missing tab yields id 0 and
		// findViewById returns null.
		return screen.findViewById(screen.getResources().getIdentifier("textview" + number, "id", screen.getPackageName()));
	}

	/** Checks that of the seven tabs from firstTab on, only selectedTab is drawn selected. */
	private static void checkTabs(Activity screen, int firstTab, int selectedTab) {
		// Seven tabs, firstTab through firstTab + 6, are checked, for example textview4 to
		// textview10 on Sp3.
		for (int number = firstTab; number < firstTab + 7; number++) {
			TextView tab = tab(screen, number);
			boolean selected = number == selectedTab;
			// Each message is the tab's text, so a failure names the tab whose colours are wrong.
			assertEquals(tab.getText().toString(), selected ? WHITE : UNSELECTED_BACKGROUND,
					((ColorDrawable) tab.getBackground()).getColor());
			assertEquals(tab.getText().toString(), selected ? SELECTED_TEXT : WHITE, tab.getCurrentTextColor());
		}
	}
}
