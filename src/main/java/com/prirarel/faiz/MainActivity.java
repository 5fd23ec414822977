/*
 * Runs a one-screen keypad that plays sound clips. Digit, star and hash keys play a click and
 * append to input; ENTER looks the string up in the table of the current belt and starts one
 * player, and ENTER, dial, cancel, clear and belt switching all empty input again. The belt choice
 * and the help flag are kept in the preferences file faiz under keys i and b, read once in
 * onCreate and written by next and the help dialog. Transformation codes start a chain of players
 * linked by completion listeners: stand-by, then waiting, then henshin, which repeats waiting in
 * portrait and plays the complete clip otherwise.
 */
package com.prirarel.faiz;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import peter1303.material.MaterialDesignDialog.MaterialDialog;

/**
 * Keypad toy activity: keys build a code in input, ENTER plays the sound for that code on the
 * selected belt, and the top image or label switches belts.
 */
public class MainActivity extends Activity {
	/**
	 * Background shows the current belt; a click calls next, as a click on text does.
	 */
	private ImageView beltImage;
	private ImageView logo;
	/**
	 * Label with the current belt's model name, set together with beltImage for each belt value.
	 */
	private TextView text;
	private Button btn0;
	private Button btn1;
	private Button btn2;
	private Button btn3;
	private Button btn4;
	private Button btn5;
	private Button btn6;
	private Button btn7;
	private Button btn8;
	private Button btn9;
	private Button enter;
	private Button dial;
	private Button clear;
	private Button cancel;
	private Button star;
	/**
	 * Help dialog, shown at start unless hideHelp is true and on every logo click.
	 */
	private MaterialDialog alert;
	/**
	 * Licence dialog, opened only from the help dialog's neutral button.
	 */
	private MaterialDialog licenceAlert;
	/**
	 * Keys pressed since the last reset, as a string of digits, * and #; it has no length limit
	 * and is emptied by ENTER, dial, cancel, clear and next.
	 */
	private String input;
	/**
	 * Each player below is created once in onCreate and reused for every press; start() on a
	 * player that has finished plays it again from the beginning.
	 */
	private MediaPlayer faiz_charge;
	private MediaPlayer faiz_error;
	private MediaPlayer faiz_ready;
	private MediaPlayer faiz_press0;
	private MediaPlayer faiz_press1;
	private MediaPlayer faiz_press2;
	private MediaPlayer faiz_press3;
	private MediaPlayer faiz_press4;
	private MediaPlayer faiz_press5;
	private MediaPlayer faiz_press6;
	private MediaPlayer faiz_press7;
	private MediaPlayer faiz_press8;
	private MediaPlayer faiz_press9;
	private MediaPlayer faiz_jetslinger;
	private MediaPlayer faiz_exceed_charge;
	private MediaPlayer faiz_cancel;
	private MediaPlayer faiz_didi;
	private MediaPlayer faiz_single_mode;
	private MediaPlayer faiz_blaster_mode;
	private MediaPlayer faiz_blade_mode;
	private MediaPlayer faiz_blaster_take_off;
	/**
	 * Stand-by, waiting and complete players come in sets for the codes 913, 555, 333 and 000,
	 * chained by completion listeners set in onCreate.
	 */
	private MediaPlayer standingbye913;
	private MediaPlayer standingbye555;
	private MediaPlayer standingbye333;
	private MediaPlayer standingbye000;
	private MediaPlayer waiting555;
	private MediaPlayer waiting913;
	private MediaPlayer waiting333;
	private MediaPlayer waiting000;
	private MediaPlayer complete333;
	private MediaPlayer complete000;
	private MediaPlayer complete555;
	private MediaPlayer complete913;
	private MediaPlayer kaixa_blaster_mode;
	private MediaPlayer kaixa_error;
	private MediaPlayer kaixa_exceed_charge;
	private MediaPlayer orga_exceed_charge;
	private Button hash;
	/**
	 * Becomes true in storage after the help dialog's second button; read only in onCreate.
	 */
	private Boolean hideHelp;

	/**
	 * Current belt, 1 to 5: 1 SB-555P, 2 SB-913P, 3 SB-333P, 4 SB-315P, 5 SB-000P; it picks the
	 * code table ENTER uses.
	 */
	private int belt;
	/**
	 * Finds the views, loads the font, builds both dialogs, creates every player and links the
	 * chains, restores belt and the help flag, then wires the key listeners.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {ADRTLogCatReader.onContext(this, "com.aide.ui");super.onCreate(savedInstanceState);setContentView(R.layout.main);
		beltImage = findViewById(R.id.tb);
		logo = findViewById(R.id.logo);
		text = findViewById(R.id.text);
		btn0 = findViewById(R.id.Button0);
		btn1 = findViewById(R.id.Button1);
		btn2 = findViewById(R.id.Button2);
		btn3 = findViewById(R.id.Button3);
		btn4 = findViewById(R.id.Button4);
		btn5 = findViewById(R.id.Button5);
		btn6 = findViewById(R.id.Button6);
		btn7 = findViewById(R.id.Button7);
		btn8 = findViewById(R.id.Button8);
		btn9 = findViewById(R.id.Button9);
		enter = findViewById(R.id.mainButton1);
		dial = findViewById(R.id.mainButton2);
		clear = findViewById(R.id.mainButton3);
		cancel = findViewById(R.id.mainButton4);
		star = findViewById(R.id.mainButton5);
		hash = findViewById(R.id.mainButton6);
		// Loaded from the app's assets and applied to the label and 13 keys; dial, clear and
		// cancel keep the default font.
		Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/zhiti.TTF");
		text.setTypeface(typeface);
		btn0.setTypeface(typeface);
		btn1.setTypeface(typeface);
		btn2.setTypeface(typeface);
		btn3.setTypeface(typeface);
		btn4.setTypeface(typeface);
		btn5.setTypeface(typeface);
		btn6.setTypeface(typeface);
		btn7.setTypeface(typeface);
		btn8.setTypeface(typeface);
		btn9.setTypeface(typeface);
		enter.setTypeface(typeface);
		star.setTypeface(typeface);
		hash.setTypeface(typeface);
		alert = new MaterialDialog(this);
		// Only text for the user; the codes themselves are matched in the ENTER listener below.
		alert.setTitle("召唤器说明")
			.setMessage("注意:输入密码后开始等待，将手机横屏后方可完成操作。\n"
					 	+" Error 资格不符\n"
						+" Ready 准备完成\n"
						+"ENTER Exceed Charge 能量装填\n"
						+"3821 Jet Sliger 走近\n"
						+"555 Faiz变身\n"
						+"913 Kaixa变身\n"
						+"333 Delta变身\n"
						+"103 Single Mode 单射模式\n"
						+"106 Blaster Mode 连射模式\n"
						+"153 Blade Mode 光剑模式\n"
						+"5246 Faiz Blaster Take off Faiz喷射器启动\n"
						+"✆拨号 クリア清除 ☏取消变身\n"
						+"点击下方LOGO可查看说明\n"
						+"点击上方logo可以切换腰带\nMade by Lin.")
			.setPositiveButton("我知道了", new View.OnClickListener(){
				@Override
				public void onClick(View v){
					alert.dismiss();
					}
			})
			.setNegativeButton("不再提示", new View.OnClickListener(){
				@Override
				public void onClick(View v){
					// Saves b = true so the next onCreate skips showing help; the logo still opens
					// it.
					SharedPreferences settings = getSharedPreferences("faiz", MODE_WORLD_WRITEABLE);
					SharedPreferences.Editor editor = settings.edit();
					editor.putBoolean("b", true);
					editor.commit();
					alert.dismiss();
					}
			})
			.setNeutralButton("开源许可", new View.OnClickListener(){
				@Override
				public void onClick(View v){
					// Opens on top of the help dialog without dismissing it.
					licenceAlert.show();
					}
			})
			.setCanceledOnTouchOutside(true);
		licenceAlert = new MaterialDialog(this);
		licenceAlert.setTitle("开放源代码许可")
			.setMessage(getString(R.string.kaiyuan))
			.setPositiveButton("确定", new View.OnClickListener(){
				@Override
				public void onClick(View v){
					licenceAlert.dismiss();
					}
			})
			.setNeutralButton("点击查看", new View.OnClickListener(){
				@Override
				public void onClick(View v){
					// Closes the licence dialog before trying to open the library's page in
					// another app.
					licenceAlert.dismiss();
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://github.com/Peter1303/MaterialDialog"));
					try{
						startActivity(intent);
					}catch(ActivityNotFoundException e){
						// No browser on this device: the page does not open.
					}
					}
			})
			.setCanceledOnTouchOutside(true);
		// Every clip player is set to play once at full volume on both channels.
		faiz_charge = MediaPlayer.create(this, R.raw.faiz_charge);
		faiz_charge.setLooping(false);
		faiz_charge.setVolume(1.0f,1.0f);
		faiz_error = MediaPlayer.create(this, R.raw.faiz_error);
		faiz_error.setLooping(false);
		faiz_error.setVolume(1.0f,1.0f);
		faiz_ready = MediaPlayer.create(this, R.raw.faiz_ready);
		faiz_ready.setLooping(false);
		faiz_ready.setVolume(1.0f,1.0f);
		faiz_press0 = MediaPlayer.create(this, R.raw.faiz_press0);
		faiz_press0.setLooping(false);
		faiz_press0.setVolume(1.0f,1.0f);
		faiz_press1 = MediaPlayer.create(this, R.raw.faiz_press1);
		faiz_press1.setLooping(false);
		faiz_press1.setVolume(1.0f,1.0f);
		faiz_press2 = MediaPlayer.create(this, R.raw.faiz_press2);
		faiz_press2.setLooping(false);
		faiz_press2.setVolume(1.0f,1.0f);
		faiz_press3 = MediaPlayer.create(this, R.raw.faiz_press3);
		faiz_press3.setLooping(false);
		faiz_press3.setVolume(1.0f,1.0f);
		faiz_press4 = MediaPlayer.create(this, R.raw.faiz_press4);
		faiz_press4.setLooping(false);
		faiz_press4.setVolume(1.0f,1.0f);
		faiz_press5 = MediaPlayer.create(this, R.raw.faiz_press5);
		faiz_press5.setLooping(false);
		faiz_press5.setVolume(1.0f,1.0f);
		faiz_press6 = MediaPlayer.create(this, R.raw.faiz_press6);
		faiz_press6.setLooping(false);
		faiz_press6.setVolume(1.0f,1.0f);
		faiz_press7 = MediaPlayer.create(this, R.raw.faiz_press7);
		faiz_press7.setLooping(false);
		faiz_press7.setVolume(1.0f,1.0f);
		faiz_press8 = MediaPlayer.create(this, R.raw.faiz_press8);
		faiz_press8.setLooping(false);
		faiz_press8.setVolume(1.0f,1.0f);
		faiz_press9 = MediaPlayer.create(this, R.raw.faiz_press9);
		faiz_press9.setLooping(false);
		faiz_press9.setVolume(1.0f,1.0f);
		faiz_jetslinger = MediaPlayer.create(this, R.raw.faiz_jetslinger);
		faiz_jetslinger.setLooping(false);
		faiz_jetslinger.setVolume(1.0f,1.0f);
		faiz_exceed_charge = MediaPlayer.create(this, R.raw.faiz_exceed_charge);
		faiz_exceed_charge.setLooping(false);
		faiz_exceed_charge.setVolume(1.0f,1.0f);
		kaixa_exceed_charge = MediaPlayer.create(this, R.raw.kaixa_exceed_charge);
		kaixa_exceed_charge.setLooping(false);
		kaixa_exceed_charge.setVolume(1.0f,1.0f);
		orga_exceed_charge = MediaPlayer.create(this,R.raw.orga_exceed_charge);
		orga_exceed_charge.setLooping(false);
		orga_exceed_charge.setVolume(1.0f,1.0f);
		faiz_blade_mode = MediaPlayer.create(this, R.raw.faiz_blade_mode);
		faiz_blade_mode.setLooping(false);
		faiz_blade_mode.setVolume(1.0f,1.0f);
		faiz_blaster_take_off = MediaPlayer.create(this, R.raw.faiz_blaster_take_off);
		faiz_blaster_take_off.setLooping(false);
		faiz_blaster_take_off.setVolume(1.0f,1.0f);
		faiz_cancel = MediaPlayer.create(this,R.raw.faiz_cancel);
		faiz_cancel.setLooping(false);
		faiz_cancel.setVolume(1.0f,1.0f);
		faiz_didi = MediaPlayer.create(this, R.raw.faiz_didi);
		faiz_didi.setLooping(false);
		faiz_didi.setVolume(1.0f,1.0f);
		faiz_blaster_mode = MediaPlayer.create(this, R.raw.faiz_blaster_mode);
		faiz_blaster_mode.setLooping(false);
		faiz_blaster_mode.setVolume(1.0f,1.0f);
		kaixa_blaster_mode = MediaPlayer.create(this, R.raw.kaixa_blaster_mode);
		kaixa_blaster_mode.setLooping(false);
		kaixa_blaster_mode.setVolume(1.0f,1.0f);
		faiz_single_mode = MediaPlayer.create(this, R.raw.faiz_single_mode);
		faiz_single_mode.setLooping(false);
		faiz_single_mode.setVolume(1.0f,1.0f);
		kaixa_error = MediaPlayer.create(this, R.raw.kaixa_error);
		kaixa_error.setLooping(false);
		kaixa_error.setVolume(1.0f,1.0f);
		standingbye913 = MediaPlayer.create(this, R.raw.standingbye913);
		standingbye913.setLooping(false);
		standingbye913.setVolume(1.0f,1.0f);
		// Stand-by finishing starts the matching waiting clip. waiting913 is assigned further
		// down, and the listener reads it only when it fires, after onCreate has returned.
		standingbye913.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
			@Override
			public void onCompletion(MediaPlayer mp){
				waiting913.start();
			}
		});
		standingbye555 = MediaPlayer.create(this, R.raw.standingbye555);
		standingbye555.setLooping(false);
		standingbye555.setVolume(1.0f,1.0f);
		standingbye555.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
			@Override
			public void onCompletion(MediaPlayer mp){
				waiting555.start();
			}
		});
		standingbye333 = MediaPlayer.create(this, R.raw.standingbye333);
		standingbye333.setLooping(false);
		standingbye333.setVolume(1.0f,1.0f);
		standingbye333.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
			@Override
			public void onCompletion(MediaPlayer mp){
				waiting333.start();
			}
		});
		standingbye000 = MediaPlayer.create(this, R.raw.standingbye000);
		standingbye000.setLooping(false);
		standingbye000.setVolume(1.0f,1.0f);
		standingbye000.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
			@Override
			public void onCompletion(MediaPlayer mp){
				waiting000.start();
			}
		});
		waiting555 = MediaPlayer.create(this, R.raw.waiting555);
		waiting555.setLooping(false);
		waiting555.setVolume(1.0f,1.0f);
		// Waiting finishing hands the code to henshin; in portrait henshin starts this same player
		// again, so the waiting clip keeps repeating through this listener until the device is not
		// in portrait.
		waiting555.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
			@Override
			public void onCompletion(MediaPlayer mp){
				henshin("555");
			}
		});
		waiting913 = MediaPlayer.create(this, R.raw.waiting913);
		waiting913.setLooping(false);
		waiting913.setVolume(1.0f,1.0f);
		waiting913.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
			@Override
			public void onCompletion(MediaPlayer mp){
				henshin("913");
			}
		});
		waiting333 = MediaPlayer.create(this, R.raw.waiting333);
		waiting333.setLooping(false);
		waiting333.setVolume(1.0f,1.0f);
		waiting333.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
			@Override
			public void onCompletion(MediaPlayer mp){
				henshin("333");
			}
		});
		waiting000 = MediaPlayer.create(this, R.raw.waiting000);
		waiting000.setLooping(false);
		waiting000.setVolume(1.0f,1.0f);
		waiting000.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
			@Override
			public void onCompletion(MediaPlayer mp){
				henshin("000");
			}
		});
		complete333 = MediaPlayer.create(this, R.raw.complete333);
		complete333.setLooping(false);
		complete333.setVolume(1.0f,1.0f);
		complete000 = MediaPlayer.create(this, R.raw.complete000);
		complete000.setLooping(false);
		complete000.setVolume(1.0f,1.0f);
		complete555 = MediaPlayer.create(this, R.raw.complete555);
		complete555.setLooping(false);
		complete555.setVolume(1.0f,1.0f);
		complete913 = MediaPlayer.create(this, R.raw.complete913);
		complete913.setLooping(false);
		complete913.setVolume(1.0f,1.0f);
		// The same file faiz holds both the help flag b and the belt i.
		SharedPreferences settings = getSharedPreferences("faiz", MODE_WORLD_READABLE);
		hideHelp = settings.getBoolean("b", false);
		input = "";
		// Defaults to belt 1 when nothing has been saved yet.
		belt = settings.getInt("i", 1);
		// Same value-to-view mapping as next, except that here belt 1 is set directly instead of
		// by wrapping from 6.
		if(belt==2){text.setText("SB-913P"); beltImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.kaixa));
		}
		if(belt==3){text.setText("SB-333P"); beltImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.delta));
		}
		if(belt==1){
			text.setText("SB-555P");
			beltImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.faiz));
		}
		if(belt==4){text.setText("SB-315P");
			beltImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.psyga));
		}
		if(belt==5){text.setText("SB-000P");
			beltImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.orga));
		}
		// Help appears at each start until the second dialog button has saved b = true.
		if(hideHelp == false){alert.show();
		}
		logo.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v){
					alert.show();
					faiz_ready.start();
				}
			});
		btn0.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v){
					faiz_press0.start();
					// Appending an int to a String adds its digit: "" + 0 gives "0", and "10" + 3
					// gives "103".
					input = input + 0;
				}
			});
		btn1.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v){
					faiz_press1.start();
					input = input + 1;
				}
			});
		btn2.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v){
					faiz_press2.start();
					input = input + 2;
				}
			});
		btn3.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v){
					faiz_press3.start();
					input = input + 3;
				}
			});
		btn4.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v){
					faiz_press4.start();
					input = input + 4;
				}
			});
		btn5.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v){
					faiz_press5.start();
					input = input + 5;
				}
			});
		btn6.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v){
					faiz_press6.start();
					input = input + 6;
				}
			});
		btn7.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v){
					faiz_press7.start();
					input = input + 7;
				}
			});
		btn8.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v){
					faiz_press8.start();
					input = input + 8;
				}
			});
		btn9.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v){
					faiz_press9.start();
					input = input + 9;
				}
			});
		// Exactly one of the five belt blocks runs, since belt holds one value; inside a block the
		// first equal code wins and the rest are skipped.
		enter.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v){
					// Example: belt 1 and keys 5, 5, 5 give "555", which starts standingbye555;
					// its listeners then run waiting555 and henshin("555").
					if(belt == 1){
						if(input.equals("")){
							faiz_exceed_charge.start();
						}else if(input.equals("103")){
							faiz_single_mode.start();
						}else if(input.equals("106")){
							faiz_blaster_mode.start();
						}else if(input.equals("555")){
							standingbye555.start();
						}else if(input.equals("3821")){
							faiz_jetslinger.start();
						}else if(input.equals("153")){
							faiz_blade_mode.start();
						}else if(input.equals("5246")){
							faiz_blaster_take_off.start();
						}else if(input.equals("279")){
							faiz_charge.start();
						}else{
							faiz_error.start();}}
					// Belt 2 knows only the empty code, 106 and 913; anything else plays
					// kaixa_error.
					if(belt == 2){
						if(input.equals("")){
							kaixa_exceed_charge.start();
						}else if(input.equals("106")){
							kaixa_blaster_mode.start();
						}else if(input.equals("913")){
							standingbye913.start();
						}else{
							kaixa_error.start();}}
					// Belt 3 has no final else: a code outside its five starts no sound, though
					// input is still cleared below.
					if(belt == 3){
						if(input.equals("")){
							faiz_exceed_charge.start();
						}else if(input.equals("3821")){
							faiz_jetslinger.start();
						}else if(input.equals("103")){
							faiz_single_mode.start();
						}else if(input.equals("106")){
							faiz_blaster_mode.start();
						}else if(input.equals("333")){
							standingbye333.start();
						}}
					// Code 315 starts the 555 stand-by chain, so on this belt it also ends in
					// complete555. The empty code is tested last here; order does not matter
					// because all codes in the block differ.
					if(belt == 4){
						if(input.equals("315")){
							standingbye555.start();
						}else if(input.equals("103")){
							faiz_single_mode.start();
						}else if(input.equals("106")){
							faiz_blaster_mode.start();
						}else if(input.equals("")){
							faiz_exceed_charge.start();
						}else{
							faiz_error.start();}}
					// Belt 5 matches only 000 and the empty code; any other input plays nothing.
					if(belt == 5){
						if(input.equals("000")){
							standingbye000.start();
						}else if(input.equals("")){
							orga_exceed_charge.start();
						}}
					// Runs for every belt whether or not a code matched, so each ENTER starts the
					// next code from empty.
					input = "";
				}
			});
		dial.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v){
					// Hands the typed keys to the dialer instead of matching them. An empty input
					// opens the dialer with no number.
					Intent intent = new Intent(Intent.ACTION_DIAL);
					// Builds a tel URI from the typed string as it stands, * and # included.
					intent.setData(Uri.fromParts("tel", input, null));
					try{
						startActivity(intent);
					}catch(ActivityNotFoundException e){
						// No dialer on this device: nothing opens.
					}
					// Cleared whether or not a dialer opened.
					input = "";
				}
			});
		// Only empties input and plays the cancel clip; a stand-by or waiting chain already
		// playing is not stopped.
		cancel.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v){
					input = "";
					faiz_cancel.start();
				}
			});
		star.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v){
					// Star and hash share the faiz_didi click and add their symbol to input like a
					// digit.
					faiz_didi.start();
					input = input + "*";
				}
			});
		hash.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v){
					faiz_didi.start();
					input = input + "#";
				}
			});
		// Same clearing as cancel, with a different sound.
		clear.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v){
					input = "";
					faiz_didi.start();
				}
			});
		// Both the belt image and its label step to the next belt.
		beltImage.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v){
					next();
				}

			});
		text.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v){
					next();
				}
			});
	}
	// In portrait the waiting sound loops; turning to landscape lets the transformation complete.
	public void henshin(String code){
		// Orientation is read when a waiting clip finishes, not when the code was entered.
		// Example: 913 entered in portrait, phone turned during waiting913, so at its end this
		// branch is skipped and complete913 plays. A code other than the four below starts
		// nothing.
		if(this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
			if(code.equals("555")){
				waiting555.start();
			}
			if(code.equals("913")){
				waiting913.start();
			}
			if(code.equals("333")){
				waiting333.start();
			}
			if(code.equals("000")){
				waiting000.start();
			}
		}else{
			// Any orientation other than portrait, landscape included, lands here. The complete
			// players have no completion listener, so the chain stops after this clip.
			if(code.equals("555")){
				complete555.start();
			}
			if(code.equals("913")){
				complete913.start();
			}
			if(code.equals("333")){
				complete333.start();
			}
			if(code.equals("000")){
				complete000.start();
			}
		}
	}

	/**
	 * Moves to the next belt, 1 to 5 and then back to 1, and saves it. Example: belt = 5 becomes
	 * 6, which wraps to 1 and shows SB-555P.
	 */
	public void next(){
		// Emptied so digits typed for one belt are not matched against the next belt's codes.
		input = "";
		belt ++;
		// belt was 1 to 5 before the increment, so it is now 2 to 6; belt 1 is never reached here
		// directly, only through the wrap below.
		if(belt==2){text.setText("SB-913P"); beltImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.kaixa));
		}
		if(belt==3){text.setText("SB-333P"); beltImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.delta));
		}
		if(belt==4){text.setText("SB-315P"); beltImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.psyga));
		}
		if(belt==5){text.setText("SB-000P"); beltImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.orga));
		}
		// 6 is the only value past the end, because belt is 1 to 5 before the increment.
		if(belt==6){belt = 1;
			text.setText("SB-555P");
			beltImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.faiz));
		}
		// commit() writes the new belt before returning; onCreate reads it back under key i on the
		// next start.
		SharedPreferences settings = getSharedPreferences("faiz", MODE_WORLD_WRITEABLE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt("i", belt);
		editor.commit();
	}}
