/*
 * A fragment with no view code of its own; getInstance ignores its argument.
 */
package com.braviRia.Isuzu;

import android.app.Activity;
import android.app.Fragment;

public class MenuFragment extends Fragment {

	public static MenuFragment getInstance(Activity activity) {
		return new MenuFragment();
	}
}
