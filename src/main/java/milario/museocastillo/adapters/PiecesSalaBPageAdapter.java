/*
 * Backs a pager with eleven fixed pages, each inflated from its own layout chosen by position. The
 * pager calls instantiateItem to inflate a page and attach it to the container. It keeps the
 * returned view as that page's key, which isViewFromObject compares by identity. destroyItem later
 * removes the same view. No fields are held, so pages the pager discards are inflated again when
 * the user pages back to them.
 */
package milario.museocastillo.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import milario.museocastillo.R;

public class PiecesSalaBPageAdapter extends PagerAdapter {
    /**
     * The pager asks only for positions 0 to 10, so this count must match the eleven cases in
     * instantiateItem.
     */
    @Override
    public int getCount() {
        return 11;
    }

    /**
     * Because instantiateItem returns the page view as the key, a reference comparison identifies
     * each page's view.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Removes the view created for this position from the container; the cast succeeds only if
     * each layout's root is a ViewGroup.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((ViewGroup) object);

    }


    /**
     * Creates one page on request and returns it already attached, which is what the pager expects
     * from this method.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {


        // The inflater comes from the container's context on each call, so inflated pages use the
        // hosting screen's context and theme.
        LayoutInflater inflater = (LayoutInflater) container.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = null;
        // Position n inflates layout piez(n+1); for example, position 9 gives
        // page_salas_sb_piez10. A position with no case would leave view null.
        switch (position) {
            case 0:
                view = inflater.inflate(R.layout.page_salas_sb_piez1, null);
                break;
            case 1:
                view = inflater.inflate(R.layout.page_salas_sb_piez2, null);
                break;
            case 2:
                view = inflater.inflate(R.layout.page_salas_sb_piez3, null);
                break;
            case 3:
                view = inflater.inflate(R.layout.page_salas_sb_piez4, null);
                break;
            case 4:
                view = inflater.inflate(R.layout.page_salas_sb_piez5, null);
                break;
            case 5:
                view = inflater.inflate(R.layout.page_salas_sb_piez6, null);
                break;
            case 6:
                view = inflater.inflate(R.layout.page_salas_sb_piez7, null);
                break;
            case 7:
                view = inflater.inflate(R.layout.page_salas_sb_piez8, null);
                break;
            case 8:
                view = inflater.inflate(R.layout.page_salas_sb_piez9, null);
                break;
            case 9:
                view = inflater.inflate(R.layout.page_salas_sb_piez10, null);
                break;
            case 10:
                view = inflater.inflate(R.layout.page_salas_sb_piez11, null);
                break;
        }

        // With no parent passed to inflate, the layout root's layout_ attributes are dropped and
        // the container's default params apply when the view is added at child index 0.
        container.addView(view, 0);
        return view;
    }
}
