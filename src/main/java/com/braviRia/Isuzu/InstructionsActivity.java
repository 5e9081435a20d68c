/*
 * Shows a three-page walkthrough in the language saved in preference file "0", defaulting to
 * English. Pages change by swipe or by single tap. Each page change swaps the step indicator image
 * and records currentPos, which the tap handler reads to pick the next page.
 */
package com.braviRia.Isuzu;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.util.Locale;

public class InstructionsActivity extends Activity {

	private ViewPager pager;
	private GestureDetector tapGestureDetector;
	private int currentPos = 0;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		String loc = getApplicationContext().getSharedPreferences("0",
				MODE_PRIVATE).getString(
				getResources().getString(R.string.pref_language),
				/* default = */"en");
		// The locale is applied before setContentView so the layout and its strings are loaded
		// from the chosen language's resources.
		setLocale(loc);

		setContentView(R.layout.instructions);

		InstructionsPagerAdapter adapter = new InstructionsPagerAdapter(this);

		pager = (ViewPager) findViewById(R.id.instruction_images);
		pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrollStateChanged(int arg0) {
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageSelected(int position) {
				int snapshotId = 0;

				switch (position) {
				case 0:
					snapshotId = R.drawable.instructions_step_1;
					break;
				case 1:
					snapshotId = R.drawable.instructions_step_2;
					break;
				case 2:
					snapshotId = R.drawable.instructions_step_3;
					break;
				}

				currentPos = position;

				ImageView iv = (ImageView) findViewById(R.id.instruction_steps);
				iv.setImageDrawable(getResources().getDrawable(snapshotId));
			}
		});

		tapGestureDetector = new GestureDetector(this, new TapGestureListener());
		pager.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				tapGestureDetector.onTouchEvent(event);

				return false; // return false so the ViewPager still handles
								// the touch, e.g. swipes
			}
		});

		pager.setAdapter(adapter);
		pager.setCurrentItem(0);
	}
	
	/**
	 * Sets the JVM default locale and pushes it into the base context's resources, so later
	 * resource lookups in this activity use that language.
	 */
	public void setLocale(String lang) {

		Locale myLocale = new Locale(lang);
		Locale.setDefault(myLocale);
		Configuration config = new Configuration();
		config.locale = myLocale;
		getBaseContext()
				.getResources()
				.updateConfiguration(
						config,
						getBaseContext().getResources()
								.getDisplayMetrics());
	}
	
	public void closeInstructions(View v) {
		Intent i = new Intent(this, MainActivity.class);
		// Clearing the task starts the main screen fresh, so back does not return to the
		// instructions.
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(i);
	}

	class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onSingleTapConfirmed(MotionEvent e) {
			// A confirmed single tap moves to the next page: from page 1 it selects page 2, which
			// fires onPageSelected and sets currentPos to 2; on the last page taps are consumed
			// and do nothing.
			if (currentPos < 2) {
				pager.setCurrentItem(/* position = */currentPos + 1);
				return true;
			} else {
				return true;
			}
		}
	}

}
