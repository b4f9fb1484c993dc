/*
 * Feeds a pager five fixed pages, each inflated from its own layout by position. instantiateItem
 * builds and attaches a page and returns it as the key. isViewFromObject compares that key by
 * identity, and destroyItem removes it again. No fields are kept, so pages are rebuilt whenever
 * the pager needs them again.
 */
package milario.museocastillo.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import milario.museocastillo.R;

public class PiecesSala5PageAdapter extends PagerAdapter {
    /**
     * Limits positions to 0 through 4, one per case in the switch.
     */
    @Override
    public int getCount() {
        return 5;
    }

    /**
     * The returned page view doubles as its key, so identity is the test.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Detaches the page view passed back from instantiateItem; each layout root must be a
     * ViewGroup for the cast to hold.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((ViewGroup) object);

    }

    /**
     * Inflates the layout for the requested position, adds it to the container and returns it.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) container.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = null;
        // Position n maps to layout piez(n+1), for example position 2 gives page_salas_s5_piez3;
        // an unmatched position would leave view null.
        switch (position) {
            case 0:
                view = inflater.inflate(R.layout.page_salas_s5_piez1, null);
                break;
            case 1:
                view = inflater.inflate(R.layout.page_salas_s5_piez2, null);
                break;
            case 2:
                view = inflater.inflate(R.layout.page_salas_s5_piez3, null);
                break;
            case 3:
                view = inflater.inflate(R.layout.page_salas_s5_piez4, null);
                break;
            case 4:
                view = inflater.inflate(R.layout.page_salas_s5_piez5, null);
                break;
        }
        // The layout was inflated without a parent, so it takes the container's default layout
        // params when added at child index 0.
        container.addView(view, 0);
        return view;
    }
}
