/*
 * Supplies the pages of a ViewPager gallery of thirteen images that all carry the same caption.
 * The pager learns the page range from getCount, builds and attaches each page through
 * instantiateItem, matches views to their keys with isViewFromObject, and detaches pages with
 * destroyItem. The inflated root view is itself the key, so the other callbacks depend on
 * instantiateItem returning exactly the view it added. No state is kept between calls, and each
 * page is rebuilt from its position alone.
 */
package milario.museocastillo.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import milario.museocastillo.R;
import milario.museocastillo.widgets.MilarioImageView;

public class ExpoModelistasPageAdapter extends PagerAdapter {

	@Override
	public int getCount() {
		// Must stay equal to the number of switch cases in instantiateItem, which cover positions
		// 0 to 12. A larger count would produce pages that get no image and an empty caption.
		return 13;
	}

	/**
	 * Identity check against the view that instantiateItem returned as the page key.
	 */
	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
	
	/**
	 * Detaches the page that instantiateItem added. It assumes the key is its root
	 * ViewGroup.
	 */
	@Override
	public void destroyItem(ViewGroup container, int position, Object object){
		container.removeView((ViewGroup) object);
	}
	
	/**
	 * Picks drawable emN with N = position + 1, so position 4 gives em5. It then attaches the page
	 * to the container and returns it as the page key.
	 */
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		LayoutInflater inflater = (LayoutInflater)container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.page_image, null);
		// The Reja adapters inflate the same page_image layout and never touch imageFoot, so this
		// adapter sets the caption view to visible itself.
		view.findViewById(R.id.imageFoot).setVisibility(View.VISIBLE);
		int imagen = 0;
		String pieImagen = "";
		switch(position){
			case 0:
				imagen = R.drawable.em1;
				pieImagen = "Maquetas realizadas para la serie cubana Elpidio Valdés, de Juan Padrón";
				break;
			case 1:
				imagen = R.drawable.em2;
				pieImagen = "Maquetas realizadas para la serie cubana Elpidio Valdés, de Juan Padrón";
				break;
			case 2:
				imagen = R.drawable.em3;
				pieImagen = "Maquetas realizadas para la serie cubana Elpidio Valdés, de Juan Padrón";
				break;
			case 3:
				imagen = R.drawable.em4;
				pieImagen = "Maquetas realizadas para la serie cubana Elpidio Valdés, de Juan Padrón";
				break;
			case 4:
				imagen = R.drawable.em5;
				pieImagen = "Maquetas realizadas para la serie cubana Elpidio Valdés, de Juan Padrón";
				break;
			case 5:
				imagen = R.drawable.em6;
				pieImagen = "Maquetas realizadas para la serie cubana Elpidio Valdés, de Juan Padrón";
				break;
			case 6:
				imagen = R.drawable.em7;
				pieImagen = "Maquetas realizadas para la serie cubana Elpidio Valdés, de Juan Padrón";
				break;
			case 7:
				imagen = R.drawable.em8;
				pieImagen = "Maquetas realizadas para la serie cubana Elpidio Valdés, de Juan Padrón";
				break;
			case 8:
				imagen = R.drawable.em9;
				pieImagen = "Maquetas realizadas para la serie cubana Elpidio Valdés, de Juan Padrón";
				break;
			case 9:
				imagen = R.drawable.em10;
				pieImagen = "Maquetas realizadas para la serie cubana Elpidio Valdés, de Juan Padrón";
				break;
			case 10:
				imagen = R.drawable.em11;
				pieImagen = "Maquetas realizadas para la serie cubana Elpidio Valdés, de Juan Padrón";
				break;
			case 11:
				imagen = R.drawable.em12;
				pieImagen = "Maquetas realizadas para la serie cubana Elpidio Valdés, de Juan Padrón";
				break;
			case 12:
				imagen = R.drawable.em13;
				pieImagen = "Maquetas realizadas para la serie cubana Elpidio Valdés, de Juan Padrón";
				break;
		}
		// Zero only when no case matched, so setImageResource is skipped rather than called
		// without a resource.
		if (imagen != 0)
			((MilarioImageView) view.findViewById(R.id.image)).setImageResource(imagen);
		// Inserted at child index 0 of the container before the caption is filled in; the same
		// view is returned below as the key.
		container.addView(view, 0);
		((TextView) view.findViewById(R.id.imageFoot)).setText(pieImagen);
		
		return view;
	}

}
