/*
 * Plays seven bundled audio lessons through one MediaPlayer, with a seek bar, five-second skip
 * buttons, a play/pause toggle and labels for elapsed and total time. Each lesson label's click
 * handler releases the current player, creates a new one for its raw resource, resets the seek bar
 * range and time labels, and highlights its own label while the other six are shown unselected. A
 * fixed-rate Timer task started at the end of initializeLogic copies the playback position into
 * the seek bar once a second on the UI thread. The seek bar listener then turns positions into
 * m:ss text, but only while play_pause is 1. That 0/1 flag is shared by the play button, the
 * lesson handlers, the timer task and the back handler. onCreate must bind the views in initialize
 * before initializeLogic creates the first player and starts the timer.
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

public class Sp5Activity extends Activity {
	
	/**
	 * One Timer drives the once-a-second seek bar task scheduled in _seeker; onBackPressed cancels
	 * it before the player is released.
	 */
	private Timer _timer = new Timer();
	
	private double number = 0;
	/**
	 * These four time parts are stored as doubles but computed with int division first, so they
	 * always hold whole numbers. For example, a duration of 125400 ms gives 125 s, so min_total is
	 * 2 and sec_total is 5.
	 */
	private double min_total = 0;
	private double minutes = 0;
	private double second = 0;
	private double sec_total = 0;
	/**
	 * Playback flag: 0 means paused or not started, 1 means playing. The play button handles only
	 * these two values, and every other writer sets it to 0.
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
	 * Replaced by each lesson handler. The listeners read this field each time they run, so they
	 * always act on the current instance.
	 */
	private MediaPlayer mp_player;
	private TimerTask timer;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.sp5);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear1 = findViewById(R.id.linear1);
		seekbar1 = findViewById(R.id.seekbar1);
		hscroll1 = findViewById(R.id.hscroll1);
		webview1 = findViewById(R.id.webview1);
		// JavaScript and zoom are enabled on the WebView that each lesson handler points at its
		// lesson file.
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
					
					// While paused, progress changes leave the labels untouched. That includes
					// changes set by the timer task or the skip buttons.
					if (play_pause == 1) {
						// Duration and position are in milliseconds. For example, a position of
						// 67000 ms gives minutes 1 and second 7.
						min_total = ((mp_player.getDuration()/1000)/60);
						sec_total = (mp_player.getDuration()/1000)%60;
						minutes = ((mp_player.getCurrentPosition()/1000)/60);
						second = (mp_player.getCurrentPosition()/1000)%60;
						// Seconds of 9 or less get a leading zero, so 1 min 7 s shows "1:07" and 1
						// min 12 s shows "1:12".
						if (second > 9) {
							gecen_sure.setText(String.valueOf((long)(minutes)).concat(":".concat(String.valueOf((long)(second)))));
						}
						else {
							gecen_sure.setText(String.valueOf((long)(minutes)).concat(":".concat("0".concat(String.valueOf((long)(second))))));
						}
						// The total label uses the same padding rule, so 2 min 5 s shows "2:05".
						// It is rewritten on every progress change while playing.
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
					// The seek bar's max is the track duration in ms, so progress can be passed
					// straight to seekTo as a millisecond position.
					mp_player.seekTo(seekbar1.getProgress());
					if (play_pause == 1) {
						min_total = ((mp_player.getDuration()/1000)/60);
						sec_total = (mp_player.getDuration()/1000)%60;
						minutes = ((mp_player.getCurrentPosition()/1000)/60);
						second = (mp_player.getCurrentPosition()/1000)%60;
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
					// Seeking again on release moves playback to wherever the thumb was finally
					// dropped, not just where the drag began.
					mp_player.seekTo(seekbar1.getProgress());
					if (play_pause == 1) {
						min_total = ((mp_player.getDuration()/1000)/60);
						sec_total = (mp_player.getDuration()/1000)%60;
						minutes = ((mp_player.getCurrentPosition()/1000)/60);
						second = (mp_player.getCurrentPosition()/1000)%60;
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
		
		// Both callbacks only call super. Setting a client keeps loads of the lesson file URLs
		// inside this WebView.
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
					// Moves back 5000 ms, then reads the position back from the player so the bar
					// shows where playback actually is, not the computed target.
					mp_player.seekTo((mp_player.getCurrentPosition() - 5000));
					seekbar1.setProgress(mp_player.getCurrentPosition());
				}
			});
		
		play.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// Toggle: from 0 it starts playback and shows the pause icon; from 1 it pauses
					// and shows the play icon. The flag changes by exactly one each way.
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
					// Same as rewind but 5000 ms forward; the bar is again set from the player's
					// reported position.
					mp_player.seekTo((mp_player.getCurrentPosition() + 5000));
					seekbar1.setProgress(mp_player.getCurrentPosition());
				}
			});
		
		textview4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// The WebView is sent the same lesson file that the new player is created for
					// below.
					webview1.loadUrl("file:///android_res/raw/sp_5_lek_1.mp3");
					// If the lesson is playing, the flag, icon and player are reset first. If it
					// is paused, the icon already shows play and the player is only released.
					if (play_pause == 1) {
						play.setImageResource(R.drawable.ic_play_arrow_white);
						play_pause--;
						mp_player.reset();
					}
					mp_player.release();
					// A fresh player for the first lesson. The seek bar max is taken from its
					// duration so progress maps one-to-one to milliseconds.
					mp_player = MediaPlayer.create(getApplicationContext(), R.raw.sp_5_lek_1);
					seekbar1.setMax(mp_player.getDuration());
					// Both labels restart at "0:00". The real total appears only once playback
					// starts, because the listener updates text only when the flag is 1.
					gecen_sure.setText("0".concat(":".concat("00")));
					toplam_sure.setText("0".concat(":".concat("00")));
					// The chosen label gets the two colors swapped, and the other six get the
					// opposite pair, so exactly one lesson looks selected.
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
					webview1.loadUrl("file:///android_res/raw/sp_5_lek_2.mp3");
					// The old player is reset and released before the field is replaced, and the
					// flag and icon go back to the paused state.
					mp_player.reset();
					mp_player.release();
					mp_player = MediaPlayer.create(getApplicationContext(), R.raw.sp_5_lek_2);
					seekbar1.setMax(mp_player.getDuration());
					play.setImageResource(R.drawable.ic_play_arrow_white);
					play_pause = 0;
					gecen_sure.setText("0".concat(":".concat("00")));
					toplam_sure.setText("0".concat(":".concat("00")));
					// Highlighting follows the same swapped-color rule as the first lesson, with
					// this label as the selected one.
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
					// Third lesson: the same steps as the second handler, with its own resource
					// and highlight.
					webview1.loadUrl("file:///android_res/raw/sp_5_lek_3.mp3");
					mp_player.reset();
					mp_player.release();
					mp_player = MediaPlayer.create(getApplicationContext(), R.raw.sp_5_lek_3);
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
					// Fourth lesson: the same steps, always leaving the flag at 0 and the icon on
					// play.
					webview1.loadUrl("file:///android_res/raw/sp_5_lek_4.mp3");
					mp_player.reset();
					mp_player.release();
					mp_player = MediaPlayer.create(getApplicationContext(), R.raw.sp_5_lek_4);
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
					// Fifth lesson: the same steps; the release happens before the field is
					// overwritten, so the old instance is not left behind.
					webview1.loadUrl("file:///android_res/raw/sp_5_lek_5.mp3");
					mp_player.reset();
					mp_player.release();
					mp_player = MediaPlayer.create(getApplicationContext(), R.raw.sp_5_lek_5);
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
					// Sixth lesson: the same steps, with textview9 highlighted.
					webview1.loadUrl("file:///android_res/raw/sp_5_lek_6.mp3");
					mp_player.reset();
					mp_player.release();
					mp_player = MediaPlayer.create(getApplicationContext(), R.raw.sp_5_lek_6);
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
					// Seventh and last lesson: the same steps, with textview10 highlighted.
					webview1.loadUrl("file:///android_res/raw/sp_5_lek_7.mp3");
					mp_player.reset();
					mp_player.release();
					mp_player = MediaPlayer.create(getApplicationContext(), R.raw.sp_5_lek_7);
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
	
	/**
	 * Starts in the first lesson's state: WebView and player on the first resource, textview4
	 * highlighted, flag 0. Then it starts the timer.
	 */
	private void initializeLogic() {
		webview1.loadUrl("file:///android_res/raw/sp_5_lek_1.mp3");
		adview1.loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build());
		// SRC_IN tints the seek bar's progress drawable with the parsed color.
		seekbar1.getProgressDrawable().setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
		mp_player = MediaPlayer.create(getApplicationContext(), R.raw.sp_5_lek_1);
		setTitle("Schritte Plus 5");
		seekbar1.setMax(mp_player.getDuration());
		// These values are recomputed by the seek bar listener on every progress change while
		// playing, so the labels here are simply set to "0:00".
		min_total = ((mp_player.getDuration()/1000)/60);
		sec_total = (mp_player.getDuration()/1000)%60;
		minutes = ((mp_player.getCurrentPosition()/1000)/60);
		second = (mp_player.getCurrentPosition()/1000)%60;
		gecen_sure.setText("0".concat(":".concat("00")));
		toplam_sure.setText("0".concat(":".concat("00")));
		textview4.setBackgroundColor(0xFFFFFFFF);
		textview4.setTextColor(0xFFF44336);
		// With the flag at 0, the first tap on the play button starts playback.
		play_pause = 0;
		// The timer starts last, so mp_player already exists when the task first runs one second
		// from now.
		_seeker();
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onBackPressed() {
		// The timer is cancelled before the player is released, so no further scheduled runs of
		// the task read the released instance. The flag and icon are reset before the activity
		// finishes.
		mp_player.reset();
		_timer.cancel();
		mp_player.release();
		play.setImageResource(R.drawable.ic_play_arrow_white);
		play_pause = 0;
		finish();
	}
	
	// Moves the seek bar with playback every second and rewinds once the end is reached.
	private void _seeker() {
		// The TimerTask runs on the Timer's own thread, so all view and player access is posted to
		// the UI thread.
		timer = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// setProgress triggers onProgressChanged, which refreshes the time labels
						// when the flag is 1.
						seekbar1.setProgress(mp_player.getCurrentPosition());
						// Both branches handle reaching the end: a position past the duration or
						// equal to it. In each case the flag goes to 0, the play icon returns and
						// playback seeks to 10 ms.
						if (!(mp_player.getCurrentPosition() <= mp_player.getDuration())) {
							play_pause = 0;
							play.setImageResource(R.drawable.ic_play_arrow_white);
							mp_player.seekTo(10);
						}
						else {
							if (mp_player.getCurrentPosition() == mp_player.getDuration()) {
								play_pause = 0;
								play.setImageResource(R.drawable.ic_play_arrow_white);
								mp_player.seekTo(10);
							}
						}
					}
				});
			}
		};
		// The first run comes 1000 ms after scheduling, then one every 1000 ms.
		_timer.scheduleAtFixedRate(timer, 1000, 1000);
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		// Shows the text as a short toast, using the application context.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// Fills the array with window coordinates and returns index 0, the x value.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		// Same as getLocationX, but returns index 1, the y value in window coordinates.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// Both ends are inclusive: with min 3 and max 5, nextInt(3) yields 0 to 2, giving 3 to 5.
		// If max is less than min, the bound is not positive and nextInt throws
		// IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		// Only positions whose value is true are added, in the sparse array's key order, and each
		// is widened to a Double.
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels for the current display. For example, 16 dp at density 2.0 gives
		// 32.0 px.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Width in pixels from the current resources' display metrics.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		// Height in pixels from the same display metrics.
		return getResources().getDisplayMetrics().heightPixels;
	}
}
