/*
 * Pages through thirty fixed images in a ViewPager, each page a new page_image inflation whose
 * ImageView gets a drawable picked by position. Positions 0 to 19 map to gal1 through gal20,
 * positions 20 to 27 to eight sala drawables, and positions 28 and 29 to salaa1a and salaa1b. The
 * page view returned from instantiateItem is the key matched by identity in isViewFromObject and
 * removed in destroyItem.
 */
package milario.museocastillo.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import milario.museocastillo.R;

public class GalleryPageAdapter extends PagerAdapter {


    @Override
    public int getCount() {

        // Must equal the number of switch cases, 30, so positions run from 0 to 29.
        return 30;

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The keys are the page views themselves, so a reference comparison is enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        // The key is cast to ViewGroup, which requires the page_image root to be a ViewGroup; this
        // removes the view that instantiateItem added.
        container.removeView((ViewGroup) view);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        Context context = container.getContext();
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated with no parent, so the view is not attached yet and the root layout parameters
        // from the XML are not applied; addView below attaches it.
        View v = inflater.inflate(R.layout.page_image, null);

        // Each case looks up R.id.image in the new page and sets one drawable. There is no
        // default, so a position outside 0 to 29 leaves the image as the layout defines it.
        switch (position) {

            case 0:
                // The cast is to plain ImageView, so any ImageView or subclass at R.id.image is
                // accepted.
                ImageView photo1 = (ImageView) v.findViewById(
                        R.id.image);
                // For the first twenty positions the drawable number is the position plus one:
                // position 0 gives gal1 and position 19 gives gal20.
                photo1.setImageResource(R.drawable.gal1);
                break;

            case 1:
                ImageView photo2 = (ImageView) v.findViewById(
                        R.id.image);
                photo2.setImageResource(R.drawable.gal2);
                break;

            case 2:
                ImageView photo3 = (ImageView) v.findViewById(
                        R.id.image);
                photo3.setImageResource(R.drawable.gal3);
                break;

            case 3:
                ImageView photo4 = (ImageView) v.findViewById(
                        R.id.image);
                photo4.setImageResource(R.drawable.gal4);
                break;

            case 4:
                ImageView photo5 = (ImageView) v.findViewById(
                        R.id.image);
                photo5.setImageResource(R.drawable.gal5);
                break;

            case 5:
                ImageView photo6 = (ImageView) v.findViewById(
                        R.id.image);
                photo6.setImageResource(R.drawable.gal6);
                break;
            case 6:
                ImageView photo7 = (ImageView) v.findViewById(
                        R.id.image);
                photo7.setImageResource(R.drawable.gal7);
                break;

            case 7:
                ImageView photo8 = (ImageView) v.findViewById(
                        R.id.image);
                // Position 7 traces here and shows gal8.
                photo8.setImageResource(R.drawable.gal8);
                break;

            case 8:
                ImageView photo9 = (ImageView) v.findViewById(
                        R.id.image);
                photo9.setImageResource(R.drawable.gal9);
                break;

            case 9:
                ImageView photo10 = (ImageView) v.findViewById(
                        R.id.image);
                photo10.setImageResource(R.drawable.gal10);
                break;

            case 10:
                ImageView photo11 = (ImageView) v.findViewById(
                        R.id.image);
                photo11.setImageResource(R.drawable.gal11);
                break;

            case 11:
                ImageView photo12 = (ImageView) v.findViewById(
                        R.id.image);
                photo12.setImageResource(R.drawable.gal12);
                break;

            case 12:
                ImageView photo13 = (ImageView) v.findViewById(
                        R.id.image);
                photo13.setImageResource(R.drawable.gal13);
                break;

            case 13:
                ImageView photo14 = (ImageView) v.findViewById(
                        R.id.image);
                photo14.setImageResource(R.drawable.gal14);
                break;

            case 14:
                ImageView photo15 = (ImageView) v.findViewById(
                        R.id.image);
                photo15.setImageResource(R.drawable.gal15);
                break;

            case 15:
                ImageView photo16 = (ImageView) v.findViewById(
                        R.id.image);
                photo16.setImageResource(R.drawable.gal16);
                break;

            case 16:
                ImageView photo17 = (ImageView) v.findViewById(
                        R.id.image);
                photo17.setImageResource(R.drawable.gal17);
                break;

            case 17:
                ImageView photo18 = (ImageView) v.findViewById(
                        R.id.image);
                photo18.setImageResource(R.drawable.gal18);
                break;

            case 18:
                ImageView photo19 = (ImageView) v.findViewById(
                        R.id.image);
                photo19.setImageResource(R.drawable.gal19);
                break;

            case 19:
                ImageView photo20 = (ImageView) v.findViewById(
                        R.id.image);
                photo20.setImageResource(R.drawable.gal20);
                break;


            // From position 20 the names no longer follow a numeric pattern; positions 20 to 27
            // each name a specific sala drawable and must be edited one by one.
            case 20:
                ImageView photo21 = (ImageView) v.findViewById(
                        R.id.image);
                photo21.setImageResource(R.drawable.sala1a);
                break;

            case 21:
                ImageView photo22 = (ImageView) v.findViewById(
                        R.id.image);
                photo22.setImageResource(R.drawable.sala2b);
                break;

            case 22:
                ImageView photo23 = (ImageView) v.findViewById(
                        R.id.image);
                photo23.setImageResource(R.drawable.sala3f);
                break;

            case 23:
                ImageView photo24 = (ImageView) v.findViewById(
                        R.id.image);
                photo24.setImageResource(R.drawable.sala5b);
                break;

            case 24:
                ImageView photo25 = (ImageView) v.findViewById(
                        R.id.image);
                photo25.setImageResource(R.drawable.sala5c);
                break;

            case 25:
                ImageView photo26 = (ImageView) v.findViewById(
                        R.id.image);
                photo26.setImageResource(R.drawable.sala8a);
                break;

            case 26:
                ImageView photo27 = (ImageView) v.findViewById(
                        R.id.image);
                photo27.setImageResource(R.drawable.sala8d);
                break;

            case 27:
                ImageView photo28 = (ImageView) v.findViewById(
                        R.id.image);
                photo28.setImageResource(R.drawable.sala10e);
                break;


            // The final two positions, 28 and 29, take salaa1a and salaa1b; adding a page means
            // adding a case here and raising getCount.
            case 28:
                ImageView photo29 = (ImageView) v.findViewById(
                        R.id.image);
                photo29.setImageResource(R.drawable.salaa1a);
                break;

            case 29:
                ImageView photo30 = (ImageView) v.findViewById(
                        R.id.image);
                photo30.setImageResource(R.drawable.salaa1b);
                break;

        }

        // The adapter must attach the page itself, since the pager only stores the returned key.
        container.addView(v, 0);

        // This view is the key later passed to isViewFromObject and destroyItem.
        return v;
    }

}
