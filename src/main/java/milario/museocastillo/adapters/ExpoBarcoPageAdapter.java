/*
 * Feeds a 22-page image pager whose captions follow the building, opening and sailing of a ship
 * installation. For position n, each page inflates the shared page_image layout, makes the
 * imageFoot caption visible, puts drawable eb(n+1) into the MilarioImageView and sets that
 * position's caption. instantiateItem attaches the page and returns it as the key that
 * isViewFromObject matches by identity, and destroyItem removes that same view when the pager
 * discards the page.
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

public class ExpoBarcoPageAdapter extends PagerAdapter {
    /**
     * Matches cases 0 to 21 of the switch. Position n maps to drawable eb(n+1), so the last page,
     * 21, shows eb22.
     */
    @Override public int getCount() { return 22; }

    @Override 
    public boolean isViewFromObject(View view, Object o) {
        // Pages are keyed by the view returned from instantiateItem, so reference equality is
        // enough.
        return view == o;
    }

    @Override 
    public void destroyItem(ViewGroup container, int position, Object object) { 
        // The cast requires the root of page_image to be a ViewGroup, or ClassCastException is
        // thrown.
        container.removeView((ViewGroup) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater =
            (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the root's layout attributes are ignored and the
        // container supplies default layout parameters on addView.
        View scroll = inflater.inflate(R.layout.page_image, null);
        // The caption view is made visible on every page before its text is set.
        scroll.findViewById(R.id.imageFoot).setVisibility(View.VISIBLE);
        
        // Holds the caption chosen below; it stays empty only when no case matches the position.
        String pieDeImagen = "";
        switch (position) {
            case 0: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.eb1); 
                pieDeImagen = "Colocación de la popa del barco";
                break;
            case 1: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.eb2); 
                pieDeImagen = "Alumnos de la escuela taller y montadores de los artistas";
                break;
            case 2: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.eb3);
                pieDeImagen = "Cortando las maderas para la estructura";
                break;
            case 3: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.eb4);
                pieDeImagen = "Trabajo en el interior de la nave";
                break;
            case 4: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.eb5);
                pieDeImagen = "Vista general del Barco de la Tolerancia";
                break;
            case 5: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.eb6);
                pieDeImagen = "El barco en construcción";
                break;
            case 6: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.eb7);
                pieDeImagen = "El mástil en su lugar";
                break;
            case 7: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.eb8);
                pieDeImagen = "Detalle del mástil";
                break;
            case 8: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.eb9);
                pieDeImagen = "Colocación del forro exterior";
                break;
            case 9: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.eb10);
                pieDeImagen = "La embarcación lista para recibir el velamen";
                break;
            case 10: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.eb11);
                pieDeImagen = "Armando el velamen";
                break;
            // Cases 10 through 13 share one caption over four different images, so the caption
            // alone does not identify the page.
            case 11: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.eb12);
                pieDeImagen = "Armando el velamen";
                break;
            case 12: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.eb13);
                pieDeImagen = "Armando el velamen";
                break;
            case 13: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.eb14);
                pieDeImagen = "Armando el velamen";
                break;
            case 14: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.eb15);
                pieDeImagen = "Colocación del velamen";
                break;
            case 15: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.eb16);
                pieDeImagen = "Día de la inauguración";
                break;
            case 16: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.eb17);
                pieDeImagen = "La artista Emilia Kabakov inaugura la obra";
                break;
            case 17: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.eb18);
                pieDeImagen = "Velas desplegadas con los mensajes";
                break;
            // Cases 17 and 18 likewise repeat a caption over the distinct drawables eb18 and eb19.
            case 18: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.eb19);
                pieDeImagen = "Velas desplegadas con los mensajes";
                break;
            case 19: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.eb20);
                pieDeImagen = "Interior de la embarcación";
                break;
            case 20: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.eb21);
                pieDeImagen = "Los creadores de los mensajes";
                break;
            case 21: 
                ((MilarioImageView) scroll.findViewById(R.id.image)).setImageResource(R.drawable.eb22);
                pieDeImagen = "El barco navega";
                break;
        }

        // Added at child index 0. The same view is captioned afterwards and returned, so the pager
        // can match it through isViewFromObject.
        container.addView(scroll, 0);

        ((TextView) scroll.findViewById(R.id.imageFoot)).setText(pieDeImagen);

        return scroll;
   }
}
