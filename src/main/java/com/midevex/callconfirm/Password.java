/*
 * Numeric keypad screen built the same way as the other entry screen, but on the passs layout and
 * without reading shared preferences in onCreate. onCreate locks the EditText against typing, then
 * builds four rows of three key cells in code and wires each key label to a listener that receives
 * this activity. Each digit gets its own PasswordDigit listener class, X gets a backspace listener
 * and Go gets a password-change listener, all able to reach this activity's package-access fields.
 * onResume creates and loads one banner ad the first time it runs.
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
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Password extends Activity{
	TextView statusText;
	SharedPreferences prefs;
	EditText inputField;  
	AdView adView;
	/**
	 * Containers for the keypad cells, named after the key each holds; cellClear holds X and
	 * cellGo holds Go.
	 */
	LinearLayout panel,cell1,cell2,cell3,cell4,cell5,cell6,cell7,cell8,cell9,cellClear,cell0, cellGo;
	/**
	 * Starts as null rather than empty, and nothing in this class assigns it, so code reading it
	 * must handle null.
	 */
	String enteredText = null;
	/**
	 * Starts at 0, and onCreate here leaves it unchanged; it has package access, so other classes
	 * in this package can read or change it.
	 */
	int state = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// The passs layout must contain the textView1, pannel, editText1 and relativeLayout2 ids
		// looked up in this class, or findViewById returns null.
		setContentView(R.layout.passs);
		// Looked up once here; onCreate does not change its text, so it shows whatever the layout
		// sets.
		statusText = (TextView)findViewById(R.id.textView1);
		
		panel = (LinearLayout)findViewById(R.id.pannel);
		inputField = (EditText)findViewById(R.id.editText1);
	    // Without a key listener the field cannot be edited from any keyboard, so only code such
	    // as the keypad listeners changes its text.
	    inputField.setKeyListener(null);
	   inputField.setCursorVisible(false);  
	   // Not focusable and no visible cursor, so the field acts as a display for keypad input
	   // only.
	   inputField.setFocusable(false);

		//Create buttons objects 
		      DisplayMetrics displaymetrics = new DisplayMetrics();
		      // The display size in pixels drives all keypad dimensions below.
		      getWindowManager().getDefaultDisplay().getMetrics(displaymetrics); 
		                int width = displaymetrics.widthPixels;
		                // Half the screen height goes to the keypad. On a 720x1280 display, height
		                // is 640, so each row is 640/4 = 160 px and each cell 720/3 = 240 px wide.
		                int height = displaymetrics.heightPixels/2;
		                
		         LinearLayout rowPanel1 = new LinearLayout(this);
		         rowPanel1.setOrientation(LinearLayout.HORIZONTAL);
		         // The first row takes the full screen width and has no top margin.
		         LayoutParams rp1 = new LayoutParams(width,height/4);
		         rowPanel1.setLayoutParams(rp1);
		        			 
		                 cell1 = new LinearLayout(this); 
		                 // Key 1 starts the row, so it has no left margin.
		                 LayoutParams cellp1 = new LayoutParams(width/3, height/4);
		                 cell1.setLayoutParams(cellp1);
		                 // All keys share the R.color.bb background, read as an ARGB int.
		                 cell1.setBackgroundColor(getResources().getColor(R.color.bb)); 
		                 
		                 TextView textView1 = new TextView(this); 
		                 // The label fills its cell, so a tap anywhere on the key reaches the
		                 // label's listener.
		                 LayoutParams textp1 = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		                 textView1.setLayoutParams(textp1);
		                 textView1.setTextColor(Color.parseColor("#FFFFFF"));
		                 // 23 is in scaled pixels, since setTextSize(float) uses that unit.
		                 textView1.setTextSize(23); 
		                 textView1.setGravity(Gravity.CENTER);
		                 textView1.setText("1"); 
		                 cell1.addView(textView1);
		                 
		                 // Each digit label gets its own listener object, given this activity and
		                 // the label that shows the digit.
		                 textView1.setOnClickListener(new PasswordDigitListener(this,textView1));
		         
		                 cell2 = new LinearLayout(this); 
		                 LayoutParams cellp2 = new LayoutParams(width/3, height/4);
		                 // The 1-px left margin on the second and third cells leaves a gap between
		                 // keys; in the 720-px example a row is 3 × 240 + 2 = 722 px of content.
		                 cellp2.setMargins(1, 0, 0, 0);
		                 cell2.setLayoutParams(cellp2);
		                 cell2.setBackgroundColor(getResources().getColor(R.color.bb)); 
		                 
		                 TextView textView2 = new TextView(this); 
		                 LayoutParams textp2 = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		                 textView2.setLayoutParams(textp2);
		                 textView2.setTextColor(Color.parseColor("#FFFFFF"));
		                 textView2.setTextSize(23); 
		                 textView2.setGravity(Gravity.CENTER);
		                 textView2.setText("2"); 
		                 cell2.addView(textView2);
		                 
		                 // Key 2 has its own listener class; each of the ten digits is wired to a
		                 // separate PasswordDigit class.
		                 textView2.setOnClickListener(new PasswordDigitTwoListener(this,textView2));
		                 
		                 cell3 = new LinearLayout(this); 
		                 LayoutParams cellp3 = new LayoutParams(width/3, height/4);
		                 // Key 3 also gets the 1-px left gap.
		                 cellp3.setMargins(1, 0, 0, 0);
		                 cell3.setLayoutParams(cellp3);
		                 cell3.setBackgroundColor(getResources().getColor(R.color.bb));
		         
		                 TextView textView3 = new TextView(this); 
		                 LayoutParams textp3 = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		                 textView3.setLayoutParams(textp3);
		                 textView3.setTextColor(Color.parseColor("#FFFFFF"));
		                 textView3.setTextSize(23); 
		                 textView3.setGravity(Gravity.CENTER);
		                 textView3.setText("3"); 
		                 cell3.addView(textView3);  
		                 
		                 textView3.setOnClickListener(new PasswordDigitThreeListener(this,textView3));
		                 
		                 // Cells appear left to right in the order added: 1, 2, 3.
		                 rowPanel1.addView(cell1); 
		                 rowPanel1.addView(cell2); 
		                 rowPanel1.addView(cell3);   
		                 
		                 // Rows stack in the panel in the order added, giving 1-2-3, 4-5-6, 7-8-9,
		                 // X-0-Go from top to bottom.
		                 panel.addView(rowPanel1);

		                 LinearLayout rowPanel2 = new LinearLayout(this);
		                 rowPanel2.setOrientation(LinearLayout.HORIZONTAL);
		                 LayoutParams rp2 = new LayoutParams(width,height/4);
		                 // Rows after the first get a 1-px top margin; in the 640-px example the
		                 // keypad totals 4 × 160 + 3 = 643 px.
		                 rp2.setMargins(0, 1, 0, 0);
		                 rowPanel2.setLayoutParams(rp2);
		        			 
		                 cell4 = new LinearLayout(this); 
		                 // Cell 4 begins the second row, so it has no left margin.
		                 LayoutParams cellp4 = new LayoutParams(width/3, height/4);
		                 cell4.setLayoutParams(cellp4);
		                 cell4.setBackgroundColor(getResources().getColor(R.color.bb));
		         
		                 TextView textView4 = new TextView(this); 
		                 LayoutParams textp4 = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		                 textView4.setLayoutParams(textp4);
		                 textView4.setTextColor(Color.parseColor("#FFFFFF"));
		                 textView4.setTextSize(23); 
		                 textView4.setGravity(Gravity.CENTER);
		                 textView4.setText("4"); 
		                 cell4.addView(textView4);
		                 
		                 // Key 4's listener gets the activity and the "4" label.
		                 textView4.setOnClickListener(new PasswordDigitFourListener(this,textView4));
		                 
		                 cell5 = new LinearLayout(this); 
		                 LayoutParams cellp5 = new LayoutParams(width/3, height/4);
		                 // Keys 5 and 6 get the same 1-px left gap as keys 2 and 3.
		                 cellp5.setMargins(1, 0, 0, 0);
		                 cell5.setLayoutParams(cellp5);
		                 cell5.setBackgroundColor(getResources().getColor(R.color.bb));
		         
		                 TextView textView5 = new TextView(this); 
		                 LayoutParams textp5 = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		                 textView5.setLayoutParams(textp5);
		                 textView5.setTextColor(Color.parseColor("#FFFFFF"));
		                 textView5.setTextSize(23); 
		                 textView5.setGravity(Gravity.CENTER);
		                 textView5.setText("5"); 
		                 cell5.addView(textView5);  
		                 
		                 // Key 5 is wired to its own PasswordDigit class, handed the "5" label.
		                 textView5.setOnClickListener(new PasswordDigitFiveListener(this,textView5));
		                 
		                 
		                 cell6 = new LinearLayout(this); 
		                 LayoutParams cellp6 = new LayoutParams(width/3, height/4);
		                 cellp6.setMargins(1, 0, 0, 0);
		                 cell6.setLayoutParams(cellp6);
		                 cell6.setBackgroundColor(getResources().getColor(R.color.bb));
		         
		                 TextView textView6 = new TextView(this); 
		                 LayoutParams textp6 = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		                 textView6.setLayoutParams(textp6);
		                 textView6.setTextColor(Color.parseColor("#FFFFFF"));
		                 textView6.setTextSize(23); 
		                 textView6.setGravity(Gravity.CENTER);
		                 textView6.setText("6"); 
		                 cell6.addView(textView6);
		                 
		                 textView6.setOnClickListener(new PasswordDigitSixListener(this,textView6));
		                 
		                 // Left to right: 4, 5, 6.
		                 rowPanel2.addView(cell4); 
		                 rowPanel2.addView(cell5); 
		                 rowPanel2.addView(cell6);   
		                 
		                 // The second row sits under the first.
		                 panel.addView(rowPanel2);

		                 LinearLayout rowPanel3 = new LinearLayout(this);
		                 rowPanel3.setOrientation(LinearLayout.HORIZONTAL);
		                 LayoutParams rp3 = new LayoutParams(width,height/4);
		                 // The third row keeps the 1-px top gap.
		                 rp3.setMargins(0, 1, 0, 0); 
		                 rowPanel3.setLayoutParams(rp3);
		        			 
		                 cell7 = new LinearLayout(this); 
		                 // Cell 7 begins the third row without a left margin.
		                 LayoutParams cellp7 = new LayoutParams(width/3, height/4);
		                 cell7.setLayoutParams(cellp7);
		                 cell7.setBackgroundColor(getResources().getColor(R.color.bb));
		         
		                 TextView textView7 = new TextView(this); 
		                 LayoutParams textp7 = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		                 textView7.setLayoutParams(textp7);
		                 textView7.setTextColor(Color.parseColor("#FFFFFF"));
		                 textView7.setTextSize(23); 
		                 textView7.setGravity(Gravity.CENTER);
		                 textView7.setText("7"); 
		                 cell7.addView(textView7);
		                  
		                 // Key 7's listener gets the activity and its label, like every other
		                 // digit key.
		                 textView7.setOnClickListener(new PasswordDigitSevenListener(this,textView7));
		         
		                 cell8 = new LinearLayout(this); 
		                 LayoutParams cellp8 = new LayoutParams(width/3, height/4);
		                 cellp8.setMargins(1, 0, 0, 0);
		                 cell8.setLayoutParams(cellp8);
		                 cell8.setBackgroundColor(getResources().getColor(R.color.bb));
		         
		                 TextView textView8 = new TextView(this); 
		                 LayoutParams textp8 = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		                 textView8.setLayoutParams(textp8);
		                 textView8.setTextColor(Color.parseColor("#FFFFFF"));
		                 textView8.setTextSize(23); 
		                 textView8.setGravity(Gravity.CENTER);
		                 textView8.setText("8"); 
		                 cell8.addView(textView8); 
		                 
		                 // Key 8, in the centre of the third row, gets its own listener class.
		                 textView8.setOnClickListener(new PasswordDigitEightListener(this,textView8));
		                 
		                 cell9 = new LinearLayout(this); 
		                 LayoutParams cellp9 = new LayoutParams(width/3, height/4);
		                 cellp9.setMargins(1, 0, 0, 0);
		                 cell9.setLayoutParams(cellp9);
		                 cell9.setBackgroundColor(getResources().getColor(R.color.bb));
		         
		                 TextView textView9 = new TextView(this); 
		                 LayoutParams textp9 = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		                 textView9.setLayoutParams(textp9);
		                 textView9.setTextColor(Color.parseColor("#FFFFFF"));
		                 textView9.setTextSize(23); 
		                 textView9.setGravity(Gravity.CENTER);
		                 textView9.setText("9"); 
		                 cell9.addView(textView9); 
		                 
		                 textView9.setOnClickListener(new PasswordDigitNineListener(this,textView9));
		                 
		                 // Left to right: 7, 8, 9.
		                 rowPanel3.addView(cell7); 
		                 rowPanel3.addView(cell8); 
		                 rowPanel3.addView(cell9);   
		                 
		                 // The third row sits under the second.
		                 panel.addView(rowPanel3);
		                 
		                 LinearLayout rowPanel4 = new LinearLayout(this);
		                 rowPanel4.setOrientation(LinearLayout.HORIZONTAL);
		                 LayoutParams rp4 = new LayoutParams(width,height/4);
		                 // The fourth row gets the same 1-px top gap as rows two and three.
		                 rp4.setMargins(0, 1, 0, 0);
		                 rowPanel4.setLayoutParams(rp4);
		        			 
		                 // The bottom-left cell holds the X key, sized like the digit cells.
		                 cellClear = new LinearLayout(this); 
		                 LayoutParams cellp10 = new LayoutParams(width/3, height/4);
		                 cellClear.setLayoutParams(cellp10);
		                 cellClear.setBackgroundColor(getResources().getColor(R.color.bb));
		                 
		                 TextView textViewClear = new TextView(this);  
		                 LayoutParams textp10 = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		                 textViewClear.setLayoutParams(textp10);
		                 textViewClear.setTextColor(Color.parseColor("#FFFFFF"));
		                 textViewClear.setTextSize(23); 
		                 textViewClear.setGravity(Gravity.CENTER);
		                 textViewClear.setText("X"); 
		                 cellClear.addView(textViewClear);
		                 
		                 // The X listener takes only the activity and gets no label, unlike the
		                 // digit listeners.
		                 textViewClear.setOnClickListener(new PasswordBackspaceListener(this));
		                 
		                 cell0 = new LinearLayout(this); 
		                 LayoutParams cellp11 = new LayoutParams(width/3, height/4);
		                 // 0 is the middle key of the bottom row and gets the 1-px left gap.
		                 cellp11.setMargins(1, 0, 0, 0);
		                 cell0.setLayoutParams(cellp11);
		                 cell0.setBackgroundColor(getResources().getColor(R.color.bb)); 
		         
		                 TextView textView0 = new TextView(this); 
		                 LayoutParams textp11 = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		                 textView0.setLayoutParams(textp11);
		                 textView0.setTextColor(Color.parseColor("#FFFFFF"));
		                 textView0.setTextSize(23); 
		                 textView0.setGravity(Gravity.CENTER);
		                 textView0.setText("0");  
		                 cell0.addView(textView0);
		                 
		                 // The 0 key's listener gets the activity and the "0" label.
		                 textView0.setOnClickListener(new PasswordDigitZeroListener(this,textView0));
		                 
		                 cellGo = new LinearLayout(this); 
		                 LayoutParams cellp12 = new LayoutParams(width/3, height/4);
		                 // Go, the last cell of the bottom row, gets the 1-px left gap.
		                 cellp12.setMargins(1, 0, 0, 0);
		                 cellGo.setLayoutParams(cellp12);
		                 cellGo.setBackgroundColor(getResources().getColor(R.color.bb));
		         
		                 TextView textViewGo = new TextView(this); 
		                 LayoutParams textp12 = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		                 textViewGo.setLayoutParams(textp12);
		                 textViewGo.setTextColor(Color.parseColor("#FFFFFF"));
		                 textViewGo.setTextSize(23); 
		                 textViewGo.setGravity(Gravity.CENTER);
		                 textViewGo.setText("Go"); 
		                 cellGo.addView(textViewGo);
		                 
		                 // Go is wired to the password-change listener, which receives this
		                 // activity and so can reach its package-access fields such as inputField,
		                 // prefs, enteredText and state.
		                 textViewGo.setOnClickListener(new PasswordChangeListener(this)); 
		                  
		                 // Bottom row order, left to right: X, 0, Go.
		                 rowPanel4.addView(cellClear);  
		                 rowPanel4.addView(cell0);  
		                 rowPanel4.addView(cellGo);   
		                 
		                 // The fourth row completes the 4x3 keypad.
		                 panel.addView(rowPanel4);
		                 
	}

	@Override
	protected void onResume() {
		 // Ad setup runs before super.onResume(), and any exception in it is caught and ignored,
		 // so the screen still resumes without a banner.
		 try{ // show adview code
			 	// Because of the null check, only the first resume builds and adds the banner;
			 	// later resumes leave the existing AdView in place.
			 	if (adView == null) {
				 	adView = new AdView(this);
					adView.setAdSize(AdSize.BANNER);
					// Size and unit id, from MainActivity's static field, are set before the ad is
					// loaded, as the ads library requires.
					adView.setAdUnitId(MainActivity.bannerAdUnitId);
				
					 // If relativeLayout2 is not found, addView throws and the exception is
					 // caught; since adView is already assigned, later resumes do not retry.
					 RelativeLayout layout = (RelativeLayout)findViewById(R.id.relativeLayout2); 
					 layout.addView(adView);
				
				   AdRequest adRequest = new AdRequest.Builder().build();
				   // The banner loads with a default request that has no extra options.
				   adView.loadAd(adRequest);
			 	}
	        }catch(Exception e){}
		
		super.onResume();
	}

}
