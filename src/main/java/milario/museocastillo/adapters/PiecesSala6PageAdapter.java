/*
 * Provides a pager with six fixed pages, each inflated from a separate layout chosen by position.
 * instantiateItem creates a page, attaches it and returns the view as the page key.
 * isViewFromObject matches keys to views by identity, and destroyItem removes the same view. No
 * state is shared between calls, so each instantiation inflates a new view.
 */
package milario.museocastillo.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import milario.museocastillo.R;

public class PiecesSala6PageAdapter extends PagerAdapter {
    /**
     * Positions 0 to 5 are requested, one for each case below; the two must change together.
     */
    @Override
    public int getCount() {
        return 6;
    }

    /**
     * Works because instantiateItem returns the page view itself as the key object.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Removes the view created for this position; the cast requires a ViewGroup at each layout's
     * root.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((ViewGroup) object);

    }

    /**
     * Builds one page on demand, attaches it to the container and returns it.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) container.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = null;
        // Each position n inflates layout piez(n+1), for example position 5 gives
        // page_salas_s6_piez6.
        switch (position) {
            case 0:
                view = inflater.inflate(R.layout.page_salas_s6_piez1, null);
                break;
            case 1:
                view = inflater.inflate(R.layout.page_salas_s6_piez2, null);
                break;
            case 2:
                view = inflater.inflate(R.layout.page_salas_s6_piez3, null);
                break;
            case 3:
                view = inflater.inflate(R.layout.page_salas_s6_piez4, null);
                break;
            case 4:
                view = inflater.inflate(R.layout.page_salas_s6_piez5, null);
                break;
            case 5:
                view = inflater.inflate(R.layout.page_salas_s6_piez6, null);
                break;
        }
        // The view must be added here before it is returned, since the pager treats the page as
        // already attached.
        container.addView(view, 0);
        return view;
    }
}
