/*
 * Gives a ViewPager two pages built from page_image, showing er3_1 at position 0 and er3_2 at
 * position 1, with each page view acting as its own key for identity checks and removal.
 */
package milario.museocastillo.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import milario.museocastillo.R;
import milario.museocastillo.widgets.MilarioImageView;

public class ExpoReja9PageAdapter extends PagerAdapter {


    @Override
    public int getCount() {

        return 2;

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        container.removeView((ViewGroup) view);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        Context context = container.getContext();
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // No parent is given, so the layout root comes back detached and is attached later by
        // addView.
        View v = inflater.inflate(R.layout.page_image, null);

        switch (position) {

            case 0:
                MilarioImageView photo1 = (MilarioImageView) v.findViewById(
                        R.id.image);
                photo1.setImageResource(R.drawable.er3_1);
                break;

            case 1:
                MilarioImageView photo2 = (MilarioImageView) v.findViewById(
                        R.id.image);
                photo2.setImageResource(R.drawable.er3_2);
                break;

        }

        container.addView(v, 0);

        // The returned view is the key the pager passes back to isViewFromObject and destroyItem.
        return v;
    }

}
