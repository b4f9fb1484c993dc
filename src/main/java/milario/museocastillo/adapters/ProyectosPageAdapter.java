/*
 * Shows one page per exhibition in a ViewPager, each titled from a fixed list. Each page's trigger
 * views open GalleryDialog with that exhibition's piece set, and touching a trigger recolours its
 * text. instantiateItem inflates the layout for a position, attaches it to the container and tags
 * each trigger with an integer. One shared GalleryClick maps that tag to a gallery key, and one
 * shared GalleryPress gives the colour feedback. The page View itself is returned as the page key,
 * which isViewFromObject and destroyItem rely on.
 */
package milario.museocastillo.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import milario.museocastillo.R;
import milario.museocastillo.activities.GalleryDialog;

/**
 * Funcionamiento de las páginas de las exposiciones.
 */
public class ProyectosPageAdapter extends PagerAdapter {

    /**
     * The order fixes the page positions 0 to 8: getCount and getPageTitle read this array, and
     * the switch in instantiateItem must follow the same order. For example, index 5, "En rejas y
     * jardines", is the page with nine separate triggers.
     */
    private final String[] TITLES = {
            "Piet Hein",
            "Barco de la Tolerancia",
            "Buchillones",
            "El navegador",
            "Hallazgos arqueológicos",
            "En rejas y jardines",
            "Azulejos estilo Delft",
            "Encuentros de modelistas",
            "Superficies y profundidades"
    };

    private Context context;

    private WindowManager wm;

    /**
     * A single listener serves every page, so it can tell triggers apart only by the integer tag
     * each one carries.
     */
    private GalleryClick click;

    private GalleryPress press;

    /**
     * Constructor de la clase.
     * @param context Contexto de la aplicación.
     * @param wm Gestor de ventanas de Android.
     */
    public ProyectosPageAdapter(Context context, WindowManager wm) {
        this.context = context;
        this.wm = wm;
        // Both listeners are built once and shared by all pages. They hold the adapter and the
        // context through weak references and read them only when an event arrives.
        this.click = new GalleryClick(this);
        this.press = new GalleryPress(context);

    }

    // Título mostrado en cada pestaña.
    @Override
    public CharSequence getPageTitle(int position) {
        // The pager supplies positions below getCount, so the index stays within the nine titles.
        return TITLES[position];
    }

    // Cantidad de exposiciones.
    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated page View as its key object, so identity comparison
        // is enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast assumes the root of every page layout is a ViewGroup.
        container.removeView((ViewGroup) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = null;
        LayoutInflater inflater =
                (LayoutInflater) container.getContext()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Each case must match the TITLES index for the same position. A position outside 0 to 8
        // matches no layout.
        switch(position) {
            case 0:
                view = inflater.inflate(R.layout.page_expo_piet, null);
                break;
            case 1:
                view = inflater.inflate(R.layout.page_expo_barco, null);
                break;
            case 2:
                view = inflater.inflate(R.layout.page_expo_buchillones, null);
                break;
            case 3:
                view = inflater.inflate(R.layout.page_expo_navegador, null);
                break;
            case 4:
                view = inflater.inflate(R.layout.page_expo_hallazgos, null);
                break;
            case 5:
                view = inflater.inflate(R.layout.page_expo_reja, null);
                break;
            case 6:
                view = inflater.inflate(R.layout.page_expo_azulejos, null);
                break;
            case 7:
                view = inflater.inflate(R.layout.page_expo_modelista, null);
                break;
            case 8:
                view = inflater.inflate(R.layout.page_expo_superficies, null);
                break;
            default:
                break;
        }
        // PagerAdapter expects the page to be attached to the container before instantiateItem
        // returns it.
        container.addView(view, 0);

        // Añade un tag, un Listener cuando se pulsa y cuando se toca el View.
        if (position != 5) {
            // On every page except 5, a single seePieces view is tagged with the page position,
            // which is the number GalleryClick switches on. The null check lets a layout without
            // that view skip the wiring.
            View v = view.findViewById(R.id.seePieces);
            if (v != null) {
                v.setTag(position);
                v.setOnClickListener(click);
                v.setOnTouchListener(press);
            }
        } else {
            // Page 5 has nine triggers, tagged 10 to 18, which keeps them apart from the page
            // positions 0 to 8 in the same switch. For example, seePieces3 gets tag 12, which
            // GalleryClick maps to PIECES_EXPO_REJA_3.
            View v = view.findViewById(R.id.seePieces1);
            v.setTag(10);
            v.setOnClickListener(click);
            v.setOnTouchListener(press);

            v = view.findViewById(R.id.seePieces2);
            v.setTag(11);
            v.setOnClickListener(click);
            v.setOnTouchListener(press);

            v = view.findViewById(R.id.seePieces3);
            v.setTag(12);
            v.setOnClickListener(click);
            v.setOnTouchListener(press);

            v = view.findViewById(R.id.seePieces4);
            v.setTag(13);
            v.setOnClickListener(click);
            v.setOnTouchListener(press);

            v = view.findViewById(R.id.seePieces5);
            v.setTag(14);
            v.setOnClickListener(click);
            v.setOnTouchListener(press);

            v = view.findViewById(R.id.seePieces6);
            v.setTag(15);
            v.setOnClickListener(click);
            v.setOnTouchListener(press);

            v = view.findViewById(R.id.seePieces7);
            v.setTag(16);
            v.setOnClickListener(click);
            v.setOnTouchListener(press);

            v = view.findViewById(R.id.seePieces8);
            v.setTag(17);
            v.setOnClickListener(click);
            v.setOnTouchListener(press);

            v = view.findViewById(R.id.seePieces9);
            v.setTag(18);
            v.setOnClickListener(click);
            v.setOnTouchListener(press);
        }

        return view;
    }

    /**
     * Lanza la colección de piezas perteneciente a la exposición.
     */
    private static class GalleryClick implements View.OnClickListener {

        private final WeakReference<ProyectosPageAdapter> adapter;

        public GalleryClick(ProyectosPageAdapter adapter) {
            this.adapter = new WeakReference<>(adapter);
        }

        @Override
        public void onClick(View v) {
            // The dialog is started from the adapter's context. FLAG_ACTIVITY_NEW_TASK is set
            // because Android requires it when the starting context is not an Activity.
            Intent intent = new Intent(this.adapter.get().context, GalleryDialog.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The tag is unboxed from Integer. Cases 0 to 7 are page positions and 10 to 18 are
            // the page 5 triggers. Any other tag reaches default and starts the dialog without a
            // gallery extra.
            switch ((int) v.getTag()) {
                case 0: // Piet
                    intent.putExtra(GalleryDialog.GALLERY_TO_SHOW_KEY, GalleryDialog.PIECES_EXPO_PIET);
                    break;
                case 1: // Barco
                    intent.putExtra(GalleryDialog.GALLERY_TO_SHOW_KEY, GalleryDialog.PIECES_EXPO_BARCO);
                    break;
                case 2: // Buchillones
                    intent.putExtra(GalleryDialog.GALLERY_TO_SHOW_KEY, GalleryDialog.PIECES_EXPO_BUCHILLONES);
                    break;
                case 3: // Navegador
                    intent.putExtra(GalleryDialog.GALLERY_TO_SHOW_KEY, GalleryDialog.PIECES_EXPO_NAVEGADOR);
                    break;
                case 4: // Hallazgos
                    intent.putExtra(GalleryDialog.GALLERY_TO_SHOW_KEY, GalleryDialog.PIECES_EXPO_HALLAZGOS);
                    break;
                case 10: // Reja 1
                    intent.putExtra(GalleryDialog.GALLERY_TO_SHOW_KEY, GalleryDialog.PIECES_EXPO_REJA_1);
                    break;
                case 11: // Reja 2
                    intent.putExtra(GalleryDialog.GALLERY_TO_SHOW_KEY, GalleryDialog.PIECES_EXPO_REJA_2);
                    break;
                case 12: // Reja 3
                    intent.putExtra(GalleryDialog.GALLERY_TO_SHOW_KEY, GalleryDialog.PIECES_EXPO_REJA_3);
                    break;
                case 13: // Reja 4
                    intent.putExtra(GalleryDialog.GALLERY_TO_SHOW_KEY, GalleryDialog.PIECES_EXPO_REJA_4);
                    break;
                case 14: // Reja 5
                    intent.putExtra(GalleryDialog.GALLERY_TO_SHOW_KEY, GalleryDialog.PIECES_EXPO_REJA_5);
                    break;
                case 15: // Reja 6
                    intent.putExtra(GalleryDialog.GALLERY_TO_SHOW_KEY, GalleryDialog.PIECES_EXPO_REJA_6);
                    break;
                case 16: // Reja 7
                    intent.putExtra(GalleryDialog.GALLERY_TO_SHOW_KEY, GalleryDialog.PIECES_EXPO_REJA_7);
                    break;
                case 17: // Reja 8
                    intent.putExtra(GalleryDialog.GALLERY_TO_SHOW_KEY, GalleryDialog.PIECES_EXPO_REJA_8);
                    break;
                case 18: // Reja 9
                    intent.putExtra(GalleryDialog.GALLERY_TO_SHOW_KEY, GalleryDialog.PIECES_EXPO_REJA_9);
                    break;
                case 6: // Azulejos
                    intent.putExtra(GalleryDialog.GALLERY_TO_SHOW_KEY, GalleryDialog.PIECES_EXPO_AZULEJOS);
                    break;
                case 7: // Modelista
                    intent.putExtra(GalleryDialog.GALLERY_TO_SHOW_KEY, GalleryDialog.PIECES_EXPO_MODELISTAS);
                    break;
                default:
                    break;
            }
            // Each tap starts a new GalleryDialog, even if one was just opened.
            this.adapter.get().context.startActivity(intent);
        }
    }

    /**
     * Cambia el color del texto del botón al presionarlo y al soltarlo.
     */
    private static class GalleryPress implements View.OnTouchListener {

        /**
         * The listener holds the context weakly and needs it only to resolve colour resources
         * while a touch is in progress.
         */
        private final WeakReference<Context> context;

        public GalleryPress(Context context) {
            this.context = new WeakReference<>(context);
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();

            // DOWN and MOVE paint the text orange. UP, CANCEL and every other action restore
            // white, so the highlight lasts only while the finger is on the view.
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                // findViewWithTag checks the view and its descendants for a tag equal to "text".
                // The trigger's own tag is an Integer, so the match is a child TextView.
                TextView txt = (TextView) v.findViewWithTag("text");
                txt.setTextColor(this.context.get().getResources().getColor(R.color.orange));
            } else {
                TextView txt = (TextView) v.findViewWithTag("text");
                txt.setTextColor(this.context.get().getResources().getColor(R.color.white));
            }
            // Returning false leaves the event unconsumed, so the view still processes it and the
            // click listener fires when the finger lifts.
            return false;
        }
    }

}
