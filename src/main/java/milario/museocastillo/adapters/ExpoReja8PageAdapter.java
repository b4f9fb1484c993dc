/*
 * Drives a three-page ViewPager whose pages show er11_1, er11_2 and er11_3. Each call to
 * instantiateItem inflates a new page_image view, sets its image by position, attaches it and
 * returns it as the page key.
 */
package milario.museocastillo.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import milario.museocastillo.R;
import milario.museocastillo.widgets.MilarioImageView;

public class ExpoReja8PageAdapter extends PagerAdapter {


    @Override
    public int getCount() {

        return 3;

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // True only for the exact view returned by instantiateItem.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        // Called for pages the pager drops; it removes the same view that instantiateItem added,
        // cast to ViewGroup.
        container.removeView((ViewGroup) view);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        Context context = container.getContext();
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View v = inflater.inflate(R.layout.page_image, null);

        // Position 1, for example, reaches the second case and loads er11_2.
        switch (position) {

            case 0:
                MilarioImageView photo1 = (MilarioImageView) v.findViewById(
                        R.id.image);
                photo1.setImageResource(R.drawable.er11_1);
                break;

            case 1:
                MilarioImageView photo2 = (MilarioImageView) v.findViewById(
                        R.id.image);
                photo2.setImageResource(R.drawable.er11_2);
                break;

            case 2:
                MilarioImageView photo3 = (MilarioImageView) v.findViewById(
                        R.id.image);
                photo3.setImageResource(R.drawable.er11_3);
                break;

        }

        container.addView(v, 0);

        return v;
    }

}
