/*
 * Serves a pager four fixed pages, each inflated from a separate layout by position.
 * instantiateItem creates a page, attaches it and returns it as the page key. isViewFromObject
 * matches by identity, and destroyItem removes that view. No state persists between calls.
 */
package milario.museocastillo.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import milario.museocastillo.R;

public class PiecesSalaAPageAdapter extends PagerAdapter {
    /**
     * Positions 0 to 3 are valid, one per case below.
     */
    @Override
    public int getCount() {
        return 4;
    }

    /**
     * The view is its own key, so reference equality pairs them.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Detaches the view from instantiateItem; each layout root must be a ViewGroup for the cast.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((ViewGroup) object);

    }

    /**
     * Inflates the page for a position, attaches it and returns it.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) container.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = null;
        // Cases run in listed order rather than by layout number: position 1 shows
        // page_salas_sa_piez3 and position 3 shows page_salas_sa_piez5.
        switch (position) {
            case 0:
                view = inflater.inflate(R.layout.page_salas_sa_piez1, null);
                break;
            case 1:
                view = inflater.inflate(R.layout.page_salas_sa_piez3, null);
                break;
            case 2:
                view = inflater.inflate(R.layout.page_salas_sa_piez4, null);
                break;
            case 3:
                view = inflater.inflate(R.layout.page_salas_sa_piez5, null);
                break;
        }
        // The view is inserted at child index 0 and takes the container's default layout params,
        // since it was inflated without a parent.
        container.addView(view, 0);
        return view;
    }
}
