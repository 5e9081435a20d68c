/*
 * Lets the user edit a message prefilled with the sharing text and returns it to the calling
 * activity: ok sends the edited text under the "message" extra with RESULT_OK, while cancel sends
 * RESULT_CANCELED with an empty intent, and both then finish the screen.
 */
package com.braviRia.Isuzu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

public class FacebookMessageActivity extends Activity {
	
	EditText editText;

     /** Called when the activity is first created. */
     @Override
     public void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          setContentView(R.layout.facebook_message);
          
          editText = (EditText)findViewById(R.id.facebook_message);
          
          editText.setText(getResources().getString(R.string.sharing_text));
     }
     
     public void cancel(View v) {
          Intent data = new Intent();
          
          setResult(RESULT_CANCELED, data);
          finish();
     }

     public void ok(View v) {
          Intent data = new Intent();
          
          String message = editText.getText().toString();
          
          data.putExtra("message", message);

          setResult(RESULT_OK, data);
          finish();
     }

}
