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
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Runs the screens' jobs (../shared/JOBS.md) through the activities as the manifest starts them. */
@RunWith(RobolectricTestRunner.class)
public class PlayerScreensTest {

	private static final int TRACK_MS = 125000;
	private static final int SELECTED_TEXT = 0xFFF44336;
	private static final int UNSELECTED_BACKGROUND = 0xFFF44336;
	private static final int WHITE = 0xFFFFFFFF;

	/** Every MediaPlayer that the screens create, newest last. */
	private final List<MediaPlayer> players = new ArrayList<MediaPlayer>();

	@Before
	public void setUp() {
		// Robolectric decodes no audio: every track is said to be TRACK_MS long.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(TRACK_MS, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
	}

	@Test
	public void launcherStartsEachScreenOnLessonOne() {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		List<String> launched = new ArrayList<String>();
		for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0)) {
			launched.add(info.activityInfo.name);
		}
		assertEquals(List.of(Sp1Activity.class.getName(), Sp3Activity.class.getName(), Sp5Activity.class.getName()), launched);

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

	/** Taps each tab while playing and checks what the screen loads and shows. */
	private void checkLessons(Activity screen, int firstTab, String track) {
		for (int lesson = 7; lesson >= 1; lesson--) {
			screen.findViewById(R.id.play).performClick();
			assertTrue(player().isPlaying());
			MediaPlayer playing = player();
			tab(screen, firstTab + lesson - 1).performClick();
			assertFalse(playing.isPlaying());
			assertEquals(track + lesson, screen.getResources().getResourceEntryName(shadowOf(player()).getSourceResId()));
			checkPaused(screen);
			assertEquals("0:00", text(screen, R.id.gecen_sure));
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
		assertEquals(R.drawable.ic_play_arrow_white, shadowOf(((ImageView) screen.findViewById(R.id.play)).getDrawable()).getCreatedFromResId());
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
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/** The player that the screen uses now: the one it created last. */
	private MediaPlayer player() {
		return players.get(players.size() - 1);
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** The tab textviewN, N counted from the screen's first tab number. */
	private static TextView tab(Activity screen, int number) {
		return screen.findViewById(screen.getResources().getIdentifier("textview" + number, "id", screen.getPackageName()));
	}

	/** Checks that of the seven tabs from firstTab on, only selectedTab is drawn selected. */
	private static void checkTabs(Activity screen, int firstTab, int selectedTab) {
		for (int number = firstTab; number < firstTab + 7; number++) {
			TextView tab = tab(screen, number);
			boolean selected = number == selectedTab;
			assertEquals(tab.getText().toString(), selected ? WHITE : UNSELECTED_BACKGROUND,
					((ColorDrawable) tab.getBackground()).getColor());
			assertEquals(tab.getText().toString(), selected ? SELECTED_TEXT : WHITE, tab.getCurrentTextColor());
		}
	}
}
