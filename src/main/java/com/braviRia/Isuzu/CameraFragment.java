/*
 * Builds the camera screen by inflating camera_fragment and adding a new CustomCameraView to its
 * frame R.id.fl each time the view is created. getInstance ignores its activity argument and
 * returns a new fragment.
 */
package com.braviRia.Isuzu;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Shows the live camera preview: a CustomCameraView inside camera_fragment's frame.
 */
public class CameraFragment extends Fragment {

	public static CameraFragment getInstance(Activity activity) {
		return new CameraFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.camera_fragment, container, false);
		FrameLayout fl = (FrameLayout) v.findViewById(R.id.fl);
		fl.addView(new CustomCameraView(getActivity()));
		return v;
	}
}
