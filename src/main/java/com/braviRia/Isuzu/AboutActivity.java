/*
 * Shows the static about screen by inflating about_layout when the activity is created.
 */
package com.braviRia.Isuzu;

import android.app.Activity;
import android.os.Bundle;

public class AboutActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_layout);
	}
}
