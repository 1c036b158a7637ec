/*
 * Shows a second main screen: tapping the setcallconfirm area goes to OpenPasswordListener, and
 * two promo entries pulse with the same shrink-and-grow animation as MainActivity, each with its
 * own listener. A banner is added on the first onResume using MainActivity's shared unit id.
 */
package com.midevex.callconfirm;

import android.app.Activity;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class NewMain extends Activity {

	RelativeLayout setCallConfirmLayout;
	private Animation pulseAnimation;
	AdView mAdView;
	private LinearLayout app1Layout,app2Layout;
	private ImageView app1Icon,app2Icon,app1Name,app2Name;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.newmain);
		setCallConfirmLayout=(RelativeLayout)findViewById(R.id.setcallconfirmlayout);
		// The whole layout area is the tap target; its listener receives this activity.
		setCallConfirmLayout.setOnClickListener(new OpenPasswordListener(this));
		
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
		
		// One shared Animation keeps the four views pulsing in step.
		app1Icon.setAnimation(pulseAnimation);
		app2Icon.setAnimation(pulseAnimation);
		app1Name.setAnimation(pulseAnimation);
		app2Name.setAnimation(pulseAnimation);
		
		app1Layout=(LinearLayout)findViewById(R.id.app1layout);
		app2Layout=(LinearLayout)findViewById(R.id.app2layout);
		
		// These listener classes differ from MainActivity's promo listeners; each receives this
		// activity.
		app1Layout.setOnClickListener(new NewMainApp1LayoutListener(this));
		app2Layout.setOnClickListener(new NewMainApp2LayoutListener(this));

	}
	
	@Override
	protected void onResume() {
		// Adds a banner on the first resume. Any exception is caught, so super.onResume always
		// runs.
		try {			
			if (mAdView == null) {
				mAdView=new AdView(this);
				mAdView.setAdSize(AdSize.BANNER);
				mAdView.setAdUnitId(MainActivity.bannerAdUnitId);
				// mAdView is set before this lookup, so if the container is missing, the catch
				// leaves it non-null and later resumes don't retry.
				LinearLayout adxLayout=(LinearLayout)findViewById(R.id.banner);
				adxLayout.addView(mAdView);
				AdRequest adRequest=new AdRequest.Builder().build();
				mAdView.loadAd(adRequest);
			}
		
		} catch (Exception e) {}
		super.onResume();
	}
		
}
