/*
 * Supplies three ViewPager pages showing hist_1567_img1, img2 and img3 in order. Each is inflated
 * from page_image, attached in instantiateItem and returned as its own key for identity matching
 * and removal.
 */
package milario.museocastillo.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import milario.museocastillo.R;
import milario.museocastillo.widgets.MilarioImageView;

public class Historia1567PageAdapter extends PagerAdapter {


    @Override
    public int getCount() {

        // Limits positions to 0, 1 and 2, the three cases in the switch.
        return 3;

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

        // The view is created detached, with no parent, and joins the container only at addView
        // below.
        View v = inflater.inflate(R.layout.page_image, null);

        // The drawable number is the position plus one, so position 2 loads hist_1567_img3.
        switch (position) {

            case 0:
                MilarioImageView photo1 = (MilarioImageView) v.findViewById(
                        R.id.image);
                photo1.setImageResource(R.drawable.hist_1567_img1);


                break;

            case 1:

                MilarioImageView photo2 = (MilarioImageView) v.findViewById(
                        R.id.image);
                photo2.setImageResource(R.drawable.hist_1567_img2);


                break;

            case 2:

                MilarioImageView photo3 = (MilarioImageView) v.findViewById(
                        R.id.image);
                photo3.setImageResource(R.drawable.hist_1567_img3);


                break;
        }

        // Added at child index 0; the pager keeps only the returned view as the page key.
        container.addView(v, 0);

        return v;
    }

}
