/*
 * Feeds a ViewPager three image pages built from the page_image layout, with positions 0, 1 and 2
 * showing er6_1, er6_2 and er6_3. instantiateItem inflates and attaches each page and returns it
 * as the key that isViewFromObject compares and destroyItem removes.
 */
package milario.museocastillo.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import milario.museocastillo.R;
import milario.museocastillo.widgets.MilarioImageView;

public class ExpoReja4PageAdapter extends PagerAdapter {


    @Override
    public int getCount() {

        return 3;

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        // The key is the inflated root cast to ViewGroup, so the page_image root must be a
        // ViewGroup for removal to succeed.
        container.removeView((ViewGroup) view);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        Context context = container.getContext();
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View v = inflater.inflate(R.layout.page_image, null);

        switch (position) {

            case 0:
                MilarioImageView photo1 = (MilarioImageView) v.findViewById(
                        R.id.image);
                photo1.setImageResource(R.drawable.er6_1);
                break;

            case 1:
                MilarioImageView photo2 = (MilarioImageView) v.findViewById(
                        R.id.image);
                photo2.setImageResource(R.drawable.er6_2);
                break;

            case 2:
                MilarioImageView photo3 = (MilarioImageView) v.findViewById(
                        R.id.image);
                photo3.setImageResource(R.drawable.er6_3);
                break;

        }

        // The pager only keeps the returned key, so the adapter must add the view to the container
        // itself before returning it.
        container.addView(v, 0);

        return v;
    }

}
