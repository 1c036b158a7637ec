/*
 * Runs the main screen: it reads two on/off settings from a private preferences file, shows each
 * as a tick or cross image and hands the buttons to their toggle listeners. It also sets up two
 * pulsing promo entries and a settings icon and starts loading an interstitial ad. Internet access
 * is checked once in onCreate; when online, AppListLoadTask is started with this activity. Back
 * press opens a non-cancelable exit dialog laid out in pixels scaled from the screen size, which
 * fills in four promoted apps from the static apps list only when it holds at least four entries.
 */
package com.midevex.callconfirm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

public class MainActivity extends Activity {

	/**
	 * Static, so it is shared across screens. It may be null.
	 */
	public static List<AppInfo> apps;//the first 4 are shown on the exit dialog
	/**
	 * Toggle buttons whose backgrounds show the state of the on_off_press and lockon_off_press
	 * keys.
	 */
	Button onOffButton,lockOnOffButton;
	SharedPreferences prefs;
	/**
	 * Copies of the two preference flags taken in onCreate, where they pick each button's tick or
	 * cross image.
	 */
	Boolean onOffPressed,lockOnPressed;
	
	private LinearLayout app1Layout,app2Layout;
	private ImageView app1Icon,app2Icon,app1Name,app2Name,settingsIcon;
	/**
	 * Full display size in pixels, captured in onCreate and used to scale the exit dialog in
	 * onBackPressed.
	 */
	private int screenWidth,screenHeight;
	/**
	 * A new dialog is created on each back press; the field is package-visible, so the dismiss
	 * listeners given this activity can reach it.
	 */
	Dialog exitDialog;
	private Animation pulseAnimation;
	private ConnectionChecker connectionChecker;
	/**
	 * Set once in onCreate; decides whether the exit dialog positions the app icons and, together
	 * with the apps list, wires their clicks.
	 */
	private Boolean connected=false;
	InterstitialAd interstitialAd;
	AdView mAdView;
	public static String bannerAdUnitId="YOUR_BANNER_AD_UNIT_ID";
	private String interstitialAdUnitId="YOUR_INTERSTITIAL_AD_UNIT_ID";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_main);
		
		onOffButton=(Button)findViewById(R.id.on_off_button);
		lockOnOffButton=(Button)findViewById(R.id.lockon_off_button);
		settingsIcon=(ImageView)findViewById(R.id.settings);
		
		// Private preferences file named after the package; both toggle keys are read from it.
		prefs=this.getSharedPreferences("com.midevex.callconfirm",Context.MODE_PRIVATE);
		onOffPressed=prefs.getBoolean("on_off_press", true);//on by default
		lockOnPressed=prefs.getBoolean("lockon_off_press", true);//on by default
		
		if(onOffPressed){
			onOffButton.setBackgroundResource(R.drawable.tick);
		}
		else{
			onOffButton.setBackgroundResource(R.drawable.cross);
		}
		
		if(lockOnPressed){
			lockOnOffButton.setBackgroundResource(R.drawable.tick);
		}
		else{
			lockOnOffButton.setBackgroundResource(R.drawable.cross);
		}
		
		// Both toggle listeners get this activity, which exposes the buttons, prefs and flags as
		// package-visible fields.
		onOffButton.setOnClickListener(new OnOffToggleListener(this));
		lockOnOffButton.setOnClickListener(new LockToggleListener(this));
		settingsIcon.setOnClickListener(new OpenNewMainListener(this));
		
		DisplayMetrics displayMetrics=new DisplayMetrics();//dimensions of screen
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		screenHeight=displayMetrics.heightPixels;
		screenWidth=displayMetrics.widthPixels;

		//Configure Pulse Animation
		pulseAnimation=new ScaleAnimation(1f,0.9f,1f,0.9f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        pulseAnimation.setDuration(300);	// animation duration
        pulseAnimation.setInterpolator(new LinearInterpolator());
        pulseAnimation.setRepeatCount(Animation.INFINITE);// Repeat animation 
        pulseAnimation.setRepeatMode(Animation.REVERSE);
        
		app1Icon=(ImageView)findViewById(R.id.app1icon);
		app2Icon=(ImageView)findViewById(R.id.app2icon);
		app1Name=(ImageView)findViewById(R.id.app1_name);
		app2Name=(ImageView)findViewById(R.id.app2_name);
		
		// All four views share one Animation instance, so they pulse in step.
		app1Icon.setAnimation(pulseAnimation);
		app2Icon.setAnimation(pulseAnimation);
		app1Name.setAnimation(pulseAnimation);
		app2Name.setAnimation(pulseAnimation);
		
		app1Layout=(LinearLayout)findViewById(R.id.app1layout);
		app2Layout=(LinearLayout)findViewById(R.id.app2layout);
		
		// The same FirstPromoClickListener and SecondPromoClickListener classes are reused for the
		// first two exit-dialog icons.
		app1Layout.setOnClickListener(new FirstPromoClickListener(this));
		app2Layout.setOnClickListener(new SecondPromoClickListener(this));
		
		connectionChecker=new ConnectionChecker(getApplicationContext());

		// Connectivity is checked only here and not refreshed later, so the exit dialog reflects
		// the state at launch.
		connected=connectionChecker.isConnectingToInternet();
		if(connected){
			// Started only when online, with a single empty-string argument.
			new AppListLoadTask(MainActivity.this).execute("");
		}
		// Created and loaded on every onCreate, with InterstitialAdListener receiving this
		// activity.
		interstitialAd=new InterstitialAd(this);
		interstitialAd.setAdUnitId(interstitialAdUnitId);
		interstitialAd.setAdListener(new InterstitialAdListener(this));
		AdRequest adRequest=new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
			
        
	}
	
	@Override
	public void onBackPressed() {
		// super.onBackPressed is never called, so back does not finish the activity on its own;
		// any exception while building the dialog is swallowed, leaving whatever part was already
		// set up.
		try {
			
			// Cleared before the dialog is built, even if a later step throws.
			interstitialAd=null;
			exitDialog=new Dialog(this);
			exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			exitDialog.setContentView(R.layout.exit_layout);
			// Back and outside taps can't close it, so it closes only through code, such as the
			// listeners on cancel and exit.
			exitDialog.setCancelable(false);
			// Shown before its views are looked up and resized; the lookups below search the
			// dialog's own content.
			exitDialog.show();
			
			RelativeLayout rootLayout=(RelativeLayout)exitDialog.findViewById(R.id.rootLayout);
			LinearLayout appsLayout=(LinearLayout)exitDialog.findViewById(R.id.appsbg);
			
			ImageView cancel=(ImageView) exitDialog.findViewById(R.id.cancel);
			ImageView exit=(ImageView) exitDialog.findViewById(R.id.exit);
			ImageView app1=(ImageView) exitDialog.findViewById(R.id.app1);
			ImageView app2=(ImageView) exitDialog.findViewById(R.id.app2);
			ImageView app3=(ImageView) exitDialog.findViewById(R.id.app3);
			ImageView app4=(ImageView) exitDialog.findViewById(R.id.app4);
			TextView app1Name=(TextView) exitDialog.findViewById(R.id.app1name);
			TextView app2Name=(TextView) exitDialog.findViewById(R.id.app2name);
			TextView app3Name=(TextView) exitDialog.findViewById(R.id.app3name);
			TextView app4Name=(TextView) exitDialog.findViewById(R.id.app4name);
			
			// With no list or fewer than four apps, the name labels keep the text from
			// exit_layout.
			if(apps!=null && apps.size()>=4){
			app1Name.setText(apps.get(0).getAppName());
			app2Name.setText(apps.get(1).getAppName());
			app3Name.setText(apps.get(2).getAppName());
			app4Name.setText(apps.get(3).getAppName());
			}
			
			//Setting dimensions, scaled from a 480x800 screen
			FrameLayout.LayoutParams rootLayoutParams=new FrameLayout.LayoutParams(screenWidth*450/480,screenHeight*750/800);
			rootLayout.setLayoutParams(rootLayoutParams);
			
			// On 1080 x 1920 the exit button is 675 x 276 px at left 135, top 1080; cancel is 675
			// x 300 px at top 1320.
			RelativeLayout.LayoutParams exitLParams=new RelativeLayout.LayoutParams(screenWidth*300/480, screenHeight*115/800);
			exitLParams.setMargins(screenWidth*60/480, screenHeight*450/800, 0, 0);
			exit.setLayoutParams(exitLParams);
			
			RelativeLayout.LayoutParams cancelLParams=new RelativeLayout.LayoutParams(screenWidth*300/480, screenHeight*125/800);
			cancelLParams.setMargins(screenWidth*60/480, screenHeight*550/800, 0, 0);
			cancel.setLayoutParams(cancelLParams);
			
			// The apps area spans the screen width and is width/1.1 tall (1080 gives 981 px), with
			// width/50 side margins (21 px).
			RelativeLayout.LayoutParams appsLayoutLParams=new RelativeLayout.LayoutParams(screenWidth,(int)(screenWidth/1.1));
			appsLayoutLParams.setMargins(screenWidth/50, 0, screenWidth/50, 0);
			appsLayout.setLayoutParams(appsLayoutLParams);
			
			// Offline, the icons keep the placement from exit_layout.
			if(connected){
			
				// Icons form a 2 x 2 grid of width/3 by height/5 cells, with columns at width/20
				// and width/20 + width/2 and rows at width/9 and width/9 + height/5. On 1080 x
				// 1920 that is 360 x 384 px icons at x 54 and 594, y 120 and 504.
				RelativeLayout.LayoutParams app1LParams=new RelativeLayout.LayoutParams(screenWidth/3, screenHeight/5);
				app1LParams.setMargins(screenWidth/20, screenWidth/9, 0, 0);
				app1.setLayoutParams(app1LParams);
				
				RelativeLayout.LayoutParams app2LParams=new RelativeLayout.LayoutParams(screenWidth/3, screenHeight/5);
				app2LParams.setMargins(screenWidth/20+screenWidth/2, screenWidth/9, 0, 0);
				app2.setLayoutParams(app2LParams);
				
				RelativeLayout.LayoutParams app3LParams=new RelativeLayout.LayoutParams(screenWidth/3, screenHeight/5);
				app3LParams.setMargins(screenWidth/20, screenWidth/9+screenHeight/5, 0, 0);
				app3.setLayoutParams(app3LParams);
				
				RelativeLayout.LayoutParams app4LParams=new RelativeLayout.LayoutParams(screenWidth/3, screenHeight/5);
				app4LParams.setMargins(screenWidth/20+screenWidth/2, screenWidth/9+screenHeight/5, 0, 0);
				app4.setLayoutParams(app4LParams);
				
			}
			
			// Name labels are placed online or not: the first row 15 px from the top, the second
			// at height/2.1 (914 px for 1920), with left edges at width/25 (43 px) or width/25 +
			// width/2 (583 px).
			RelativeLayout.LayoutParams app1NameLParams=new RelativeLayout.LayoutParams(screenWidth/3, screenHeight/5);
			app1NameLParams.setMargins(screenWidth/25, 15, 0, 0);
			app1Name.setLayoutParams(app1NameLParams);
			
			RelativeLayout.LayoutParams app2NameLParams=new RelativeLayout.LayoutParams(screenWidth/3, screenHeight/5);
			app2NameLParams.setMargins(screenWidth/25+screenWidth/2, 15, 0, 0);
			app2Name.setLayoutParams(app2NameLParams);

			RelativeLayout.LayoutParams app3NameLParams=new RelativeLayout.LayoutParams(screenWidth/3, screenHeight/5);
			app3NameLParams.setMargins(screenWidth/25,(int)(screenHeight/2.1), 0, 0);
			app3Name.setLayoutParams(app3NameLParams);

			RelativeLayout.LayoutParams app4NameLParams=new RelativeLayout.LayoutParams(screenWidth/3, screenHeight/5);
			app4NameLParams.setMargins(screenWidth/25+screenWidth/2,(int)(screenHeight/2.1), 0, 0);
			app4Name.setLayoutParams(app4NameLParams);
			
			
			// Images and the pulse are set only with at least four apps; startAnimation runs the
			// shared animation right away.
			if(apps!=null && apps.size()>=4){
			app1.setImageBitmap(apps.get(0).getImage());
			app2.setImageBitmap(apps.get(1).getImage());
			app3.setImageBitmap(apps.get(2).getImage());
			app4.setImageBitmap(apps.get(3).getImage());
			
			app1.startAnimation(pulseAnimation);
			app2.startAnimation(pulseAnimation);
			app3.startAnimation(pulseAnimation);
			app4.startAnimation(pulseAnimation);
			}

			// Click listeners go on the icons only when the activity was online at launch and four
			// apps are loaded.
			if(connected && apps!=null && apps.size()>=4){
				
			app1.setOnClickListener(new FirstPromoClickListener(this));
			app2.setOnClickListener(new SecondPromoClickListener(this));
			app3.setOnClickListener(new ThirdPromoClickListener(this));
			app4.setOnClickListener(new FourthPromoClickListener(this));
			}
			
			// Cancel and exit are wired in every case that reaches this point.
			cancel.setOnClickListener(new DismissDialogListener(this));
			exit.setOnClickListener(new DismissAndExitListener(this));
						
		} catch (Exception e) {
			
		}
		
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}
	
	/**
	 * The first resume adds a banner into R.id.banner. Failures are swallowed and super.onResume
	 * still runs.
	 */
	@Override
	protected void onResume() {
		try {			
			if (mAdView == null) {
				mAdView=new AdView(this);
				mAdView.setAdSize(AdSize.BANNER);
				mAdView.setAdUnitId(MainActivity.bannerAdUnitId);
				// The banner container here is a LinearLayout with id banner.
				LinearLayout adxLayout=(LinearLayout)findViewById(R.id.banner);
				adxLayout.addView(mAdView);
				AdRequest adRequest=new AdRequest.Builder().build();
				mAdView.loadAd(adRequest);
			}
		
		} catch (Exception e) {}
		super.onResume();
	}

}
