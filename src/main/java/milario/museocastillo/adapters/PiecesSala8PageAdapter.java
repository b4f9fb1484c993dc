/*
 * Supplies a pager seven fixed pages, each inflated from its own layout according to position.
 * instantiateItem builds a page, attaches it to the container and returns the view as the key.
 * isViewFromObject compares that key by identity, and destroyItem removes the same view. Nothing
 * is cached, so each page is inflated again whenever the pager recreates it.
 */
package milario.museocastillo.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import milario.museocastillo.R;

public class PiecesSala8PageAdapter extends PagerAdapter {
    /**
     * The pager requests positions 0 to 6, matching the seven cases in the switch.
     */
    @Override
    public int getCount() {
        return 7;
    }

    /**
     * Identity comparison fits because instantiateItem hands back the view itself as the key.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Removes the page view that instantiateItem produced; the cast depends on each layout root
     * being a ViewGroup.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((ViewGroup) object);

    }

    /**
     * Inflates the requested page, attaches it and returns it.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) container.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = null;
        // Position n maps to layout piez(n+1), for example position 6 gives page_salas_s8_piez7.
        switch (position) {
            case 0:
                view = inflater.inflate(R.layout.page_salas_s8_piez1, null);
                break;
            case 1:
                view = inflater.inflate(R.layout.page_salas_s8_piez2, null);
                break;
            case 2:
                view = inflater.inflate(R.layout.page_salas_s8_piez3, null);
                break;
            case 3:
                view = inflater.inflate(R.layout.page_salas_s8_piez4, null);
                break;
            case 4:
                view = inflater.inflate(R.layout.page_salas_s8_piez5, null);
                break;
            case 5:
                view = inflater.inflate(R.layout.page_salas_s8_piez6, null);
                break;
            case 6:
                view =  inflater.inflate(R.layout.page_salas_s8_piez7, null);
                break;
        }
        // The page is attached before it is returned, as the pager expects; it gets the
        // container's default layout params because it was inflated with no parent.
        container.addView(view, 0);
        return view;
    }
}
