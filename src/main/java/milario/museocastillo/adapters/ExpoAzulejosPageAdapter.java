/*
 * Feeds a five-page image pager whose captions describe decorative tile designs. Each page
 * inflates the shared page_image layout, makes its imageFoot caption visible, sets drawable
 * ea(n+1) for position n on the MilarioImageView and writes the matching caption. instantiateItem
 * attaches the page and returns it as the key that isViewFromObject matches by identity, and
 * destroyItem removes that same view.
 */
package milario.museocastillo.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import milario.museocastillo.R;
import milario.museocastillo.widgets.MilarioImageView;

public class ExpoAzulejosPageAdapter extends PagerAdapter {
    /**
     * Five pages, matching cases 0 to 4 of the switch. A position with no case would show an empty
     * caption.
     */
    @Override public int getCount() { return 5; }

    @Override 
    public boolean isViewFromObject(View view, Object o) {
        // The page key is the view returned by instantiateItem, so reference equality is enough.
        return view == o;
    }

    @Override 
    public void destroyItem(ViewGroup container, int position, Object object) { 
        container.removeView((ViewGroup) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater =
            (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the container supplies default layout parameters when
        // addView attaches it.
        View scroll = inflater.inflate(R.layout.page_image, null);
        scroll.findViewById(R.id.imageFoot).setVisibility(View.VISIBLE);
        
        String pieDeImagen = "";
        switch (position) {
            case 0: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.ea1); 
                pieDeImagen = "Diseño decorativo: paisajes";
                break;
            case 1: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.ea2); 
                pieDeImagen = "Diseño decorativo: personajes";
                break;
            case 2: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.ea3);
                pieDeImagen = "Diseño decorativo: animales";
                break;
            case 3: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.ea4);
                pieDeImagen = "Diseño decorativo: flores";
                break;
            case 4: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.ea5);
                pieDeImagen = "Diseño decorativo: escenas de cacería";
                break;
        }

        // Added at child index 0. The same view is then captioned and returned as the key.
        container.addView(scroll, 0);

        ((TextView) scroll.findViewById(R.id.imageFoot)).setText(pieDeImagen);

        return scroll;
   }
}
