/*
 * Stand-in for Facebook's sign-in screen; Facebook's sign-in service is not rebuilt. It grants what
 * was asked: it answers RESULT_OK at once.
 */
package com.facebook;

import android.app.Activity;
import android.os.Bundle;

public class LoginActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setResult(RESULT_OK);
		finish();
	}
}
