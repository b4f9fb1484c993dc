/*
 * Fills a fifteen-page ViewPager with hist_1935 drawables, one per page, each page a fresh
 * page_image inflation attached in instantiateItem and detached in destroyItem. Positions 0 to 8
 * show img1 through img9 and positions 9 to 14 show img11 through img16. The drawable number is
 * therefore position plus one for the first nine pages and position plus two after that. The
 * returned page view is the key matched by identity.
 */
package milario.museocastillo.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import milario.museocastillo.R;
import milario.museocastillo.widgets.MilarioImageView;

public class Historia1935PageAdapter extends PagerAdapter {


    @Override
    public int getCount() {

        // Fifteen pages means positions 0 to 14, one for each case in the switch.
        return 15;

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity holds because instantiateItem returns the page view as its key.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        // The cast assumes the page_image root is a ViewGroup; this undoes the addView done on
        // creation.
        container.removeView((ViewGroup) view);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        Context context = container.getContext();
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // No parent is passed, so the view stays detached until addView below.
        View v = inflater.inflate(R.layout.page_image, null);

        switch (position) {

            case 0:
                MilarioImageView photo1 = (MilarioImageView) v.findViewById(
                        R.id.image);
                // Position 0 loads img1; up to position 8 the number is position plus one.
                photo1.setImageResource(R.drawable.hist_1935_img1);


                break;

            case 1:

                MilarioImageView photo2 = (MilarioImageView) v.findViewById(
                        R.id.image);
                photo2.setImageResource(R.drawable.hist_1935_img2);


                break;

            case 2:

                MilarioImageView photo3 = (MilarioImageView) v.findViewById(
                        R.id.image);
                photo3.setImageResource(R.drawable.hist_1935_img3);


                break;

            case 3:

                MilarioImageView photo4 = (MilarioImageView) v.findViewById(
                        R.id.image);
                photo4.setImageResource(R.drawable.hist_1935_img4);


                break;
            case 4:

                MilarioImageView photo5 = (MilarioImageView) v.findViewById(
                        R.id.image);
                photo5.setImageResource(R.drawable.hist_1935_img5);


                break;

            case 5:

                MilarioImageView photo6 = (MilarioImageView) v.findViewById(
                        R.id.image);
                photo6.setImageResource(R.drawable.hist_1935_img6);


                break;

            case 6:

                MilarioImageView photo7 = (MilarioImageView) v.findViewById(
                        R.id.image);
                photo7.setImageResource(R.drawable.hist_1935_img7);


                break;

            case 7:

                MilarioImageView photo8 = (MilarioImageView) v.findViewById(
                        R.id.image);
                photo8.setImageResource(R.drawable.hist_1935_img8);


                break;

            case 8:

                MilarioImageView photo9 = (MilarioImageView) v.findViewById(
                        R.id.image);
                // Position 8 is the last page where the number is position plus one, loading img9.
                photo9.setImageResource(R.drawable.hist_1935_img9);


                break;
            case 9:

                MilarioImageView photo10 = (MilarioImageView) v.findViewById(
                        R.id.image);
                // From here the number is position plus two: position 9 loads img11.
                photo10.setImageResource(R.drawable.hist_1935_img11);


                break;
            case 10:

                MilarioImageView photo11 = (MilarioImageView) v.findViewById(
                        R.id.image);
                photo11.setImageResource(R.drawable.hist_1935_img12);


                break;
            case 11:

                MilarioImageView photo12 = (MilarioImageView) v.findViewById(
                        R.id.image);
                photo12.setImageResource(R.drawable.hist_1935_img13);


                break;
            case 12:

                MilarioImageView photo13 = (MilarioImageView) v.findViewById(
                        R.id.image);
                photo13.setImageResource(R.drawable.hist_1935_img14);


                break;
            case 13:

                MilarioImageView photo14 = (MilarioImageView) v.findViewById(
                        R.id.image);
                photo14.setImageResource(R.drawable.hist_1935_img15);


                break;
            case 14:

                MilarioImageView photo15 = (MilarioImageView) v.findViewById(
                        R.id.image);
                // The last page, position 14, loads img16; a new page needs a case here and a
                // higher getCount.
                photo15.setImageResource(R.drawable.hist_1935_img16);


                break;
        }

        // The adapter attaches the page itself, since the pager keeps only the returned object.
        container.addView(v, 0);

        return v;
    }

}
