/*
 * Shows nine images in a ViewPager, hist_1841_img1 through hist_1841_img9, one per page. Each call
 * to instantiateItem inflates a new page_image view, sets its image view by position, adds it to
 * the container and returns it. That view is the key isViewFromObject compares by reference and
 * destroyItem removes.
 */
package milario.museocastillo.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import milario.museocastillo.R;
import milario.museocastillo.widgets.MilarioImageView;

public class Historia1841PageAdapter extends PagerAdapter {


    @Override
    public int getCount() {

        // Nine pages means positions 0 to 8, matching the nine cases; changing one without the
        // other leaves pages unset or unreachable.
        return 9;

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        // Removes the view added in instantiateItem; the cast needs the page_image root to be a
        // ViewGroup.
        container.removeView((ViewGroup) view);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        Context context = container.getContext();
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated with a null parent, so the view is returned unattached.
        View v = inflater.inflate(R.layout.page_image, null);

        // Every case follows position plus one: position 0 loads img1 and position 8 loads img9. A
        // position with no case keeps the layout's own image.
        switch (position) {

            case 0:
                MilarioImageView photo1 = (MilarioImageView) v.findViewById(
                        R.id.image);
                photo1.setImageResource(R.drawable.hist_1841_img1);


                break;

            case 1:

                MilarioImageView photo2 = (MilarioImageView) v.findViewById(
                        R.id.image);
                photo2.setImageResource(R.drawable.hist_1841_img2);


                break;

            case 2:

                MilarioImageView photo3 = (MilarioImageView) v.findViewById(
                        R.id.image);
                photo3.setImageResource(R.drawable.hist_1841_img3);


                break;

            case 3:

                MilarioImageView photo4 = (MilarioImageView) v.findViewById(
                        R.id.image);
                photo4.setImageResource(R.drawable.hist_1841_img4);


                break;
            // Position 4 lands here and shows hist_1841_img5.
            case 4:

                MilarioImageView photo5 = (MilarioImageView) v.findViewById(
                        R.id.image);
                photo5.setImageResource(R.drawable.hist_1841_img5);


                break;

            case 5:

                MilarioImageView photo6 = (MilarioImageView) v.findViewById(
                        R.id.image);
                photo6.setImageResource(R.drawable.hist_1841_img6);


                break;

            case 6:

                MilarioImageView photo7 = (MilarioImageView) v.findViewById(
                        R.id.image);
                photo7.setImageResource(R.drawable.hist_1841_img7);


                break;

            case 7:

                MilarioImageView photo8 = (MilarioImageView) v.findViewById(
                        R.id.image);
                photo8.setImageResource(R.drawable.hist_1841_img8);


                break;

            case 8:

                MilarioImageView photo9 = (MilarioImageView) v.findViewById(
                        R.id.image);
                photo9.setImageResource(R.drawable.hist_1841_img9);


                break;
        }

        // The adapter attaches the page itself, since the pager keeps only the returned object.
        container.addView(v, 0);

        // The returned view is the page key.
        return v;
    }

}
