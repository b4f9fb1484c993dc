/*
 * Provides two pager pages, each an inflated page_image layout whose image view is set to er5_1 or
 * er5_2 by position, with the page view doubling as its own key for lookup and removal.
 */
package milario.museocastillo.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import milario.museocastillo.R;
import milario.museocastillo.widgets.MilarioImageView;

public class ExpoReja5PageAdapter extends PagerAdapter {


    @Override
    public int getCount() {

        // With a count of 2 the pager asks only for positions 0 and 1, the two cases handled
        // below.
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

        View v = inflater.inflate(R.layout.page_image, null);

        // A position other than 0 or 1 matches no case, so that page would keep whatever image the
        // layout gives it.
        switch (position) {

            case 0:
                MilarioImageView photo1 = (MilarioImageView) v.findViewById(
                        R.id.image);
                photo1.setImageResource(R.drawable.er5_1);
                break;

            case 1:
                MilarioImageView photo2 = (MilarioImageView) v.findViewById(
                        R.id.image);
                photo2.setImageResource(R.drawable.er5_2);
                break;

        }

        container.addView(v, 0);

        return v;
    }

}
