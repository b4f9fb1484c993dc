/*
 * Supplies a ViewPager with six pages, one inflated layout per position, with no listeners. The
 * page view itself serves as the key object that isViewFromObject compares and destroyItem
 * removes.
 */
package milario.museocastillo.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import milario.museocastillo.R;

public class PiecesSala2PageAdapter extends PagerAdapter{

    /**
     * Keep this value equal to the number of cases in instantiateItem, which is six.
     */
    @Override
    public int getCount() {
      return 6;//retorna el número de elementos que contendrá el "view pager"
    }
	
	@Override
	public boolean isViewFromObject(View view, Object obj) {
    	return view == obj;
    }    

	@Override
	public void destroyItem(ViewGroup container, int position, Object obj) {
	    // The cast requires each page layout to have a ViewGroup root.
	    container.removeView((ViewGroup)obj);//se indica el objeto a eliminar
	}

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater)container.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);          
        View view = null;

        // Position p loads layout piez(p+1), for example position 5 loads piez6.
        switch(position){
        	case 0:
        		view = inflater.inflate(R.layout.page_salas_s2_piez1, null);
        		break;
        	case 1:
        		view = inflater.inflate(R.layout.page_salas_s2_piez2, null);
        		break;
        	case 2:
        		view = inflater.inflate(R.layout.page_salas_s2_piez3, null);
        		break;
        	case 3:
        		view = inflater.inflate(R.layout.page_salas_s2_piez4, null);
        		break;
        	case 4:
        		view = inflater.inflate(R.layout.page_salas_s2_piez5, null);
        		break;
        	case 5:
        		view = inflater.inflate(R.layout.page_salas_s2_piez6, null);
        		break;
        }
        
        // Adding the view here, before returning it, is what puts the page on screen.
        container.addView(view,0);
        return view;
    }
}
