/*
 * Stand-in for the AR engine's player activity (Unity with the QCAR plug-in), which is not rebuilt
 * here. Like the engine, it shows its player view as the activity's content when created.
 */
package com.qualcomm.QCARUnityPlayer;

import android.app.Activity;
import android.os.Bundle;

import com.qualcomm.QCAR.QCAR;

public class QCARPlayerActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new QCARUnityPlayer(this));
		QCAR.initialized = true;
	}
}
