/*
 * Serves a pager seven fixed pages, each inflated from its own layout resource picked by position.
 * The pager calls instantiateItem to build a page and attach it to the container. It then uses the
 * returned view as that page's key, which isViewFromObject matches by identity and destroyItem
 * removes. Nothing is cached, so a page that is destroyed and later needed again is inflated anew.
 */
package milario.museocastillo.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import milario.museocastillo.R;

public class PiecesSala3PageAdapter extends PagerAdapter {
    /**
     * The pager only asks for positions 0 to 6, so this count must equal the number of cases in
     * the switch below.
     */
    @Override
    public int getCount() {
        return 7;
    }

    /**
     * The key handed out by instantiateItem is the page view itself, so a plain reference
     * comparison is enough to pair them.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * The object is the view that instantiateItem added, so removing it detaches exactly that
     * page; the cast needs each layout's root to be a ViewGroup.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((ViewGroup) object);

    }

    /**
     * Builds the page for one position, adds it to the container and returns the same view to
     * serve as its key.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) container.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = null;
        // A position without a case leaves view null, so each position below getCount needs its
        // own case.
        switch (position) {
            case 0:
                view = inflater.inflate(R.layout.page_salas_s3_piez1, null);
                break;
            case 1:
                view = inflater.inflate(R.layout.page_salas_s3_piez2, null);
                break;
            case 2:
                view = inflater.inflate(R.layout.page_salas_s3_piez3, null);
                break;
            case 3:
                view = inflater.inflate(R.layout.page_salas_s3_piez4, null);
                break;
            case 4:
                view = inflater.inflate(R.layout.page_salas_s3_piez5, null);
                break;
            case 5:
                view = inflater.inflate(R.layout.page_salas_s3_piez6, null);
                break;
            case 6:
                view = inflater.inflate(R.layout.page_salas_s3_piez7, null);
                break;
        }
        // With a null parent passed to inflate, the XML root's layout_ attributes are ignored, and
        // the view gets the container's default layout params when it is added here at child index
        // 0.
        container.addView(view, 0);
        return view;
    }
}
