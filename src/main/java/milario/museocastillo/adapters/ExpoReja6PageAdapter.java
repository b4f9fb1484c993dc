/*
 * Backs a two-page ViewPager that shows er8_1 and then er8_2 in the image view of a freshly
 * inflated page_image layout. Each page is attached on creation and detached by destroyItem using
 * the same view object.
 */
package milario.museocastillo.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import milario.museocastillo.R;
import milario.museocastillo.widgets.MilarioImageView;

public class ExpoReja6PageAdapter extends PagerAdapter {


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

        // Passing null as the parent skips attachment here, and the view is only added to the
        // container at the end.
        View v = inflater.inflate(R.layout.page_image, null);

        switch (position) {

            case 0:
                // The view found by R.id.image must be a MilarioImageView, or this cast throws.
                MilarioImageView photo1 = (MilarioImageView) v.findViewById(
                        R.id.image);
                photo1.setImageResource(R.drawable.er8_1);
                break;

            case 1:
                MilarioImageView photo2 = (MilarioImageView) v.findViewById(
                        R.id.image);
                photo2.setImageResource(R.drawable.er8_2);
                break;

        }

        container.addView(v, 0);

        return v;
    }

}
