/*
 * Gives a pager one fixed page inflated from a single layout. instantiateItem inflates and
 * attaches it and returns the view as its key. isViewFromObject checks that key by identity, and
 * destroyItem removes the view.
 */
package milario.museocastillo.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import milario.museocastillo.R;

public class PiecesSala7PageAdapter extends PagerAdapter {
    /**
     * Only position 0 is ever requested, so only the single case below is needed.
     */
    @Override
    public int getCount() {
        return 1;
    }

    /**
     * The page view is its own key.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Detaches the single page; its layout root must be a ViewGroup.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((ViewGroup) object);

    }

    /**
     * Inflates the only page layout and returns it attached to the container.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) container.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = null;
        // Any position other than 0 would leave view null.
        switch (position) {
            case 0:
                view = inflater.inflate(R.layout.page_salas_s7_piez1, null);
                break;
        }
        // The view is attached at child index 0 and takes the container's default layout params,
        // since it was inflated with no parent.
        container.addView(view, 0);
        return view;
    }
}
