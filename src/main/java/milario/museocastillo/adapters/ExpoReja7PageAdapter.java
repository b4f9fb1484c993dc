/*
 * Serves two image pages, er9_1 and er9_2, to a ViewPager. instantiateItem builds each page from
 * page_image and adds it to the container, and the returned view is the key later matched by
 * identity and removed.
 */
package milario.museocastillo.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import milario.museocastillo.R;
import milario.museocastillo.widgets.MilarioImageView;

public class ExpoReja7PageAdapter extends PagerAdapter {


    @Override
    public int getCount() {

        // Count and switch must change together: raising this above 2 yields pages with no image
        // set, since only cases 0 and 1 exist.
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

        switch (position) {

            case 0:
                MilarioImageView photo1 = (MilarioImageView) v.findViewById(
                        R.id.image);
                photo1.setImageResource(R.drawable.er9_1);
                break;

            case 1:
                MilarioImageView photo2 = (MilarioImageView) v.findViewById(
                        R.id.image);
                photo2.setImageResource(R.drawable.er9_2);
                break;



        }

        // Index 0 places the page first among the container's children.
        container.addView(v, 0);

        return v;
    }

}
