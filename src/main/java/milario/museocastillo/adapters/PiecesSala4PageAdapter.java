/*
 * Backs a pager with eight fixed pages, each inflated from a separate layout chosen by position.
 * instantiateItem creates a page, inserts it into the container and returns it as the page key.
 * isViewFromObject checks that key by identity, and destroyItem takes the same view back out. The
 * adapter holds no state, so each call inflates a fresh view.
 */
package milario.museocastillo.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import milario.museocastillo.R;

public class PiecesSala4PageAdapter extends PagerAdapter {
    /**
     * Sets the page range to positions 0 through 7, matching the eight cases in instantiateItem.
     */
    @Override
    public int getCount() {
        return 8;
    }

    /**
     * Returning the view as its own key lets identity decide which child belongs to a page.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Removes the view that instantiateItem returned for this page; the cast assumes every layout
     * root here is a ViewGroup.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((ViewGroup) object);

    }

    /**
     * The inflater is looked up from the container's context on every call, so pages inflate with
     * the hosting screen's context.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) container.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = null;
        // Page order follows the case order rather than the number in each layout name: position 6
        // shows page_salas_s4_piez8 and position 7 shows page_salas_s4_piez9.
        switch (position) {
            case 0:
                view = inflater.inflate(R.layout.page_salas_s4_piez1, null);
                break;
            case 1:
                view = inflater.inflate(R.layout.page_salas_s4_piez2, null);
                break;
            case 2:
                view = inflater.inflate(R.layout.page_salas_s4_piez3, null);
                break;
            case 3:
                view = inflater.inflate(R.layout.page_salas_s4_piez4, null);
                break;
            case 4:
                view = inflater.inflate(R.layout.page_salas_s4_piez5, null);
                break;
            case 5:
                view = inflater.inflate(R.layout.page_salas_s4_piez6, null);
                break;
            case 6:
                view = inflater.inflate(R.layout.page_salas_s4_piez8, null);
                break;
            case 7:
                view = inflater.inflate(R.layout.page_salas_s4_piez9, null);
                break;
        }
        // The view is added before being returned, because the pager expects instantiateItem to
        // leave the page already attached to the container.
        container.addView(view, 0);
        return view;
    }
}
