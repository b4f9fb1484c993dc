/*
 * Feeds a 15-page image pager whose captions show a convent building, excavation work and the
 * objects and wall decoration found there. For position n, each page inflates the shared
 * page_image layout, reveals its imageFoot caption, sets drawable eh(n+1) on the MilarioImageView
 * and fills in that position's caption. instantiateItem adds the page and returns it as the key
 * matched by identity in isViewFromObject, and destroyItem removes it again.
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

public class ExpoHallazgosPageAdapter extends PagerAdapter {
    /**
     * Equals the switch cases 0 to 14. Position n maps to drawable eh(n+1), so the last page, 14,
     * shows eh15.
     */
    @Override public int getCount() { return 15; }

    @Override 
    public boolean isViewFromObject(View view, Object o) {
        // Keys are the views returned by instantiateItem, so identity comparison is enough.
        return view == o;
    }

    @Override 
    public void destroyItem(ViewGroup container, int position, Object object) { 
        // The cast requires the page_image root to be a ViewGroup, or ClassCastException is
        // thrown.
        container.removeView((ViewGroup) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater =
            (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent and attached below, so the container supplies the layout
        // parameters.
        View scroll = inflater.inflate(R.layout.page_image, null);
        scroll.findViewById(R.id.imageFoot).setVisibility(View.VISIBLE);
        
        // Left empty only if no case matches the position.
        String pieDeImagen = "";
        switch (position) {
            case 0: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.eh1); 
                pieDeImagen = "Fachada del convento en 1928";
                break;
            case 1: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.eh2); 
                pieDeImagen = "Torre de la iglesia en 1928";
                break;
            case 2: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.eh3);
                pieDeImagen = "Labores de excavación en la Capilla (sector 9)";
                break;
            case 3: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.eh4);
                pieDeImagen = "Labores de excavación";
                break;
            // Cases 3 and 4 share a caption over the distinct images eh4 and eh5.
            case 4: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.eh5);
                pieDeImagen = "Labores de excavación";
                break;
            case 5: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.eh6);
                pieDeImagen = "Proceso de trabajo con evidencias";
                break;
            case 6: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.eh7);
                pieDeImagen = "Conjunto de mayólicas europeas";
                break;
            case 7: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.eh8);
                pieDeImagen = "Conjunto de mayólicas mexicanas";
                break;
            case 8: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.eh9);
                pieDeImagen = "Medallas religiosas";
                break;
            case 9: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.eh10);
                pieDeImagen = "Crucifijos";
                break;
            case 10: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.eh11);
                pieDeImagen = "Infiernillo de carburo antes y después de la restauración";
                break;
            case 11: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.eh12);
                pieDeImagen = "Riqueza pictórica en la pared de la galería divisoria de la capilla-huerta";
                break;
            case 12: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.eh13);
                pieDeImagen = "Hallazgo de cruces de túmulo con elementos simbólicos";
                break;
            case 13: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.eh14);
                pieDeImagen = "Galería del primer claustro";
                break;
            case 14: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.eh15);
                pieDeImagen = "Detalle de querubín. Vano en galería divisoria de la capilla-huerta";
                break;
        }

        // Added at child index 0, then captioned and returned as the page key.
        container.addView(scroll, 0);

        ((TextView) scroll.findViewById(R.id.imageFoot)).setText(pieDeImagen);

        return scroll;
   }
}
