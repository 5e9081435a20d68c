/*
 * Collects a name and an email for a brochure request, checks them, and sends them as one
 * URL-encoded GET request through a NetworkCommunicator, which later calls reportBack with the
 * outcome. onCreate must run first, because it builds the progress dialog and binds the two fields
 * that submit reads. submit shows the progress dialog just before starting the request. reportBack
 * dismisses it and shows an outcome dialog whose button closes the screen only on success.
 */
package com.braviRia.Isuzu;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.net.URLEncoder;

import org.apache.http.client.methods.HttpGet;

/**
 * Form for requesting a brochure. It sends the name and email and shows the outcome when
 * reportBack is called.
 */
public class BrochureActivity extends Activity implements IReportBack {

	/**
	 * A new communicator is made for each submit that passes the checks.
	 */
	NetworkCommunicator communicator;
	EditText name;
	EditText email;
	/**
	 * Not cancelable, so the user cannot dismiss it while a request runs; reportBack is what
	 * dismisses it.
	 */
	ProgressDialog progressDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(getResources().getString(R.string.title_activity_brochure));
		progressDialog = new ProgressDialog(this);
		progressDialog.setCancelable(false);

		setContentView(R.layout.brochure_layout);
		name = (EditText) findViewById(R.id.title_name);
		email = (EditText) findViewById(R.id.title_email);
		Drawable nameImage = getResources().getDrawable(R.drawable.name_label);
		Drawable emailImage = getResources().getDrawable(R.drawable.email_label);
		// As in TestDriveActivity, the label icons go on the right edge for an Arabic locale.
		if (getResources().getConfiguration().locale.getLanguage().equals("ar")) {
			// The setCompoundDrawables arguments are left, top, right and bottom, so the icon goes
			// in the right slot here and in the left slot below.
			name.setGravity(Gravity.RIGHT);
			email.setGravity(Gravity.RIGHT);
			name.setCompoundDrawablesWithIntrinsicBounds(null, null, nameImage, null);
			email.setCompoundDrawablesWithIntrinsicBounds(null, null, emailImage, null);
		} else {
			name.setCompoundDrawablesWithIntrinsicBounds(nameImage, null, null, null);
			email.setCompoundDrawablesWithIntrinsicBounds(emailImage, null, null, null);
		}
	}

	/**
	 * Sends nothing unless the name is non-empty and the email is an email address.
	 */
	public void submit(View v) {
		String nameText = name.getText().toString();
		String emailText = email.getText().toString();
		// Only an exactly empty name is rejected, so a name of spaces passes. An address that
		// fails Patterns.EMAIL_ADDRESS, for example "ali.example.com" with no "@", also gives the
		// toast, and then nothing is sent.
		if (nameText.equals("") || !Patterns.EMAIL_ADDRESS.matcher(emailText).matches()) {
			Toast.makeText(getApplicationContext(), getResources().getString(R.string.invalid_name_or_email),
					Toast.LENGTH_LONG).show();
			return;
		}
		try {
			// Both values are encoded as UTF-8 form data, so the space in "Ali Khan" becomes "+".
			// An encoding failure jumps to the catch before the progress dialog is shown.
			HttpGet httpGet = new HttpGet("https://www.forms-host.example/products/test_landing_pages/forms/submit_brochure.php?yourname="
					+ URLEncoder.encode(nameText, "UTF-8")
					+ "&" + "email=" + URLEncoder.encode(emailText, "UTF-8"));
			progressDialog.show();
			communicator = new NetworkCommunicator(this);
			communicator.execute(httpGet);
		} catch (Exception e) {
			Toast.makeText(getApplicationContext(), "Error", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void reportBack(boolean success) {
		// The progress dialog is removed first, so it does not cover the outcome dialog.
		progressDialog.dismiss();
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(getResources().getString(R.string.title_activity_brochure));
		if (success) {
			builder.setMessage(getResources().getString(R.string.brochure_success));
			// On success the button finishes the activity and returns to the previous screen. On
			// failure the button only closes the dialog, so the filled form stays for another try.
			builder.setPositiveButton(getResources().getString(R.string.dismiss), new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					finish();
				}
			});
		} else {
			builder.setMessage(getResources().getString(R.string.network_error));
			builder.setPositiveButton(getResources().getString(R.string.dismiss), null);
		}
		builder.show();
	}
}
