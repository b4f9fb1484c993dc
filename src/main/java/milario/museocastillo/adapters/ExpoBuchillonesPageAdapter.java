/*
 * Feeds a 19-page image pager whose captions run from an archaeological site and its excavation
 * through recovered objects to their display in an exhibition. Each page inflates the shared
 * page_image layout, shows its imageFoot caption, puts drawable ebu(n+1) for position n into the
 * MilarioImageView and writes that position's caption. instantiateItem attaches the page and
 * returns the view as its key, isViewFromObject compares by identity, and destroyItem detaches the
 * same view.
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

public class ExpoBuchillonesPageAdapter extends PagerAdapter {
    /**
     * Equals the number of switch cases, 0 to 18. Position n shows drawable ebu(n+1), so page 18
     * shows ebu19.
     */
    @Override public int getCount() { return 19; }

    @Override 
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the inflated view itself as the key, so identity comparison is
        // enough.
        return view == o;
    }

    @Override 
    public void destroyItem(ViewGroup container, int position, Object object) { 
        // Removes the view that instantiateItem added. The cast requires the page_image root to be
        // a ViewGroup.
        container.removeView((ViewGroup) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater =
            (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // No parent is given at inflation; the view is attached to the container later, by
        // addView.
        View scroll = inflater.inflate(R.layout.page_image, null);
        // The caption view is forced visible before its text is chosen.
        scroll.findViewById(R.id.imageFoot).setVisibility(View.VISIBLE);
        
        // Stays empty unless a case below matches the position.
        String pieDeImagen = "";
        switch (position) {
            case 0: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.ebu1); 
                pieDeImagen = "Punta Alegre, municipio Chambas, Ciego de Ávila";
                break;
            case 1: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.ebu2); 
                pieDeImagen = "Sitio arqueológico Los Buchillones";
                break;
            case 2: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.ebu3);
                pieDeImagen = "Dique para desecar la zona de excavar";
                break;
            case 3: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.ebu4);
                pieDeImagen = "Excavación arqueológica";
                break;
            case 4: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.ebu5);
                pieDeImagen = "Ídolo antropomorfo confeccionado en ébano";
                break;
            case 5: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.ebu6);
                pieDeImagen = "Dujo o asiento ceremonial";
                break;
            case 6: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.ebu7);
                pieDeImagen = "Vasija con asas decoradas";
                break;
            case 7: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.ebu8);
                pieDeImagen = "Olla de barro cocido";
                break;
            case 8: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.ebu9);
                pieDeImagen = "Ídolo y colgante de cuarzo";
                break;
            case 9: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.ebu10);
                pieDeImagen = "Hacha petaloide enmangada";
                break;
            case 10: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.ebu11);
                pieDeImagen = "Objeto de uso no precisado";
                break;
            case 11: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.ebu12);
                pieDeImagen = "Espátula vómica";
                break;
            case 12: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.ebu13);
                pieDeImagen = "Caratona";
                break;
            case 13: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.ebu14);
                pieDeImagen = "Dujo";
                break;
            case 14: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.ebu15);
                pieDeImagen = "Proceso de montaje museográfico";
                break;
            // Cases 14 and 15 use the same caption over different images, ebu15 and ebu16.
            case 15: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.ebu16);
                pieDeImagen = "Proceso de montaje museográfico";
                break;
            case 16: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.ebu17);
                pieDeImagen = "Exposición en la sala de muestras transitorias";
                break;
            // Cases 16 and 17 also share a caption, over ebu17 and ebu18.
            case 17: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.ebu18);
                pieDeImagen = "Exposición en la sala de muestras transitorias";
                break;
            case 18: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.ebu19);
                pieDeImagen = "Plano general de la muestra";
                break;
        }

        // Inserted at child index 0, then captioned; the returned view is the key matched by
        // isViewFromObject.
        container.addView(scroll, 0);

        ((TextView) scroll.findViewById(R.id.imageFoot)).setText(pieDeImagen);

        return scroll;
   }
}
