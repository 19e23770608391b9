/*
 * Plays one of seven bundled audio tracks through a single MediaPlayer, with a play/pause toggle,
 * 5-second skip buttons, a seek bar and elapsed/total time labels, under an ad banner. Seven tab
 * TextViews each swap mp_player for a new player on their track, reset play_pause to 0 and
 * highlight the chosen tab. A once-a-second Timer task hops to the UI thread to move the seek bar
 * to the player position, and that progress change refreshes the time labels while playing.
 * mp_player and play_pause are the shared state every handler reads. initializeLogic must create
 * the player before any listener or tick reads it, and onBackPressed stops the timer before
 * freeing the player.
 */
package com.telrozo.sphoren;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class Sp1Activity extends Activity {
	
	/**
	 * One Timer for the whole screen. _seeker schedules the progress task on it, and onBackPressed
	 * cancels it.
	 */
	private Timer _timer = new Timer();
	
	private boolean playing = false;
	/**
	 * The four fields below hold the last whole-minute and whole-second split of the duration and
	 * the position. They are recomputed before each label update.
	 */
	private double number = 0;
	private double min_total = 0;
	private double sec_total = 0;
	private double minutes = 0;
	private double second = 0;
	/**
	 * Used as a flag: 0 means paused or stopped, 1 means playing. The play handler moves it only
	 * between these two values with ++ and --, and the track tabs and end-of-track check set it
	 * back to 0.
	 */
	private double play_pause = 0;
	
	private double xbk = 0;
	private boolean admob = false;
	
	private LinearLayout linear3;
	private SeekBar seekbar1;
	private HorizontalScrollView hscroll1;
	private WebView webview1;
	private AdView adview1;
	private TextView gecen_sure;
	private ImageView frw;
	private ImageView play;
	private ImageView ffw;
	private TextView toplam_sure;
	private LinearLayout linear1;
	private TextView textview1;
	private TextView textview2;
	private TextView textview3;
	private TextView textview4;
	private TextView textview5;
	private TextView textview6;
	private TextView textview7;
	
	/**
	 * The repeating task built in _seeker. It is kept so that _timer runs this exact instance.
	 */
	private TimerTask timer;
	private MediaPlayer mp_player;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.sp1);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear3 = findViewById(R.id.linear3);
		seekbar1 = findViewById(R.id.seekbar1);
		hscroll1 = findViewById(R.id.hscroll1);
		webview1 = findViewById(R.id.webview1);
		// JavaScript and zoom are enabled before any page is loaded. Each track choice later
		// points this WebView at the track's file URL.
		webview1.getSettings().setJavaScriptEnabled(true);
		webview1.getSettings().setSupportZoom(true);
		adview1 = findViewById(R.id.adview1);
		gecen_sure = findViewById(R.id.gecen_sure);
		frw = findViewById(R.id.frw);
		play = findViewById(R.id.play);
		ffw = findViewById(R.id.ffw);
		toplam_sure = findViewById(R.id.toplam_sure);
		linear1 = findViewById(R.id.linear1);
		textview1 = findViewById(R.id.textview1);
		textview2 = findViewById(R.id.textview2);
		textview3 = findViewById(R.id.textview3);
		textview4 = findViewById(R.id.textview4);
		textview5 = findViewById(R.id.textview5);
		textview6 = findViewById(R.id.textview6);
		textview7 = findViewById(R.id.textview7);
		
		// The seek bar's range is the track duration in milliseconds, so one progress unit equals
		// one millisecond of audio.
		seekbar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onStartTrackingTouch(SeekBar _seekBar) {
				// Moves the player to the thumb position at the moment the drag begins.
				mp_player.seekTo(seekbar1.getProgress());
				if (play_pause == 1) {
					// getDuration and getCurrentPosition return int, so the divisions are integer
					// before the result is stored as double. For 125000 ms: 125000/1000 = 125,
					// 125/60 = 2, 125%60 = 5.
					min_total = mp_player.getDuration() / 1000 / 60;
					sec_total = mp_player.getDuration() / 1000 % 60;
					minutes = mp_player.getCurrentPosition() / 1000 / 60;
					second = mp_player.getCurrentPosition() / 1000 % 60;
					// Seconds of 9 or less get a leading zero. A position of 65 s shows "1:05" and
					// 70 s shows "1:10".
					if (second > 9) {
						gecen_sure.setText(String.valueOf((long)(minutes)).concat(":".concat(String.valueOf((long)(second)))));
					}
					else {
						gecen_sure.setText(String.valueOf((long)(minutes)).concat(":".concat("0".concat(String.valueOf((long)(second))))));
					}
					if (sec_total > 9) {
						toplam_sure.setText(String.valueOf((long)(min_total)).concat(":".concat(String.valueOf((long)(sec_total)))));
					}
					else {
						toplam_sure.setText(String.valueOf((long)(min_total)).concat(":".concat("0".concat(String.valueOf((long)(sec_total))))));
					}
				}
			}
			
			@Override
			public void onProgressChanged(SeekBar _seekBar, int _progress, boolean _fromUser) {
				if (play_pause == 1) {
					min_total = mp_player.getDuration() / 1000 / 60;
					sec_total = mp_player.getDuration() / 1000 % 60;
					minutes = mp_player.getCurrentPosition() / 1000 / 60;
					second = mp_player.getCurrentPosition() / 1000 % 60;
					if (second > 9) {
						gecen_sure.setText(String.valueOf((long)(minutes)).concat(":".concat(String.valueOf((long)(second)))));
					}
					else {
						gecen_sure.setText(String.valueOf((long)(minutes)).concat(":".concat("0".concat(String.valueOf((long)(second))))));
					}
					if (sec_total > 9) {
						toplam_sure.setText(String.valueOf((long)(min_total)).concat(":".concat(String.valueOf((long)(sec_total)))));
					}
					else {
						toplam_sure.setText(String.valueOf((long)(min_total)).concat(":".concat("0".concat(String.valueOf((long)(sec_total))))));
					}
				}
			}
			
			@Override
			public void onStopTrackingTouch(SeekBar _seekBar) {
				// When the finger lifts, the player jumps to the position where the thumb was
				// released.
				mp_player.seekTo(seekbar1.getProgress());
				if (play_pause == 1) {
					min_total = mp_player.getDuration() / 1000 / 60;
					sec_total = mp_player.getDuration() / 1000 % 60;
					minutes = mp_player.getCurrentPosition() / 1000 / 60;
					second = mp_player.getCurrentPosition() / 1000 % 60;
					if (second > 9) {
						gecen_sure.setText(String.valueOf((long)(minutes)).concat(":".concat(String.valueOf((long)(second)))));
					}
					else {
						gecen_sure.setText(String.valueOf((long)(minutes)).concat(":".concat("0".concat(String.valueOf((long)(second))))));
					}
					if (sec_total > 9) {
						toplam_sure.setText(String.valueOf((long)(min_total)).concat(":".concat(String.valueOf((long)(sec_total)))));
					}
					else {
						toplam_sure.setText(String.valueOf((long)(min_total)).concat(":".concat("0".concat(String.valueOf((long)(sec_total))))));
					}
				}
			}
		});
		
		// With a client set, the WebView loads pages itself rather than handing them to another
		// app. Both callbacks only defer to the base class.
		webview1.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView _view, String _url, Bitmap _favicon) {
				super.onPageStarted(_view, _url, _favicon);
			}
			
			@Override
			public void onPageFinished(WebView _view, String _url) {
				super.onPageFinished(_view, _url);
			}
		});
		
		frw.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Rewinds 5000 ms from the current position. The seek bar is then set from the
				// position read after the seek, not from the computed target.
				mp_player.seekTo(mp_player.getCurrentPosition() - 5000);
				seekbar1.setProgress(mp_player.getCurrentPosition());
			}
		});
		
		play.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// When paused, starts playback and shows the pause icon. When playing, pauses and
				// shows the play icon. Any other value of play_pause changes nothing.
				if (play_pause == 0) {
					play.setImageResource(R.drawable.ic_pause_white);
					mp_player.start();
					play_pause++;
				}
				else {
					if (play_pause == 1) {
						play.setImageResource(R.drawable.ic_play_arrow_white);
						mp_player.pause();
						play_pause--;
					}
				}
			}
		});
		
		ffw.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Skips forward 5000 ms, then syncs the seek bar the same way the rewind button
				// does.
				mp_player.seekTo(mp_player.getCurrentPosition() + 5000);
				seekbar1.setProgress(mp_player.getCurrentPosition());
			}
		});
		
		textview1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// This tab stops the current track only while it is playing. In either case the
				// old player is then released and replaced by a new player for the first track.
				if (play_pause == 1) {
					play.setImageResource(R.drawable.ic_play_arrow_white);
					play_pause--;
					mp_player.reset();
				}
				webview1.loadUrl("file:///android_res/raw/sp_1_lek_1.mp3");
				mp_player.release();
				mp_player = MediaPlayer.create(getApplicationContext(), R.raw.sp_1_lek_1);
				// The new player's duration becomes the seek bar range, and both labels read 0:00
				// until progress changes while playing.
				seekbar1.setMax(mp_player.getDuration());
				gecen_sure.setText("0".concat(":".concat("00")));
				toplam_sure.setText("0".concat(":".concat("00")));
				// Each tab handler gives its own tab a white background with 0xFFF44336 text and
				// gives the other six tabs the reverse, so exactly one tab looks selected.
				textview1.setBackgroundColor(0xFFFFFFFF);
				textview1.setTextColor(0xFFF44336);
				textview2.setBackgroundColor(0xFFF44336);
				textview2.setTextColor(0xFFFFFFFF);
				textview3.setBackgroundColor(0xFFF44336);
				textview3.setTextColor(0xFFFFFFFF);
				textview4.setBackgroundColor(0xFFF44336);
				textview4.setTextColor(0xFFFFFFFF);
				textview5.setBackgroundColor(0xFFF44336);
				textview5.setTextColor(0xFFFFFFFF);
				textview6.setBackgroundColor(0xFFF44336);
				textview6.setTextColor(0xFFFFFFFF);
				textview7.setBackgroundColor(0xFFF44336);
				textview7.setTextColor(0xFFFFFFFF);
			}
		});
		
		textview2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				webview1.loadUrl("file:///android_res/raw/sp_1_lek_2.mp3");
				// reset() stops the old player and release() frees it before the field is
				// overwritten. play_pause returns to 0, so the next play tap calls start() on the
				// new player.
				mp_player.reset();
				mp_player.release();
				// Each of the other six tabs repeats this sequence with its own raw resource and
				// file URL: load the URL, free the old player, create the new one, reset the
				// range, the icon, the flag and the labels, then recolor the tabs.
				mp_player = MediaPlayer.create(getApplicationContext(), R.raw.sp_1_lek_2);
				seekbar1.setMax(mp_player.getDuration());
				play.setImageResource(R.drawable.ic_play_arrow_white);
				play_pause = 0;
				gecen_sure.setText("0".concat(":".concat("00")));
				toplam_sure.setText("0".concat(":".concat("00")));
				textview2.setBackgroundColor(0xFFFFFFFF);
				textview2.setTextColor(0xFFF44336);
				textview1.setBackgroundColor(0xFFF44336);
				textview1.setTextColor(0xFFFFFFFF);
				textview3.setBackgroundColor(0xFFF44336);
				textview3.setTextColor(0xFFFFFFFF);
				textview4.setBackgroundColor(0xFFF44336);
				textview4.setTextColor(0xFFFFFFFF);
				textview5.setBackgroundColor(0xFFF44336);
				textview5.setTextColor(0xFFFFFFFF);
				textview6.setBackgroundColor(0xFFF44336);
				textview6.setTextColor(0xFFFFFFFF);
				textview7.setBackgroundColor(0xFFF44336);
				textview7.setTextColor(0xFFFFFFFF);
			}
		});
		
		textview3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				webview1.loadUrl("file:///android_res/raw/sp_1_lek_3.mp3");
				mp_player.reset();
				mp_player.release();
				mp_player = MediaPlayer.create(getApplicationContext(), R.raw.sp_1_lek_3);
				seekbar1.setMax(mp_player.getDuration());
				play.setImageResource(R.drawable.ic_play_arrow_white);
				play_pause = 0;
				gecen_sure.setText("0".concat(":".concat("00")));
				toplam_sure.setText("0".concat(":".concat("00")));
				textview3.setBackgroundColor(0xFFFFFFFF);
				textview3.setTextColor(0xFFF44336);
				textview2.setBackgroundColor(0xFFF44336);
				textview2.setTextColor(0xFFFFFFFF);
				textview1.setBackgroundColor(0xFFF44336);
				textview1.setTextColor(0xFFFFFFFF);
				textview4.setBackgroundColor(0xFFF44336);
				textview4.setTextColor(0xFFFFFFFF);
				textview5.setBackgroundColor(0xFFF44336);
				textview5.setTextColor(0xFFFFFFFF);
				textview6.setBackgroundColor(0xFFF44336);
				textview6.setTextColor(0xFFFFFFFF);
				textview7.setBackgroundColor(0xFFF44336);
				textview7.setTextColor(0xFFFFFFFF);
			}
		});
		
		textview4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				webview1.loadUrl("file:///android_res/raw/sp_1_lek_4.mp3");
				mp_player.reset();
				mp_player.release();
				mp_player = MediaPlayer.create(getApplicationContext(), R.raw.sp_1_lek_4);
				seekbar1.setMax(mp_player.getDuration());
				play.setImageResource(R.drawable.ic_play_arrow_white);
				play_pause = 0;
				gecen_sure.setText("0".concat(":".concat("00")));
				toplam_sure.setText("0".concat(":".concat("00")));
				textview4.setBackgroundColor(0xFFFFFFFF);
				textview4.setTextColor(0xFFF44336);
				textview2.setBackgroundColor(0xFFF44336);
				textview2.setTextColor(0xFFFFFFFF);
				textview3.setBackgroundColor(0xFFF44336);
				textview3.setTextColor(0xFFFFFFFF);
				textview1.setBackgroundColor(0xFFF44336);
				textview1.setTextColor(0xFFFFFFFF);
				textview5.setBackgroundColor(0xFFF44336);
				textview5.setTextColor(0xFFFFFFFF);
				textview6.setBackgroundColor(0xFFF44336);
				textview6.setTextColor(0xFFFFFFFF);
				textview7.setBackgroundColor(0xFFF44336);
				textview7.setTextColor(0xFFFFFFFF);
			}
		});
		
		textview5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				webview1.loadUrl("file:///android_res/raw/sp_1_lek_5.mp3");
				mp_player.reset();
				mp_player.release();
				mp_player = MediaPlayer.create(getApplicationContext(), R.raw.sp_1_lek_5);
				seekbar1.setMax(mp_player.getDuration());
				play.setImageResource(R.drawable.ic_play_arrow_white);
				play_pause = 0;
				gecen_sure.setText("0".concat(":".concat("00")));
				toplam_sure.setText("0".concat(":".concat("00")));
				textview5.setBackgroundColor(0xFFFFFFFF);
				textview5.setTextColor(0xFFF44336);
				textview2.setBackgroundColor(0xFFF44336);
				textview2.setTextColor(0xFFFFFFFF);
				textview3.setBackgroundColor(0xFFF44336);
				textview3.setTextColor(0xFFFFFFFF);
				textview4.setBackgroundColor(0xFFF44336);
				textview4.setTextColor(0xFFFFFFFF);
				textview1.setBackgroundColor(0xFFF44336);
				textview1.setTextColor(0xFFFFFFFF);
				textview6.setBackgroundColor(0xFFF44336);
				textview6.setTextColor(0xFFFFFFFF);
				textview7.setBackgroundColor(0xFFF44336);
				textview7.setTextColor(0xFFFFFFFF);
			}
		});
		
		textview6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				webview1.loadUrl("file:///android_res/raw/sp_1_lek_6.mp3");
				mp_player.reset();
				mp_player.release();
				mp_player = MediaPlayer.create(getApplicationContext(), R.raw.sp_1_lek_6);
				seekbar1.setMax(mp_player.getDuration());
				play.setImageResource(R.drawable.ic_play_arrow_white);
				play_pause = 0;
				gecen_sure.setText("0".concat(":".concat("00")));
				toplam_sure.setText("0".concat(":".concat("00")));
				textview6.setBackgroundColor(0xFFFFFFFF);
				textview6.setTextColor(0xFFF44336);
				textview2.setBackgroundColor(0xFFF44336);
				textview2.setTextColor(0xFFFFFFFF);
				textview3.setBackgroundColor(0xFFF44336);
				textview3.setTextColor(0xFFFFFFFF);
				textview4.setBackgroundColor(0xFFF44336);
				textview4.setTextColor(0xFFFFFFFF);
				textview5.setBackgroundColor(0xFFF44336);
				textview5.setTextColor(0xFFFFFFFF);
				textview1.setBackgroundColor(0xFFF44336);
				textview1.setTextColor(0xFFFFFFFF);
				textview7.setBackgroundColor(0xFFF44336);
				textview7.setTextColor(0xFFFFFFFF);
			}
		});
		
		textview7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				webview1.loadUrl("file:///android_res/raw/sp_1_lek_7.mp3");
				mp_player.reset();
				mp_player.release();
				mp_player = MediaPlayer.create(getApplicationContext(), R.raw.sp_1_lek_7);
				seekbar1.setMax(mp_player.getDuration());
				play.setImageResource(R.drawable.ic_play_arrow_white);
				play_pause = 0;
				gecen_sure.setText("0".concat(":".concat("00")));
				toplam_sure.setText("0".concat(":".concat("00")));
				textview7.setBackgroundColor(0xFFFFFFFF);
				textview7.setTextColor(0xFFF44336);
				textview2.setBackgroundColor(0xFFF44336);
				textview2.setTextColor(0xFFFFFFFF);
				textview3.setBackgroundColor(0xFFF44336);
				textview3.setTextColor(0xFFFFFFFF);
				textview4.setBackgroundColor(0xFFF44336);
				textview4.setTextColor(0xFFFFFFFF);
				textview5.setBackgroundColor(0xFFF44336);
				textview5.setTextColor(0xFFFFFFFF);
				textview6.setBackgroundColor(0xFFF44336);
				textview6.setTextColor(0xFFFFFFFF);
				textview1.setBackgroundColor(0xFFF44336);
				textview1.setTextColor(0xFFFFFFFF);
			}
		});
	}
	
	/**
	 * Sets up the starting screen. It requests an ad, tints the seek bar white, loads track 1 into
	 * the player and the WebView, and marks tab 1 selected and paused. The progress timer is
	 * started last, because each tick reads mp_player.
	 */
	private void initializeLogic() {
		adview1.loadAd(new AdRequest.Builder().addTestDevice("2E0B98638D63CFE229B7249820A50A8F").build());
		// SRC_IN keeps the drawable's shape but replaces its colors with white.
		seekbar1.getProgressDrawable().setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
		mp_player = MediaPlayer.create(getApplicationContext(), R.raw.sp_1_lek_1);
		setTitle("Schritte Plus 1");
		webview1.loadUrl("file:///android_res/raw/sp_1_lek_1.mp3");
		seekbar1.setMax(mp_player.getDuration());
		// The duration and position split is computed here, but both labels are still set to 0:00
		// below.
		min_total = mp_player.getDuration() / 1000 / 60;
		sec_total = mp_player.getDuration() / 1000 % 60;
		minutes = mp_player.getCurrentPosition() / 1000 / 60;
		second = mp_player.getCurrentPosition() / 1000 % 60;
		gecen_sure.setText("0".concat(":".concat("00")));
		toplam_sure.setText("0".concat(":".concat("00")));
		textview1.setBackgroundColor(0xFFFFFFFF);
		textview1.setTextColor(0xFFF44336);
		// Starts paused, so the first play tap goes to the start branch.
		play_pause = 0;
		_seeker();
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onBackPressed() {
		// The timer is cancelled before release so that no further scheduled ticks query the
		// player being freed. The player is reset before it is released, and the icon and flag are
		// restored before the activity finishes.
		mp_player.reset();
		_timer.cancel();
		mp_player.release();
		play.setImageResource(R.drawable.ic_play_arrow_white);
		play_pause = 0;
		finish();
	}
	/**
	 * Starts a repeating task that keeps the seek bar at the player position. The first run comes
	 * 1000 ms after the call and then one every 1000 ms.
	 */
	private void _seeker () {
		timer = new TimerTask() {
			@Override
			public void run() {
				// TimerTask.run executes on the Timer's own background thread. Views may only be
				// changed on the UI thread, so the work is posted there.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						seekbar1.setProgress(mp_player.getCurrentPosition());
						// Once the track has reached its end, reset the play state and rewind
						if (mp_player.getCurrentPosition() > mp_player.getDuration() || mp_player.getCurrentPosition() == mp_player.getDuration()) {
							play_pause = 0;
							play.setImageResource(R.drawable.ic_play_arrow_white);
							// Seeks to 10 ms rather than the track end. The next play tap then
							// starts from near the beginning, because play_pause has just been set
							// to 0.
							mp_player.seekTo(10);
						}
					}
				});
			}
		};
		// With a fixed rate, a run that is late is followed by quicker runs to catch up to the
		// 1000 ms schedule.
		_timer.scheduleAtFixedRate(timer, 1000, 1000);
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		// Shows the text as a short Toast, using the application context.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// getLocationInWindow fills the array with the view's x and y in window coordinates. This
		// method returns index 0.
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		// Same lookup as getLocationX, returning index 1, the y coordinate.
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// Both bounds are inclusive. With _min 2 and _max 5, nextInt(4) gives 0 to 3, and adding 2
		// gives 2 to 5.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The array can keep entries whose value is false. Only positions whose value is true are
		// added, each converted to double.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts density-independent pixels to pixels using the current display metrics. At a
		// density of 2.0, an input of 10 gives 20.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Width of the display in pixels, from the resources' display metrics.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		// Height of the display in pixels, from the same metrics.
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
