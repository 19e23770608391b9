/*
 * Plays seven bundled audio lessons through one MediaPlayer, with a seek bar, a play/pause toggle,
 * 5-second skip buttons and elapsed/total time labels. onCreate runs initialize to bind views and
 * listeners, then initializeLogic creates the player for the first track and starts _seeker.
 * _seeker is a once-a-second timer that moves the seek bar to the playback position on the UI
 * thread. Each of the seven lesson TextViews replaces mp_player with another raw resource and
 * highlights itself. The play_pause field is read and written by the play button, the seek bar
 * listener, the lesson handlers and the timer tick, and onBackPressed cancels the timer and
 * releases the player before finishing.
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

public class Sp3Activity extends Activity {
	
	/**
	 * The single Timer that runs the progress task from _seeker; it is created with the activity
	 * and cancelled only in onBackPressed.
	 */
	private Timer _timer = new Timer();
	
	private double number = 0;
	/**
	 * These four fields hold the whole-minute and remaining-second parts of the track length and
	 * of the current position, taken from millisecond values by integer division and cast to long
	 * before display.
	 */
	private double min_total = 0;
	private double minutes = 0;
	private double second = 0;
	private double sec_total = 0;
	/**
	 * Playback flag shared by every listener and the timer: 0 means stopped or paused, 1 means
	 * playing, and only these two values are ever acted on.
	 */
	private double play_pause = 0;
	private double xbk = 0;
	
	private LinearLayout linear1;
	private SeekBar seekbar1;
	private HorizontalScrollView hscroll1;
	private WebView webview1;
	private AdView adview1;
	private TextView gecen_sure;
	private ImageView frw;
	private ImageView play;
	private ImageView ffw;
	private TextView toplam_sure;
	private LinearLayout linear2;
	private TextView textview4;
	private TextView textview5;
	private TextView textview6;
	private TextView textview7;
	private TextView textview8;
	private TextView textview9;
	private TextView textview10;
	
	/**
	 * Replaced by a new instance whenever a lesson is chosen; the timer and listeners read this
	 * field on each call, so they always use the current player.
	 */
	private MediaPlayer mp_player;
	private TimerTask timer;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.sp3);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear1 = findViewById(R.id.linear1);
		seekbar1 = findViewById(R.id.seekbar1);
		hscroll1 = findViewById(R.id.hscroll1);
		webview1 = findViewById(R.id.webview1);
		// JavaScript and zoom are enabled on the web view, which is pointed at the raw audio file
		// of the selected lesson alongside the player.
		webview1.getSettings().setJavaScriptEnabled(true);
		webview1.getSettings().setSupportZoom(true);
		adview1 = findViewById(R.id.adview1);
		gecen_sure = findViewById(R.id.gecen_sure);
		frw = findViewById(R.id.frw);
		play = findViewById(R.id.play);
		ffw = findViewById(R.id.ffw);
		toplam_sure = findViewById(R.id.toplam_sure);
		linear2 = findViewById(R.id.linear2);
		textview4 = findViewById(R.id.textview4);
		textview5 = findViewById(R.id.textview5);
		textview6 = findViewById(R.id.textview6);
		textview7 = findViewById(R.id.textview7);
		textview8 = findViewById(R.id.textview8);
		textview9 = findViewById(R.id.textview9);
		textview10 = findViewById(R.id.textview10);
		
		seekbar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar _seekBar, int _progress, boolean _fromUser) {
				// This fires both when the user drags and when the timer calls setProgress, so
				// while playing the labels refresh once a second; when the flag is 0 they keep
				// their last text.
				if (play_pause == 1) {
					// getDuration returns int milliseconds and the division is integer, so 185000
					// ms gives 3 whole minutes.
					min_total = mp_player.getDuration()/1000/60;
					// The division is on ints too, so fractional seconds are already gone. For
					// example, 185000 ms gives 185 % 60 = 5 seconds.
					sec_total = mp_player.getDuration()/1000 % 60;
					minutes = mp_player.getCurrentPosition()/1000/60;
					second = mp_player.getCurrentPosition()/1000 % 60;
					// Only the seconds part is zero-padded: 2 minutes 7 seconds shows as 2:07, 2
					// minutes 15 seconds as 2:15, and minutes are never padded.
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
			public void onStartTrackingTouch(SeekBar _seekBar) {
				// Seek bar progress is in milliseconds, because setMax is always given the
				// player's duration, so the progress value can be passed to seekTo directly.
				mp_player.seekTo(seekbar1.getProgress());
				if (play_pause == 1) {
					min_total = mp_player.getDuration()/1000/60;
					sec_total = mp_player.getDuration()/1000 % 60;
					minutes = mp_player.getCurrentPosition()/1000/60;
					second = mp_player.getCurrentPosition()/1000 % 60;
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
				// Seeking again on release moves the player to the position where the drag ended;
				// the labels below are then recomputed from the new position.
				mp_player.seekTo(seekbar1.getProgress());
				if (play_pause == 1) {
					min_total = mp_player.getDuration()/1000/60;
					sec_total = mp_player.getDuration()/1000 % 60;
					minutes = mp_player.getCurrentPosition()/1000/60;
					second = mp_player.getCurrentPosition()/1000 % 60;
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
				// Moves back 5000 ms from the current position, then sets the seek bar from the
				// position the player reports after the seek rather than from the computed target.
				mp_player.seekTo(mp_player.getCurrentPosition() - 5000);
				seekbar1.setProgress(mp_player.getCurrentPosition());
			}
		});
		
		play.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Toggles between the two flag values and swaps the icon to match, so the icon
				// shows the action the next tap will take.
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
				// Same as the rewind button, but 5000 ms forward.
				mp_player.seekTo(mp_player.getCurrentPosition() + 5000);
				seekbar1.setProgress(mp_player.getCurrentPosition());
			}
		});
		
		textview4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Only when playing does this handler reset the player and set the flag back to 0;
				// when already stopped, the flag is 0 and the old player is released directly.
				if (play_pause == 1) {
					play.setImageResource(R.drawable.ic_play_arrow_white);
					play_pause--;
					mp_player.reset();
				}
				webview1.loadUrl("file:///android_res/raw/sp_3_lek_1.mp3");
				mp_player.release();
				// A fresh player starts stopped at position 0, so the seek bar range is set from
				// its duration and both labels go back to 0:00 until playback refreshes them.
				mp_player = MediaPlayer.create(getApplicationContext(), R.raw.sp_3_lek_1);
				seekbar1.setMax(mp_player.getDuration());
				gecen_sure.setText("0".concat(":".concat("00")));
				toplam_sure.setText("0".concat(":".concat("00")));
				// The selected lesson is drawn inverted, white background with text in 0xFFF44336,
				// and all six others get the opposite colours, so exactly one item looks selected.
				textview4.setBackgroundColor(0xFFFFFFFF);
				textview4.setTextColor(0xFFF44336);
				textview5.setBackgroundColor(0xFFF44336);
				textview5.setTextColor(0xFFFFFFFF);
				textview6.setBackgroundColor(0xFFF44336);
				textview6.setTextColor(0xFFFFFFFF);
				textview7.setBackgroundColor(0xFFF44336);
				textview7.setTextColor(0xFFFFFFFF);
				textview8.setBackgroundColor(0xFFF44336);
				textview8.setTextColor(0xFFFFFFFF);
				textview9.setBackgroundColor(0xFFF44336);
				textview9.setTextColor(0xFFFFFFFF);
				textview10.setBackgroundColor(0xFFF44336);
				textview10.setTextColor(0xFFFFFFFF);
			}
		});
		
		textview5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				webview1.loadUrl("file:///android_res/raw/sp_3_lek_2.mp3");
				// Unlike the first lesson handler, this one resets the old player unconditionally
				// before releasing it. It then forces the icon and flag to the stopped state,
				// because the new player has not been started.
				mp_player.reset();
				mp_player.release();
				mp_player = MediaPlayer.create(getApplicationContext(), R.raw.sp_3_lek_2);
				seekbar1.setMax(mp_player.getDuration());
				play.setImageResource(R.drawable.ic_play_arrow_white);
				play_pause = 0;
				gecen_sure.setText("0".concat(":".concat("00")));
				toplam_sure.setText("0".concat(":".concat("00")));
				textview5.setBackgroundColor(0xFFFFFFFF);
				textview5.setTextColor(0xFFF44336);
				textview4.setBackgroundColor(0xFFF44336);
				textview4.setTextColor(0xFFFFFFFF);
				textview6.setBackgroundColor(0xFFF44336);
				textview6.setTextColor(0xFFFFFFFF);
				textview7.setBackgroundColor(0xFFF44336);
				textview7.setTextColor(0xFFFFFFFF);
				textview8.setBackgroundColor(0xFFF44336);
				textview8.setTextColor(0xFFFFFFFF);
				textview9.setBackgroundColor(0xFFF44336);
				textview9.setTextColor(0xFFFFFFFF);
				textview10.setBackgroundColor(0xFFF44336);
				textview10.setTextColor(0xFFFFFFFF);
			}
		});
		
		textview6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Same steps as the previous handler, for the third lesson resource and its
				// TextView.
				webview1.loadUrl("file:///android_res/raw/sp_3_lek_3.mp3");
				mp_player.reset();
				mp_player.release();
				mp_player = MediaPlayer.create(getApplicationContext(), R.raw.sp_3_lek_3);
				seekbar1.setMax(mp_player.getDuration());
				play.setImageResource(R.drawable.ic_play_arrow_white);
				play_pause = 0;
				gecen_sure.setText("0".concat(":".concat("00")));
				toplam_sure.setText("0".concat(":".concat("00")));
				textview6.setBackgroundColor(0xFFFFFFFF);
				textview6.setTextColor(0xFFF44336);
				textview4.setBackgroundColor(0xFFF44336);
				textview4.setTextColor(0xFFFFFFFF);
				textview5.setBackgroundColor(0xFFF44336);
				textview5.setTextColor(0xFFFFFFFF);
				textview7.setBackgroundColor(0xFFF44336);
				textview7.setTextColor(0xFFFFFFFF);
				textview8.setBackgroundColor(0xFFF44336);
				textview8.setTextColor(0xFFFFFFFF);
				textview9.setBackgroundColor(0xFFF44336);
				textview9.setTextColor(0xFFFFFFFF);
				textview10.setBackgroundColor(0xFFF44336);
				textview10.setTextColor(0xFFFFFFFF);
			}
		});
		
		textview7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Same steps as the previous handler, for the fourth lesson resource and its
				// TextView.
				webview1.loadUrl("file:///android_res/raw/sp_3_lek_4.mp3");
				mp_player.reset();
				mp_player.release();
				mp_player = MediaPlayer.create(getApplicationContext(), R.raw.sp_3_lek_4);
				seekbar1.setMax(mp_player.getDuration());
				play.setImageResource(R.drawable.ic_play_arrow_white);
				play_pause = 0;
				gecen_sure.setText("0".concat(":".concat("00")));
				toplam_sure.setText("0".concat(":".concat("00")));
				textview7.setBackgroundColor(0xFFFFFFFF);
				textview7.setTextColor(0xFFF44336);
				textview4.setBackgroundColor(0xFFF44336);
				textview4.setTextColor(0xFFFFFFFF);
				textview6.setBackgroundColor(0xFFF44336);
				textview6.setTextColor(0xFFFFFFFF);
				textview5.setBackgroundColor(0xFFF44336);
				textview5.setTextColor(0xFFFFFFFF);
				textview8.setBackgroundColor(0xFFF44336);
				textview8.setTextColor(0xFFFFFFFF);
				textview9.setBackgroundColor(0xFFF44336);
				textview9.setTextColor(0xFFFFFFFF);
				textview10.setBackgroundColor(0xFFF44336);
				textview10.setTextColor(0xFFFFFFFF);
			}
		});
		
		textview8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Same steps as the previous handler, for the fifth lesson resource and its
				// TextView.
				webview1.loadUrl("file:///android_res/raw/sp_3_lek_5.mp3");
				mp_player.reset();
				mp_player.release();
				mp_player = MediaPlayer.create(getApplicationContext(), R.raw.sp_3_lek_5);
				seekbar1.setMax(mp_player.getDuration());
				play.setImageResource(R.drawable.ic_play_arrow_white);
				play_pause = 0;
				gecen_sure.setText("0".concat(":".concat("00")));
				toplam_sure.setText("0".concat(":".concat("00")));
				textview8.setBackgroundColor(0xFFFFFFFF);
				textview8.setTextColor(0xFFF44336);
				textview5.setBackgroundColor(0xFFF44336);
				textview5.setTextColor(0xFFFFFFFF);
				textview6.setBackgroundColor(0xFFF44336);
				textview6.setTextColor(0xFFFFFFFF);
				textview7.setBackgroundColor(0xFFF44336);
				textview7.setTextColor(0xFFFFFFFF);
				textview4.setBackgroundColor(0xFFF44336);
				textview4.setTextColor(0xFFFFFFFF);
				textview9.setBackgroundColor(0xFFF44336);
				textview9.setTextColor(0xFFFFFFFF);
				textview10.setBackgroundColor(0xFFF44336);
				textview10.setTextColor(0xFFFFFFFF);
			}
		});
		
		textview9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Same steps as the previous handler, for the sixth lesson resource and its
				// TextView.
				webview1.loadUrl("file:///android_res/raw/sp_3_lek_6.mp3");
				mp_player.reset();
				mp_player.release();
				mp_player = MediaPlayer.create(getApplicationContext(), R.raw.sp_3_lek_6);
				seekbar1.setMax(mp_player.getDuration());
				play.setImageResource(R.drawable.ic_play_arrow_white);
				play_pause = 0;
				gecen_sure.setText("0".concat(":".concat("00")));
				toplam_sure.setText("0".concat(":".concat("00")));
				textview9.setBackgroundColor(0xFFFFFFFF);
				textview9.setTextColor(0xFFF44336);
				textview5.setBackgroundColor(0xFFF44336);
				textview5.setTextColor(0xFFFFFFFF);
				textview6.setBackgroundColor(0xFFF44336);
				textview6.setTextColor(0xFFFFFFFF);
				textview7.setBackgroundColor(0xFFF44336);
				textview7.setTextColor(0xFFFFFFFF);
				textview8.setBackgroundColor(0xFFF44336);
				textview8.setTextColor(0xFFFFFFFF);
				textview4.setBackgroundColor(0xFFF44336);
				textview4.setTextColor(0xFFFFFFFF);
				textview10.setBackgroundColor(0xFFF44336);
				textview10.setTextColor(0xFFFFFFFF);
			}
		});
		
		textview10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Same steps as the previous handler, for the seventh lesson resource and its
				// TextView.
				webview1.loadUrl("file:///android_res/raw/sp_3_lek_7.mp3");
				mp_player.reset();
				mp_player.release();
				mp_player = MediaPlayer.create(getApplicationContext(), R.raw.sp_3_lek_7);
				seekbar1.setMax(mp_player.getDuration());
				play.setImageResource(R.drawable.ic_play_arrow_white);
				play_pause = 0;
				gecen_sure.setText("0".concat(":".concat("00")));
				toplam_sure.setText("0".concat(":".concat("00")));
				textview10.setBackgroundColor(0xFFFFFFFF);
				textview10.setTextColor(0xFFF44336);
				textview5.setBackgroundColor(0xFFF44336);
				textview5.setTextColor(0xFFFFFFFF);
				textview6.setBackgroundColor(0xFFF44336);
				textview6.setTextColor(0xFFFFFFFF);
				textview7.setBackgroundColor(0xFFF44336);
				textview7.setTextColor(0xFFFFFFFF);
				textview8.setBackgroundColor(0xFFF44336);
				textview8.setTextColor(0xFFFFFFFF);
				textview9.setBackgroundColor(0xFFF44336);
				textview9.setTextColor(0xFFFFFFFF);
				textview4.setBackgroundColor(0xFFF44336);
				textview4.setTextColor(0xFFFFFFFF);
			}
		});
	}
	
	private void initializeLogic() {
		// The start state matches the first lesson handler: the web view and the player both use
		// lesson 1, and textview4 is highlighted below.
		webview1.loadUrl("file:///android_res/raw/sp_3_lek_1.mp3");
		adview1.loadAd(new AdRequest.Builder().addTestDevice("TEST_DEVICE_ID_PLACEHOLDER").build());
		// SRC_IN with white recolours the seek bar track and progress white while keeping their
		// shapes.
		seekbar1.getProgressDrawable().setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
		// The player must exist before setMax and before _seeker runs, because the timer tick
		// reads mp_player on its first run, 1000 ms later.
		mp_player = MediaPlayer.create(getApplicationContext(), R.raw.sp_3_lek_1);
		setTitle("Schritte Plus 3");
		seekbar1.setMax(mp_player.getDuration());
		// The labels are set to 0:00 right after this, and the seek bar listener recomputes these
		// fields before showing them, so the values computed here are not displayed.
		min_total = mp_player.getDuration()/1000/60;
		sec_total = mp_player.getDuration()/1000 % 60;
		minutes = mp_player.getCurrentPosition()/1000/60;
		second = mp_player.getCurrentPosition()/1000 % 60;
		gecen_sure.setText("0".concat(":".concat("00")));
		toplam_sure.setText("0".concat(":".concat("00")));
		textview4.setBackgroundColor(0xFFFFFFFF);
		textview4.setTextColor(0xFFF44336);
		// Playback starts stopped; the user must tap play once before the labels start updating.
		play_pause = 0;
		_seeker();
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onBackPressed() {
		// The timer is cancelled between reset and release, so no further ticks are scheduled that
		// would read the released player.
		mp_player.reset();
		_timer.cancel();
		mp_player.release();
		play.setImageResource(R.drawable.ic_play_arrow_white);
		play_pause = 0;
		finish();
	}
	
	/**
	 * Schedules the progress task with a 1000 ms first delay and a 1000 ms period. TimerTask.run
	 * executes on the Timer's background thread, so all player and view work is posted with
	 * runOnUiThread.
	 */
	private void _seeker() {
		timer = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Setting the progress also triggers onProgressChanged, which is how the
						// time labels advance during playback.
						seekbar1.setProgress(mp_player.getCurrentPosition());
						// at the end of the track: show play again and jump back to the start
						if (mp_player.getCurrentPosition() > mp_player.getDuration() || mp_player.getCurrentPosition() == mp_player.getDuration()) {
							play_pause = 0;
							play.setImageResource(R.drawable.ic_play_arrow_white);
							// Stopping the flag and restoring the play icon lets the next tap on
							// play start the track again from near its beginning.
							mp_player.seekTo(10);
						}
					}
				});
			}
		};
		_timer.scheduleAtFixedRate(timer, 1000, 1000);
	}
	
	@Deprecated
	public void showMessage(String _s) {
		// Shows the text as a short toast using the application context.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow fills a two-element array with x at index 0 and y at index 1, in
		// pixels relative to the window.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		// The range includes both ends: with _min 1 and _max 6, nextInt(6) yields 0 to 5, and
		// adding 1 gives 1 to 6. If _max is less than _min, the bound is not positive and nextInt
		// throws IllegalArgumentException.
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The array can hold entries whose value is false, so only keys with a true value are
		// copied, each converted to a Double position.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts density-independent pixels to pixels: 16 dp on a display with density 2.0 gives
		// 32.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// Raw pixel width from the resources' display metrics.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		// Raw pixel height from the same display metrics as the width.
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
