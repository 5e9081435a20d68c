/*
 * Collects a name and phone number for a test-drive request, sends them as query parameters of an
 * HTTP GET through a NetworkCommunicator, and shows the outcome in a dialog. onCreate builds the
 * form, mirrors the field icons for Arabic locales, and moves the form layout to the top while a
 * field has focus and back to the bottom when the keyboard is dismissed. submit shows the progress
 * dialog before it starts the request. reportBack, the IReportBack callback, dismisses that dialog
 * and then either finishes the activity after a confirmation or leaves the form open after an
 * error.
 */
package com.braviRia.Isuzu;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnKeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.net.URLEncoder;

import org.apache.http.client.methods.HttpGet;

public class TestDriveActivity extends Activity implements IReportBack{

	NetworkCommunicator communicator;
	EditText name;
	EditText number;
	ProgressDialog progressDialog;
	LinearLayout ll;
	InputMethodManager imm;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(getResources().getString(R.string.title_activity_test_drive));
		imm = (InputMethodManager) getSystemService
				  (Activity.INPUT_METHOD_SERVICE);
		progressDialog = new ProgressDialog(this);
		// The dialog cannot be cancelled, so it stays up until reportBack dismisses it.
		progressDialog.setCancelable(false);
		
		setContentView(R.layout.test_drive_layout);
		ll = (LinearLayout) findViewById(R.id.form_ll);
		name = (EditText) findViewById(R.id.title_name);
		number = (EditText) findViewById(R.id.title_number);
		Drawable nameImage =   getResources().getDrawable(R.drawable.name_label);
		Drawable numberImage =   getResources().getDrawable(R.drawable.number_label);
		// An "ar" locale puts each icon on the right of its field instead of the left; right text
		// alignment is applied only on API levels above GINGERBREAD_MR1.
		if (getResources().getConfiguration().locale.getLanguage().equals("ar")) {
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
				name.setGravity(Gravity.RIGHT);
				number.setGravity(Gravity.RIGHT);
			}
			name.setCompoundDrawablesWithIntrinsicBounds(null, null, nameImage, null);
			number.setCompoundDrawablesWithIntrinsicBounds(null, null, numberImage, null);
		} else {
			name.setCompoundDrawablesWithIntrinsicBounds(nameImage, null, null, null);
			number.setCompoundDrawablesWithIntrinsicBounds(numberImage, null, null, null);
		}
		
		// Focusing either field pins the form to the top of ll; only the back key or the Go action
		// on number moves it back to the bottom.
		name.setOnFocusChangeListener(new OnFocusChangeListener(){
	
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			if(hasFocus){
				ll.setGravity(Gravity.TOP);
			}
		}	
		});
		
		number.setOnFocusChangeListener(new OnFocusChangeListener(){

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus){
					ll.setGravity(Gravity.TOP);
				}
			}
			});
		
		number.setOnKeyListener(new OnKeyListener(){
			  @Override
			public boolean onKey(View v, int keyCode, KeyEvent event){
				// Only the layout gravity is reset here; returning false lets the back key keep
				// its normal handling.
				if (keyCode == KeyEvent.KEYCODE_BACK){
					ll.setGravity(Gravity.BOTTOM);

				}
			return false;
			  }
			});
		
		number.setOnEditorActionListener(new EditText.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// The Go action moves the form back down, moves focus onto the layout and toggles
				// the keyboard off; returning false still leaves default handling in place.
				if(actionId == EditorInfo.IME_ACTION_GO){
				       ll.setGravity(Gravity.BOTTOM);
				       ll.requestFocus();
				       imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);

				}
				return false;
			}	
		});
	}
	
	public void submit(View v){
		String nameText = name.getText().toString();
		String numberText = number.getText().toString();
		// Both fields must be non-empty, otherwise the tap does nothing and shows no message.
		if(!(nameText.equals("")) && !(numberText.equals(""))){
			try{
				// Both values are URL-encoded as UTF-8, so "Ann Lee" is sent as Ann+Lee; an
				// encoding or URI failure lands in the catch and shows a toast instead.
				HttpGet httpGet = new HttpGet("https://www.forms-host.example/products/test_landing_pages/forms/submit_drive.php?yourname="
						+ URLEncoder.encode(nameText, "UTF-8")
						+ "&" + "phone=" + URLEncoder.encode(numberText, "UTF-8"));
				
				Log.d("TAG", "url: "+httpGet.getURI());
				progressDialog.show();
				// A new communicator is created on every submit, with this activity passed in as
				// its callback target.
				communicator = new NetworkCommunicator(this);
				communicator.execute(httpGet);
				}
			catch(Exception e){
				Toast.makeText(getApplicationContext(), "Error", Toast.LENGTH_LONG).show();
			}
			
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public void reportBack(boolean success) {
		// On success, a confirmation appears whose button finishes the activity; on failure, the
		// network error appears with a plain dismiss button, and the entered values stay for a
		// retry.
		progressDialog.dismiss();
		if(success){
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(getResources().getString(R.string.title_activity_test_drive));
			builder.setMessage(getResources().getString(R.string.test_drive_success));
			builder.setPositiveButton(getResources().getString(R.string.dismiss), new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					Log.d("TAG", "CLICK");
					finish();
				}
			}).show();
		}else{
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(getResources().getString(R.string.title_activity_test_drive));
			builder.setMessage(getResources().getString(R.string.network_error));
			builder.setPositiveButton(getResources().getString(R.string.dismiss), null);
			builder.show();
		}
		
	}

}
