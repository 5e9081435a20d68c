/*
 * Supplies the instruction pager's three pages, each inflated from one layout and filled with that
 * step's image and text; each page view doubles as the pager's key object, so it is matched by
 * identity and removed again when the pager drops it.
 */
package com.braviRia.Isuzu;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class InstructionsPagerAdapter extends PagerAdapter {

	private InstructionsActivity activity;
	
	public InstructionsPagerAdapter(InstructionsActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return 3;
	}

	@Override
	public Object instantiateItem(View collection, int position) {
		// Positions 0 to 2 map to steps 1 to 3, and getCount keeps the pager within that range.
		int imageId = 0;
		String instruction = "";
		
		switch (position) {
		case 0 :
			imageId = R.drawable.instructions_1;
			instruction = activity.getResources().getString(R.string.instruction_step_1);
			break;
		case 1 :
			imageId = R.drawable.instructions_2;
			instruction = activity.getResources().getString(R.string.instruction_step_2);
			break;
		case 2 :
			imageId = R.drawable.instructions_3;
			instruction = activity.getResources().getString(R.string.instruction_step_3);
			break;
		}
		
		LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent and then added to the pager by hand, because the pager expects
		// instantiateItem to attach the page itself.
		View vg = inflater.inflate(R.layout.instruction_page, null);
		
		ImageView iv = (ImageView) vg.findViewById(R.id.instruction_image);
		iv.setImageDrawable(activity.getResources().getDrawable(imageId));

		TextView tv = (TextView) vg.findViewById(R.id.instruction_text);
		tv.setText(instruction);
		
		((ViewPager) collection).addView(vg, /* index = */0);

		return vg;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}

}
