/*
 * Shows a title-less screen for a number passed in the "pnumber" extra, with the number, the
 * matching contact's name and photo, and call, message and cancel buttons. onCreate calls
 * getContactName, which looks the number up in the contacts provider and returns the display name.
 * As a side effect it stores the decoded photo in contactPhoto, which onCreate reads right after,
 * so the lookup must run first. Each button's listener is built with this activity.
 */
package com.midevex.callconfirm;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.ContactsContract.PhoneLookup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.InputStream;

public class ConfirmDialogActivity  extends Activity{
	String number ="";				//passed to activity
	String contactName ="";
	String placeholder ="";
	Context context;
	TextView numberView;
	TextView contactNameView;
	ImageView contactImage;
	ImageButton callButton;
	ImageButton messageButton;
	Button cancelButton;
	SharedPreferences prefs;
	Bitmap contactPhoto = null;
	
	public String getContactName(String number)
    {
        String name = null;
        try{
	            ContentResolver cr = getBaseContext().getContentResolver();
	            Uri uri = Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
	            Cursor cursor = cr.query(uri, null, null,null, null);

            // Only the first match is used. With no match, name stays null, contactPhoto keeps its
            // current value and the method returns null.
            if (cursor.moveToFirst()) {
                String contactlookUp = cursor.getString(cursor.getColumnIndex(PhoneLookup._ID));
                name = cursor.getString(cursor.getColumnIndex(PhoneLookup.DISPLAY_NAME));

                // The lookup row's _ID is the contact id, appended to the contacts URI to open
                // that contact's photo stream.
                InputStream in = ContactsContract.Contacts.openContactPhotoInputStream(cr,ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(contactlookUp)));
                contactPhoto = BitmapFactory.decodeStream(in);            
                if (in != null)
                    in.close();
            }
            cursor.close();
        } catch (Exception e) {
            name = "";
        }

        return name;
    }

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_layout);
        context = this;

		numberView = (TextView) findViewById(R.id.number);
		contactNameView = (TextView) findViewById(R.id.contact_name);
		contactImage = (ImageView) findViewById (R.id.contact_img);
		
        Bundle extras = getIntent().getExtras();
        // Without extras, number stays "", the views keep their layout text and no contact lookup
        // runs.
        if(extras !=null)
        {
		    number= extras.getString("pnumber");
   		    numberView.setText(number);
   		    
   		    contactName = getContactName(number);
   		    if(contactName != null) {
   		    	if(!contactName.equals(""))
   		    		contactNameView.setText(contactName);
   		    	else
   		    		contactNameView.setText("Unknown");
   		    }else
   		    	contactNameView.setText("Unknown");
   		    
   		    
   		 if(contactPhoto != null)
			contactImage.setImageBitmap(contactPhoto);
		else {
			contactImage.setImageResource(R.drawable.contact12);
		}
   		    
        }
        
        callButton= (ImageButton)findViewById(R.id.call_btn);
        messageButton = (ImageButton)findViewById(R.id.msg_btn);
        cancelButton = (Button)findViewById(R.id.cancel_btn);
        
        callButton.setOnClickListener(new ConfirmCallListener(this));
        messageButton.setOnClickListener(new ConfirmMessageListener(this));
        cancelButton.setOnClickListener(new ConfirmCancelListener(this));
	}
}
