/*
 * Builds a phone-style keypad at run time, below a number field that typing cannot edit, for an
 * activity started with a number in the "pnumber" extra. onCreate fills the panel from the
 * newentry layout with four horizontal rows of three cells. Each cell is a colored LinearLayout
 * holding one centered white TextView: digits 1 to 9, then "X", "0" and "Go". Every key gets its
 * own listener object built with this activity, and the ten digit keys also hand over their
 * TextView. The fields keep package visibility, so listener classes in the same package can reach
 * the number field, the cells and phoneNumber through the activity they hold.
 */
package com.midevex.callconfirm;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Keypad cells are kept as fields, while the TextViews inside them are locals of onCreate and stay
 * reachable later only through their listeners or as the cells' children.
 */
public class CallCheck extends Activity {

	  /**
	   * Container from the newentry layout (id pannel) that the four rows are appended to, in
	   * order from row 1 to row 4.
	   */
	  LinearLayout panel;
	  LinearLayout key1Cell;
	  LinearLayout key2Cell;
	  LinearLayout key3Cell;
	  LinearLayout key4Cell;
	  LinearLayout key5Cell;
	  LinearLayout key6Cell;
	  LinearLayout key7Cell;
	  LinearLayout key8Cell;
	  LinearLayout key9Cell;
	  LinearLayout backspaceCell;
	  LinearLayout key0Cell;
	  LinearLayout goCell;
	  /**
	   * Number to confirm. It starts empty and is replaced by the "pnumber" extra whenever any
	   * extras exist, which sets it to null if that key is absent.
	   */
	  String phoneNumber =""  ;
	  String pendingNumber = null;
	  /**
	   * Display for the entered digits. onCreate removes its key listener, so the field changes
	   * only when code sets its text.
	   */
	  EditText numberField;
	  SharedPreferences prefs;


	  @Override
	  protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // The layout must be set before the findViewById calls below; otherwise panel and
	    // numberField would come back null.
	    setContentView(R.layout.newentry);
	    
	    // Extras are absent when the starting intent carries none, and phoneNumber then stays "".
	    // The receiver in this package starts this activity with the number under "pnumber".
	    Bundle extras = getIntent().getExtras();
	    if(extras != null){
		    phoneNumber = extras.getString("pnumber");
	    }

	    panel = (LinearLayout) findViewById(R.id.pannel);

	    numberField = (EditText) findViewById(R.id.editText1);
	    // A null KeyListener makes the EditText ignore typed input, while setText from the
	    // listeners still works.
	    numberField.setKeyListener(null);

	    DisplayMetrics metrics = new DisplayMetrics();
	    getWindowManager().getDefaultDisplay().getMetrics(metrics);
	    // The keypad takes half the screen height: each of the four rows is height/4 tall and each
	    // of the three cells is width/3 wide. For a 1080 x 1920 display, height is 960, rows are
	    // 240 px and cells are 360 px. Integer division drops remainders, so a 1081 px width still
	    // gives 360 px cells.
	    final int width = metrics.widthPixels;
	    final int height = metrics.heightPixels / 2;

	    LinearLayout row1 = new LinearLayout(this);
	    row1.setOrientation(LinearLayout.HORIZONTAL);
	    // Rows span the full screen width; this first row has no top margin, unlike rows 2 to 4.
	    LinearLayout.LayoutParams row1Param = new LinearLayout.LayoutParams(width, height/4);
	    row1.setLayoutParams(row1Param);
	    key1Cell = new LinearLayout(this);
	    // The leftmost cell of each row gets no left margin, while the middle and right cells get
	    // a 1 px left margin that leaves a thin gap between cells.
	    LinearLayout.LayoutParams key1CellParam = new LinearLayout.LayoutParams(width/3, height/4);
	    key1Cell.setLayoutParams(key1CellParam);
	    // Every cell takes its background from the bb color resource, and the label inside fills
	    // it, so the whole cell reads as one block.
	    key1Cell.setBackgroundColor(this.getResources().getColor(R.color.bb));
	    TextView key1 = new TextView(this);
	    // MATCH_PARENT in both directions makes the label fill its cell, so a tap anywhere in the
	    // cell lands on the TextView that owns the click listener.
	    LayoutParams key1Param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	    key1.setLayoutParams(key1Param);
	    key1.setTextColor(Color.parseColor("#FFFFFF"));
	    // The single-argument setTextSize is in scaled pixels, so labels follow the user's
	    // font-size setting.
	    key1.setTextSize(23);
	    key1.setGravity(Gravity.CENTER);
	    key1.setText("1");

	    key1Cell.addView(key1);
	    // Key 1 uses CallCheckDigitListener, while keys 2 to 9 and 0 each use a separately named
	    // class; each listener receives this activity and the key's own TextView.
	    key1.setOnClickListener(new CallCheckDigitListener(this, key1));

	    key2Cell = new LinearLayout(this);
	    LinearLayout.LayoutParams key2CellParam = new LinearLayout.LayoutParams(width/3, height/4);
	    // This 1 px left margin separates key 2 from key 1.
	    key2CellParam.setMargins(1,  0,  0,  0);
	    key2Cell.setLayoutParams(key2CellParam);
	    key2Cell.setBackgroundColor(this.getResources().getColor(R.color.bb));
	    TextView key2 = new TextView(this);
	    LayoutParams key2Param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	    key2.setLayoutParams(key2Param);
	    key2.setTextColor(Color.parseColor("#FFFFFF"));
	    key2.setTextSize(23);
	    key2.setGravity(Gravity.CENTER);
	    key2.setText("2");

	    key2Cell.addView(key2);
	    key2.setOnClickListener(new CallCheckDigit2Listener(this, key2));

	    key3Cell = new LinearLayout(this);
	    LinearLayout.LayoutParams key3CellParam = new LinearLayout.LayoutParams(width/3, height/4);
	    key3CellParam.setMargins(1,  0,  0,  0);
	    key3Cell.setLayoutParams(key3CellParam);
	    key3Cell.setBackgroundColor(this.getResources().getColor(R.color.bb));
	    TextView key3 = new TextView(this);
	    LayoutParams key3Param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	    key3.setLayoutParams(key3Param);
	    key3.setTextColor(Color.parseColor("#FFFFFF"));
	    key3.setTextSize(23);
	    key3.setGravity(Gravity.CENTER);
	    key3.setText("3");

	    key3Cell.addView(key3);
	    key3.setOnClickListener(new CallCheckDigit3Listener(this, key3));

	    // Cells are added left to right, so on-screen order follows these calls, and the row is
	    // then appended to panel as its first keypad row.
	    row1.addView(key1Cell);
	    row1.addView(key2Cell);
	    row1.addView(key3Cell);
	    panel.addView(row1);

	    LinearLayout row2 = new LinearLayout(this);
	    row2.setOrientation(LinearLayout.HORIZONTAL);
	    LinearLayout.LayoutParams row2Param = new LinearLayout.LayoutParams(width, height/4);
	    // Rows 2 to 4 carry a 1 px top margin, which draws a horizontal gap between rows.
	    row2Param.setMargins(0, 1, 0, 0);
	    row2.setLayoutParams(row2Param);
	    key4Cell = new LinearLayout(this);
	    LinearLayout.LayoutParams key4CellParam = new LinearLayout.LayoutParams(width/3, height/4);
	    key4Cell.setLayoutParams(key4CellParam);
	    key4Cell.setBackgroundColor(this.getResources().getColor(R.color.bb));
	    TextView key4 = new TextView(this);
	    LayoutParams key4Param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	    key4.setLayoutParams(key4Param);
	    key4.setTextColor(Color.parseColor("#FFFFFF"));
	    key4.setTextSize(23);
	    key4.setGravity(Gravity.CENTER);
	    key4.setText("4");

	    key4Cell.addView(key4);
	    key4.setOnClickListener(new CallCheckDigit4Listener(this, key4));

	    key5Cell = new LinearLayout(this);
	    LinearLayout.LayoutParams key5CellParam = new LinearLayout.LayoutParams(width/3, height/4);
	    key5CellParam.setMargins(1,  0,  0,  0);
	    key5Cell.setLayoutParams(key5CellParam);
	    key5Cell.setBackgroundColor(this.getResources().getColor(R.color.bb));
	    TextView key5 = new TextView(this);
	    LayoutParams key5Param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	    key5.setLayoutParams(key5Param);
	    key5.setTextColor(Color.parseColor("#FFFFFF"));
	    key5.setTextSize(23);
	    key5.setGravity(Gravity.CENTER);
	    key5.setText("5");

	    key5Cell.addView(key5);
	    key5.setOnClickListener(new CallCheckDigit5Listener(this, key5));

	    key6Cell = new LinearLayout(this);
	    LinearLayout.LayoutParams key6CellParam = new LinearLayout.LayoutParams(width/3, height/4);
	    key6CellParam.setMargins(1,  0,  0,  0);
	    key6Cell.setLayoutParams(key6CellParam);
	    key6Cell.setBackgroundColor(this.getResources().getColor(R.color.bb));
	    TextView key6 = new TextView(this);
	    LayoutParams key6Param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	    key6.setLayoutParams(key6Param);
	    key6.setTextColor(Color.parseColor("#FFFFFF"));
	    key6.setTextSize(23);
	    key6.setGravity(Gravity.CENTER);
	    key6.setText("6");

	    key6Cell.addView(key6);
	    key6.setOnClickListener(new CallCheckDigit6Listener(this, key6));

	    // The second row holds 4, 5 and 6 in that order.
	    row2.addView(key4Cell);
	    row2.addView(key5Cell);
	    row2.addView(key6Cell);
	    panel.addView(row2);

	    LinearLayout row3 = new LinearLayout(this);
	    row3.setOrientation(LinearLayout.HORIZONTAL);
	    LinearLayout.LayoutParams row3Param = new LinearLayout.LayoutParams(width, height/4);
	    row3Param.setMargins(0, 1, 0, 0);
	    row3.setLayoutParams(row3Param);
	    key7Cell = new LinearLayout(this);
	    LinearLayout.LayoutParams key7CellParam = new LinearLayout.LayoutParams(width/3, height/4);
	    key7Cell.setLayoutParams(key7CellParam);
	    key7Cell.setBackgroundColor(this.getResources().getColor(R.color.bb));
	    TextView key7 = new TextView(this);
	    LayoutParams key7Param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	    key7.setLayoutParams(key7Param);
	    key7.setTextColor(Color.parseColor("#FFFFFF"));
	    key7.setTextSize(23);
	    key7.setGravity(Gravity.CENTER);
	    key7.setText("7");

	    key7Cell.addView(key7);
	    key7.setOnClickListener(new CallCheckDigit7Listener(this, key7));

	    key8Cell = new LinearLayout(this);
	    LinearLayout.LayoutParams key8CellParam = new LinearLayout.LayoutParams(width/3, height/4);
	    key8CellParam.setMargins(1,  0,  0,  0);
	    key8Cell.setLayoutParams(key8CellParam);
	    key8Cell.setBackgroundColor(this.getResources().getColor(R.color.bb));
	    TextView key8 = new TextView(this);
	    LayoutParams key8Param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	    key8.setLayoutParams(key8Param);
	    key8.setTextColor(Color.parseColor("#FFFFFF"));
	    key8.setTextSize(23);
	    key8.setGravity(Gravity.CENTER);
	    key8.setText("8");

	    key8Cell.addView(key8);
	    key8.setOnClickListener(new CallCheckDigit8Listener(this, key8));

	    key9Cell = new LinearLayout(this);
	    LinearLayout.LayoutParams key9CellParam = new LinearLayout.LayoutParams(width/3, height/4);
	    key9CellParam.setMargins(1,  0,  0,  0);
	    key9Cell.setLayoutParams(key9CellParam);
	    key9Cell.setBackgroundColor(this.getResources().getColor(R.color.bb));
	    TextView key9 = new TextView(this);
	    LayoutParams key9Param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	    key9.setLayoutParams(key9Param);
	    key9.setTextColor(Color.parseColor("#FFFFFF"));
	    key9.setTextSize(23);
	    key9.setGravity(Gravity.CENTER);
	    key9.setText("9");

	    key9Cell.addView(key9);
	    key9.setOnClickListener(new CallCheckDigit9Listener(this, key9));

	    // The third row holds 7, 8 and 9.
	    row3.addView(key7Cell);
	    row3.addView(key8Cell);
	    row3.addView(key9Cell);
	    panel.addView(row3);

	    LinearLayout row4 = new LinearLayout(this);
	    row4.setOrientation(LinearLayout.HORIZONTAL);
	    LinearLayout.LayoutParams row4Param = new LinearLayout.LayoutParams(width, height/4);
	    row4Param.setMargins(0, 1, 0, 0);
	    row4.setLayoutParams(row4Param);
	    backspaceCell = new LinearLayout(this);
	    LinearLayout.LayoutParams backspaceCellParam = new LinearLayout.LayoutParams(width/3, height/4);
	    backspaceCell.setLayoutParams(backspaceCellParam);
	    backspaceCell.setBackgroundColor(this.getResources().getColor(R.color.bb));
	    TextView backspace = new TextView(this);
	    LayoutParams backspaceParam = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	    backspace.setLayoutParams(backspaceParam);
	    backspace.setTextColor(Color.parseColor("#FFFFFF"));
	    backspace.setTextSize(23);
	    backspace.setGravity(Gravity.CENTER);
	    // "X" takes the bottom-left spot of the keypad.
	    backspace.setText("X");

	    backspaceCell.addView(backspace);
	    // Unlike the digit keys, this listener is built with the activity alone and gets no
	    // TextView.
	    backspace.setOnClickListener(new CallCheckBackspaceListener(this));

	    key0Cell = new LinearLayout(this);
	    LinearLayout.LayoutParams key0CellParam = new LinearLayout.LayoutParams(width/3, height/4);
	    key0CellParam.setMargins(1,  0,  0,  0);
	    key0Cell.setLayoutParams(key0CellParam);
	    key0Cell.setBackgroundColor(this.getResources().getColor(R.color.bb));
	    TextView key0 = new TextView(this);
	    LayoutParams key0Param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	    key0.setLayoutParams(key0Param);
	    key0.setTextColor(Color.parseColor("#FFFFFF"));
	    key0.setTextSize(23);
	    key0.setGravity(Gravity.CENTER);
	    key0.setText("0");

	    key0Cell.addView(key0);
	    // 0 sits in the middle of the last row, between "X" and "Go", as on a phone keypad.
	    key0.setOnClickListener(new CallCheckDigit0Listener(this, key0));

	    goCell = new LinearLayout(this);
	    LinearLayout.LayoutParams goCellParam = new LinearLayout.LayoutParams(width/3, height/4);
	    goCellParam.setMargins(1,  0,  0,  0);
	    goCell.setLayoutParams(goCellParam);
	    goCell.setBackgroundColor(this.getResources().getColor(R.color.bb));
	    TextView go = new TextView(this);
	    LayoutParams goParam = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	    go.setLayoutParams(goParam);
	    go.setTextColor(Color.parseColor("#FFFFFF"));
	    go.setTextSize(23);
	    go.setGravity(Gravity.CENTER);
	    go.setText("Go");

	    goCell.addView(go);
	    // The Go key's handler is CallPasswordListener; it gets no TextView, only the activity,
	    // whose package-visible fields hold numberField and phoneNumber.
	    go.setOnClickListener(new CallPasswordListener(this));

	    row4.addView(backspaceCell);
	    row4.addView(key0Cell);
	    row4.addView(goCell);
	    // Row 4 is appended last, completing the four rows that together fill half the screen
	    // height.
	    panel.addView(row4);
	  }
	}
