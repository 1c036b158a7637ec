/*
 * Builds a numeric entry screen: a read-only number field from the newentry layout and a 4 by 3
 * keypad created in code and added row by row to the panel view. Each key is a black cell holding
 * a centred white label, and each label gets its own click listener constructed with this
 * activity, which gives it access to the activity's package-visible fields. Digit listeners also
 * receive the tapped label, while the X and Go keys get only the activity. The keypad takes half
 * the screen height, split into four equal rows. onResume later attaches a single banner ad.
 */
package com.midevex.callconfirm;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Fields are package-visible, so listener classes in the same package that are handed this
 * instance can read them.
 */
public class EntryScreen extends Activity{

	/**
	 * Container looked up from R.id.pannel; the four rows are appended to it top to bottom in the
	 * order onCreate builds them.
	 */
	LinearLayout keypadPanel;
	/**
	 * The twelve key cells, left to right and top to bottom: 1 2 3, 4 5 6, 7 8 9, then Cancel 0
	 * Go. Each is screenWidth/3 by screenHeight/4 pixels.
	 */
	LinearLayout cell1,cell2,cell3,cell4,cell5,cell6,cell7,cell8,cell9,cell0,cellCancel,cellGo;
	SharedPreferences prefs;
	/**
	 * Shows the entered number; onCreate makes it reject keyboard input, so its text changes only
	 * through code.
	 */
	EditText numberInput;
	/**
	 * Stays null until the first onResume, which uses that null to decide to build the banner
	 * exactly once.
	 */
	AdView mAdView;
	String number=null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The lookups below depend on this layout, so it has to be set before any findViewById
		// call.
		setContentView(R.layout.newentry);
		keypadPanel=(LinearLayout)findViewById(R.id.pannel);
		
		numberInput=(EditText)findViewById(R.id.editText1);
		// Removing the key listener, hiding the cursor and making the field unfocusable stop
		// typing and focus, so its text can only be set from code.
		numberInput.setKeyListener(null);
		numberInput.setCursorVisible(false);
		numberInput.setFocusable(false); 
		
		
		//Get display dimensions & create the keypad
		DisplayMetrics metrics = new DisplayMetrics();
		// Reads the full display size in pixels; the keypad uses the full width and half the
		// height.
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int screenWidth = metrics.widthPixels;
		// Half the screen height is the whole keypad and each of the four rows takes a quarter of
		// it. For a 1080 x 1920 display: screenHeight is 960, rows are 240 px tall and cells
		// 1080/3 = 360 px wide. Integer division drops remainders, so a 1280 px width gives 426 px
		// cells.
		int screenHeight = (metrics.heightPixels)/2;
				
		//Begin Line1
		LinearLayout line1=new LinearLayout(this);
		line1.setOrientation(LinearLayout.HORIZONTAL);
		// A row is the full screen width and a quarter of the keypad height; the first row has no
		// top margin.
		LinearLayout.LayoutParams line1ButtonParams=new LinearLayout.LayoutParams(screenWidth,screenHeight/4);
		line1.setLayoutParams(line1ButtonParams);
		
		//KeyStroke 1
		cell1=new LinearLayout(this);
		// The first cell in each row has no left margin; the second and third cells add 1 px,
		// which leaves thin gaps between keys.
		LinearLayout.LayoutParams cell1ButtonParams=new LinearLayout.LayoutParams(screenWidth/3, screenHeight/4);
		cell1.setLayoutParams(cell1ButtonParams);
		cell1.setBackgroundColor(getResources().getColor(R.color.black));
		TextView cell1Text=new TextView(this);
		// The label fills its cell, so the whole key area takes the tap.
		cell1Text.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		cell1Text.setTextColor(Color.parseColor("#FFFFFF"));
		cell1Text.setTextSize(23);
		cell1Text.setGravity(Gravity.CENTER);
		// Every key repeats this styling: white text, size 23 (a bare number in setTextSize is in
		// sp), centred in its cell.
		cell1Text.setText("1");
		cell1.addView(cell1Text);
		// The click goes on the label rather than the cell; the listener is built with the
		// activity and this label, the same pattern used for the other digit keys.
		cell1Text.setOnClickListener(new EntryDigitOneListener(this,cell1Text));
		
		//KeyStroke 2
		cell2=new LinearLayout(this);
		LinearLayout.LayoutParams cell2ButtonParams=new LinearLayout.LayoutParams(screenWidth/3, screenHeight/4);
		cell2ButtonParams.setMargins(1, 0, 0, 0);
		cell2.setLayoutParams(cell2ButtonParams);
		cell2.setBackgroundColor(getResources().getColor(R.color.black));
		TextView cell2Text=new TextView(this);
		cell2Text.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		cell2Text.setTextColor(Color.parseColor("#FFFFFF"));
		cell2Text.setTextSize(23);
		cell2Text.setGravity(Gravity.CENTER);
		cell2Text.setText("2");
		cell2.addView(cell2Text);
		cell2Text.setOnClickListener(new EntryDigitTwoListener(this,cell2Text));
		
		//KeyStroke 3
		cell3=new LinearLayout(this);
		LinearLayout.LayoutParams cell3ButtonParams=new LinearLayout.LayoutParams(screenWidth/3, screenHeight/4);
		cell3ButtonParams.setMargins(1, 0, 0, 0);
		cell3.setLayoutParams(cell3ButtonParams);
		cell3.setBackgroundColor(getResources().getColor(R.color.black));
		TextView cell3Text=new TextView(this);
		cell3Text.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		cell3Text.setTextColor(Color.parseColor("#FFFFFF"));
		cell3Text.setTextSize(23);
		cell3Text.setGravity(Gravity.CENTER);
		cell3Text.setText("3");
		cell3.addView(cell3Text);
		cell3Text.setOnClickListener(new EntryDigitThreeListener(this,cell3Text));

		line1.addView(cell1);
		line1.addView(cell2);
		line1.addView(cell3);
		// Rows are appended in build order, so this one sits at the top of the panel.
		keypadPanel.addView(line1);
		
		//Begin Line2
		LinearLayout line2=new LinearLayout(this);
		line2.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams line2ButtonParams=new LinearLayout.LayoutParams(screenWidth,screenHeight/4);
		// Rows after the first get a 1 px top margin, giving a horizontal gap between rows.
		line2ButtonParams.setMargins(0, 1, 0, 0);
		line2.setLayoutParams(line2ButtonParams);
		
		//KeyStroke 4
		cell4=new LinearLayout(this);
		LinearLayout.LayoutParams cell4ButtonParams=new LinearLayout.LayoutParams(screenWidth/3, screenHeight/4);
		cell4.setLayoutParams(cell4ButtonParams);
		cell4.setBackgroundColor(getResources().getColor(R.color.black));
		TextView cell4Text=new TextView(this);
		cell4Text.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		cell4Text.setTextColor(Color.parseColor("#FFFFFF"));
		cell4Text.setTextSize(23);
		cell4Text.setGravity(Gravity.CENTER);
		cell4Text.setText("4");
		cell4.addView(cell4Text);
		cell4Text.setOnClickListener(new EntryDigitFourListener(this,cell4Text));
				
		//KeyStroke 5
		cell5=new LinearLayout(this);
		LinearLayout.LayoutParams cell5ButtonParams=new LinearLayout.LayoutParams(screenWidth/3, screenHeight/4);
		cell5ButtonParams.setMargins(1, 0, 0, 0);
		cell5.setLayoutParams(cell5ButtonParams);
		cell5.setBackgroundColor(getResources().getColor(R.color.black));
		TextView cell5Text=new TextView(this);
		cell5Text.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		cell5Text.setTextColor(Color.parseColor("#FFFFFF"));
		cell5Text.setTextSize(23);
		cell5Text.setGravity(Gravity.CENTER);
		cell5Text.setText("5");
		cell5.addView(cell5Text);
		cell5Text.setOnClickListener(new EntryDigitFiveListener(this,cell5Text));
		
		//KeyStroke 6
		cell6=new LinearLayout(this);
		LinearLayout.LayoutParams cell6ButtonParams=new LinearLayout.LayoutParams(screenWidth/3, screenHeight/4);
		cell6ButtonParams.setMargins(1, 0, 0, 0);
		cell6.setLayoutParams(cell6ButtonParams);
		cell6.setBackgroundColor(getResources().getColor(R.color.black));
		TextView cell6Text=new TextView(this);
		cell6Text.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		cell6Text.setTextColor(Color.parseColor("#FFFFFF"));
		cell6Text.setTextSize(23);
		cell6Text.setGravity(Gravity.CENTER);
		cell6Text.setText("6");
		cell6.addView(cell6Text);
		cell6Text.setOnClickListener(new EntryDigitSixListener(this,cell6Text));
		
		line2.addView(cell4);
		line2.addView(cell5);
		line2.addView(cell6);
		keypadPanel.addView(line2);
		
		//Begin Line3
		LinearLayout line3=new LinearLayout(this);
		line3.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams line3ButtonParams=new LinearLayout.LayoutParams(screenWidth,screenHeight/4);
		line3ButtonParams.setMargins(0, 1, 0, 0);
		line3.setLayoutParams(line3ButtonParams);
		
		//KeyStroke 7
		cell7=new LinearLayout(this);
		LinearLayout.LayoutParams cell7ButtonParams=new LinearLayout.LayoutParams(screenWidth/3, screenHeight/4);
		cell7.setLayoutParams(cell7ButtonParams);
		cell7.setBackgroundColor(getResources().getColor(R.color.black));
		TextView cell7Text=new TextView(this);
		cell7Text.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		cell7Text.setTextColor(Color.parseColor("#FFFFFF"));
		cell7Text.setTextSize(23);
		cell7Text.setGravity(Gravity.CENTER);
		cell7Text.setText("7");
		cell7.addView(cell7Text);
		// Key 7 is wired to DigitAppendListener, built with the same two arguments, activity and
		// label, as the other digit keys.
		cell7Text.setOnClickListener(new DigitAppendListener(this,cell7Text));
		
		//KeyStroke 8
		cell8=new LinearLayout(this);
		LinearLayout.LayoutParams cell8ButtonParams=new LinearLayout.LayoutParams(screenWidth/3, screenHeight/4);
		cell8ButtonParams.setMargins(1, 0, 0, 0);
		cell8.setLayoutParams(cell8ButtonParams);
		cell8.setBackgroundColor(getResources().getColor(R.color.black));
		TextView cell8Text=new TextView(this);
		cell8Text.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		cell8Text.setTextColor(Color.parseColor("#FFFFFF"));
		cell8Text.setTextSize(23);
		cell8Text.setGravity(Gravity.CENTER);
		cell8Text.setText("8");
		cell8.addView(cell8Text);
		cell8Text.setOnClickListener(new EntryDigitEightListener(this,cell8Text));
				
		//KeyStroke 9
		cell9=new LinearLayout(this);
		LinearLayout.LayoutParams cell9ButtonParams=new LinearLayout.LayoutParams(screenWidth/3, screenHeight/4);
		cell9ButtonParams.setMargins(1, 0, 0, 0);
		cell9.setLayoutParams(cell9ButtonParams);
		cell9.setBackgroundColor(getResources().getColor(R.color.black));
		TextView cell9Text=new TextView(this);
		cell9Text.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		cell9Text.setTextColor(Color.parseColor("#FFFFFF"));
		cell9Text.setTextSize(23);
		cell9Text.setGravity(Gravity.CENTER);
		cell9Text.setText("9");
		cell9.addView(cell9Text);
		cell9Text.setOnClickListener(new EntryDigitNineListener(this,cell9Text));
		
		line3.addView(cell7);
		line3.addView(cell8);
		line3.addView(cell9);
		keypadPanel.addView(line3);
		
		
		//Begin Line4
		LinearLayout line4=new LinearLayout(this);
		line4.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams line4ButtonParams=new LinearLayout.LayoutParams(screenWidth,screenHeight/4);
		line4ButtonParams.setMargins(0, 1, 0, 0);
		line4.setLayoutParams(line4ButtonParams);
		
		//KeyStroke Cancel
		cellCancel=new LinearLayout(this);
		LinearLayout.LayoutParams cellCancelButtonParams=new LinearLayout.LayoutParams(screenWidth/3, screenHeight/4);
		cellCancel.setLayoutParams(cellCancelButtonParams);
		cellCancel.setBackgroundColor(getResources().getColor(R.color.black));
		TextView cellCancelText=new TextView(this);
		cellCancelText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		cellCancelText.setTextColor(Color.parseColor("#FFFFFF"));
		cellCancelText.setTextSize(23);
		cellCancelText.setGravity(Gravity.CENTER);
		// The bottom-left key shows X.
		cellCancelText.setText("X");
		cellCancel.addView(cellCancelText);
		// EntryBackspaceListener is constructed with only the activity, not with its label.
		cellCancelText.setOnClickListener(new EntryBackspaceListener(this));
		
		//KeyStroke 0
		cell0=new LinearLayout(this);
		LinearLayout.LayoutParams cell0ButtonParams=new LinearLayout.LayoutParams(screenWidth/3, screenHeight/4);
		cell0ButtonParams.setMargins(1, 0, 0, 0);
		cell0.setLayoutParams(cell0ButtonParams);
		cell0.setBackgroundColor(getResources().getColor(R.color.black));
		TextView cell0Text=new TextView(this);
		cell0Text.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		cell0Text.setTextColor(Color.parseColor("#FFFFFF"));
		cell0Text.setTextSize(23);
		cell0Text.setGravity(Gravity.CENTER);
		cell0Text.setText("0");
		cell0.addView(cell0Text);
		// Zero sits in the middle of the last row, with the same 1 px left margin as other middle
		// keys.
		cell0Text.setOnClickListener(new EntryDigitZeroListener(this,cell0Text));
				
		//KeyStroke Go
		cellGo=new LinearLayout(this);
		LinearLayout.LayoutParams cellGoButtonParams=new LinearLayout.LayoutParams(screenWidth/3, screenHeight/4);
		cellGoButtonParams.setMargins(1, 0, 0, 0);
		cellGo.setLayoutParams(cellGoButtonParams);
		cellGo.setBackgroundColor(getResources().getColor(R.color.black));
		TextView cellGoText=new TextView(this);
		cellGoText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		cellGoText.setTextColor(Color.parseColor("#FFFFFF"));
		cellGoText.setTextSize(23);
		cellGoText.setGravity(Gravity.CENTER);
		cellGoText.setText("Go");
		cellGo.addView(cellGoText);
		// EntryConfirmListener, like the X key's listener, receives only the activity.
		cellGoText.setOnClickListener(new EntryConfirmListener(this));
		
		line4.addView(cellCancel);
		line4.addView(cell0);
		line4.addView(cellGo);
		// The fourth row completes the keypad: Cancel, 0, Go.
		keypadPanel.addView(line4);
		
		
	}	
	
	/**
	 * The first resume builds a banner and adds it to relativeLayout2. Any exception from the ad
	 * steps is caught, so super.onResume still runs.
	 */
	@Override
	protected void onResume() {
		try {			
			// Later resumes find mAdView set and skip this block, so the same AdView stays in the
			// layout and no second banner is added.
			if (mAdView == null) {
				mAdView=new AdView(this);
				mAdView.setAdSize(AdSize.BANNER);
				// The unit id comes from MainActivity's public static field, which the other
				// screens read as well.
				mAdView.setAdUnitId(MainActivity.bannerAdUnitId);
				// This screen puts its banner in a RelativeLayout, relativeLayout2; MainActivity
				// and NewMain use a LinearLayout with id banner.
				RelativeLayout adxLayout=(RelativeLayout)findViewById(R.id.relativeLayout2);
				// mAdView is assigned before this lookup and addView, so if either throws, the
				// catch leaves it non-null and later resumes skip the block without adding a
				// banner.
				adxLayout.addView(mAdView);
				AdRequest adRequest=new AdRequest.Builder().build();
				// The load is requested only after the view is attached, using a request built
				// with no options set.
				mAdView.loadAd(adRequest);
			}
		
		} catch (Exception e) {}
		super.onResume();
	}

}
