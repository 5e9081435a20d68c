/*
 * Lets the user edit the share text, which starts as sharing_text, is limited to 140 characters
 * and reuses the Facebook message layout, and returns the result to the caller. ok puts the text
 * in the "message" extra with RESULT_OK; cancel returns RESULT_CANCELED with an empty intent.
 */
package com.braviRia.Isuzu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

public class TwitterMessageActivity extends Activity {

	EditText editText;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.facebook_message);
		editText = (EditText) findViewById(R.id.facebook_message);
		editText.setText(getResources().getString(R.string.sharing_text));
		editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(140) });
	}

	public void cancel(View v){
		Intent intent = new Intent();
		setResult(RESULT_CANCELED, intent);
		finish();
	}
	
	public void ok(View v){
		Intent intent = new Intent();
		String message = editText.getText().toString();
		intent.putExtra("message", message);
		setResult(RESULT_OK, intent);
		finish();
	}
}
