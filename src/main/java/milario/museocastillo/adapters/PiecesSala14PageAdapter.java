/*
 * Supplies a ViewPager with two pages, inflating one layout per position and returning the page
 * view itself as its key.
 */
package milario.museocastillo.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import milario.museocastillo.R;

public class PiecesSala14PageAdapter extends PagerAdapter{

    /**
     * Must equal the number of cases below, which is two.
     */
    @Override
    public int getCount() {
      return 2;//retorna el número de elementos que contendrá el "view pager"
    }
	
	@Override
	public boolean isViewFromObject(View view, Object obj) {
    	return view == obj;
    }    

	@Override
	public void destroyItem(ViewGroup container, int position, Object obj) {
	    // Works only when each layout root is a ViewGroup, because of the cast.
	    container.removeView((ViewGroup)obj);//se indica el objeto a eliminar
	}

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater)container.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);          
        View view = null;

        // Position 0 maps to piez1 and position 1 maps to piez2; the null root means no parent
        // until addView.
        switch(position){
        	case 0:
        		view = inflater.inflate(R.layout.page_salas_s14_piez1, null);
        		break;
        	case 1:
        		view = inflater.inflate(R.layout.page_salas_s14_piez2, null);
        		break;
        }
        
        container.addView(view,0);
        return view;
    }
}
