/*
 * Supplies a three-page ViewPager of images only, using the page_image layout without setting any
 * caption. The inflated root serves as the page key for isViewFromObject and destroyItem.
 */
package milario.museocastillo.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import milario.museocastillo.R;
import milario.museocastillo.widgets.MilarioImageView;

public class ExpoReja1PageAdapter extends PagerAdapter {

	@Override
	public int getCount() {
		return 3;
	}

	/**
	 * Identity check between a view and the page root returned by instantiateItem.
	 */
	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
	
	/**
	 * Removes the root added in instantiateItem.
	 */
	@Override
	public void destroyItem(ViewGroup container, int position, Object object){
		container.removeView((ViewGroup) object);
	}
	
	/**
	 * Positions 0 to 2 map to drawables er1_1 to er1_3, so position 1 gives er1_2. The count of 3
	 * in getCount must match these cases.
	 */
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		LayoutInflater inflater = (LayoutInflater)container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.page_image, null);
		int imagen = 0;
		switch(position){
			case 0:
				imagen = R.drawable.er1_1;
				break;
			case 1:
				imagen = R.drawable.er1_2;
				break;
			case 2:
				imagen = R.drawable.er1_3;
				break;
		}
		// Zero only when the position matched no case, in which case no image is set.
		if (imagen != 0)
			((MilarioImageView) view.findViewById(R.id.image)).setImageResource(imagen);
		// Added at child index 0 of the container, then returned as the page key.
		container.addView(view, 0);
		
		return view;
	}

}
