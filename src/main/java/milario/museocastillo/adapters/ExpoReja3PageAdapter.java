/*
 * Supplies a ViewPager with three pages. Each page is a fresh inflation of page_image whose image
 * view shows one of the er7 drawables, chosen by page position. Pages are created in
 * instantiateItem and removed in destroyItem, and the returned view itself serves as the page key.
 */
package milario.museocastillo.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import milario.museocastillo.R;
import milario.museocastillo.widgets.MilarioImageView;

public class ExpoReja3PageAdapter extends PagerAdapter {


    @Override
    public int getCount() {

        // Fixes the page range at 0 to 2, which keeps instantiateItem inside its three switch
        // cases.
        return 3;

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The identity test works because instantiateItem returns the page view itself as its key.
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

        // The layout is inflated without a parent, so nothing is attached yet; the addView call
        // below attaches it.
        View v = inflater.inflate(R.layout.page_image, null);

        switch (position) {

            case 0:
                MilarioImageView photo1 = (MilarioImageView) v.findViewById(
                        R.id.image);
                photo1.setImageResource(R.drawable.er7_1);
                break;

            case 1:
                MilarioImageView photo2 = (MilarioImageView) v.findViewById(
                        R.id.image);
                photo2.setImageResource(R.drawable.er7_2);
                break;

            case 2:
                MilarioImageView photo3 = (MilarioImageView) v.findViewById(
                        R.id.image);
                photo3.setImageResource(R.drawable.er7_3);
                break;

        }

        container.addView(v, 0);

        return v;
    }

}
