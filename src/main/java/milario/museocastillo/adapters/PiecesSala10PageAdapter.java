/*
 * Supplies a ViewPager with twelve pages, one inflated layout per position, and no listeners. The
 * returned page view itself is the key that isViewFromObject compares and destroyItem removes.
 */
package milario.museocastillo.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import milario.museocastillo.R;

public class PiecesSala10PageAdapter extends PagerAdapter{

    /**
     * The count must match the number of cases in instantiateItem; a position without a case would
     * leave the view null.
     */
    @Override
    public int getCount() {
      return 12;//retorna el número de elementos que contendrá el "view pager"
    }
	
	/**
	 * Identity works because instantiateItem returns the page view itself.
	 */
	@Override
	public boolean isViewFromObject(View view, Object obj) {
    	return view == obj;
    }    

	@Override
	public void destroyItem(ViewGroup container, int position, Object obj) {
	    // Requires each page layout's root to be a ViewGroup, or the cast throws.
	    container.removeView((ViewGroup)obj);//se indica el objeto a eliminar
	}

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater)container.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);          
        View view = null;

        // Position p maps to layout piez(p+1), for example position 0 to piez1 and 11 to piez12.
        switch(position){
        	case 0:
        		view = inflater.inflate(R.layout.page_salas_s10_piez1, null);
        		break;
        	case 1:
        		view = inflater.inflate(R.layout.page_salas_s10_piez2, null);
        		break;
        	case 2:
        		view = inflater.inflate(R.layout.page_salas_s10_piez3, null);
        		break;
        	case 3:
        		view = inflater.inflate(R.layout.page_salas_s10_piez4, null);
        		break;
        	case 4:
        		view = inflater.inflate(R.layout.page_salas_s10_piez5, null);
        		break;
        	case 5:
        		view = inflater.inflate(R.layout.page_salas_s10_piez6, null);
        		break;
        	case 6:
        		view = inflater.inflate(R.layout.page_salas_s10_piez7, null);
        		break;
        	case 7:
        		view = inflater.inflate(R.layout.page_salas_s10_piez8, null);
        		break;
        	case 8:
        		view = inflater.inflate(R.layout.page_salas_s10_piez9, null);
        		break;
        	case 9:
        		view = inflater.inflate(R.layout.page_salas_s10_piez10, null);
        		break;
        	case 10:
        		view = inflater.inflate(R.layout.page_salas_s10_piez11, null);
        		break;
        	case 11:
        		view = inflater.inflate(R.layout.page_salas_s10_piez12, null);
        		break;
        }
        
        // The page is attached before being returned, so ViewPager can show it and later remove it
        // in destroyItem.
        container.addView(view,0);
        return view;
    }
}
