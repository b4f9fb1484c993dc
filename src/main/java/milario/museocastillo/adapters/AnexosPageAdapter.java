/*
 * Supplies the three pages of an annex pager: a glossary, a bibliography and a documents page.
 * Each position inflates its own layout and wires the tappable text on it. The pager reads
 * getCount and getPageTitle from TITLES, calls instantiateItem to build and attach a page, and
 * calls destroyItem to detach it; the returned View itself is the page key. On the bibliography
 * and documents pages, one TextPress per page recolors pressed text. LinkClick opens a web address
 * and DocsClick opens a PDF from external storage, each choosing its target from the clicked
 * view's id.
 */
package milario.museocastillo.adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.lang.ref.WeakReference;

import milario.museocastillo.R;

public class AnexosPageAdapter extends PagerAdapter {
    /**
     * Tab titles in page order. The array's length fixes the page count, and index i names the
     * page built by case i of instantiateItem.
     */
    private final String[] TITLES = {"Glosario",
                                     "Bibliografía",
                                     "Documentos"};

    /**
     * Held for the adapter's lifetime and handed to each listener, which keeps only a weak
     * reference to it.
     */
    private Context context;
    
    public AnexosPageAdapter(Context context) { super(); 
                                                this.context = context; }

    /**
     * Indexes TITLES directly, so a position outside 0 to 2 throws ArrayIndexOutOfBoundsException.
     */
    @Override public CharSequence getPageTitle(int position) { return TITLES[position]; }

    @Override public int getCount() { return TITLES.length; }

    /**
     * Pages are always ViewGroups returned by instantiateItem, so identity comparison is enough.
     */
    @Override public boolean isViewFromObject(View view, Object o) { return view == o; }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires the root of every inflated page layout to be a ViewGroup, or
        // ClassCastException is thrown.
        container.removeView((ViewGroup) object);
    } 

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflates the page for the given position without a parent, attaches listeners to its
        // named text views, then adds it to the container and returns it as the page key.
        LayoutInflater inflater = (LayoutInflater) container.getContext()
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        
        View view = null;
        // One touch listener is shared by every link on the page; it is created even for the
        // glossary page, which attaches none.
        TextPress press = new TextPress(context);
        switch (position) {
        case 0:
            // The glossary page is static content and gets no listeners.
            view = inflater.inflate(R.layout.page_anexos_glosario, null);
            break;
        case 1: 
            view = inflater.inflate(R.layout.page_anexos_bibl, null);
            // Both links share one LinkClick, which tells them apart by view id.
            LinkClick click = new LinkClick(context);
            view.findViewById(R.id.link12).setOnClickListener(click);
            view.findViewById(R.id.link15).setOnClickListener(click);
            // Touch listeners sit beside the click listeners; because TextPress returns false, the
            // click still fires.
            view.findViewById(R.id.link12).setOnTouchListener(press);
            view.findViewById(R.id.link15).setOnTouchListener(press);
            break;
        case 2: 
            view = inflater.inflate(R.layout.page_anexos_docs, null);
            // One DocsClick serves all three document views and picks the file by view id.
            DocsClick dclick = new DocsClick(context);
            view.findViewById(R.id.doc1).setOnClickListener(dclick);
            view.findViewById(R.id.doc2).setOnClickListener(dclick);
            view.findViewById(R.id.doc3).setOnClickListener(dclick);
            view.findViewById(R.id.doc1).setOnTouchListener(press);
            view.findViewById(R.id.doc2).setOnTouchListener(press);
            view.findViewById(R.id.doc3).setOnTouchListener(press);
            break;
        }
        
        // The view is inserted at child index 0 and the same view is returned, so isViewFromObject
        // can match it by identity.
        container.addView(view, 0);

        return view;
    }

    // Highlights the touched text while it is pressed
    private static class TextPress implements View.OnTouchListener {
        /**
         * A weak reference, so the listener does not keep the context alive; onTouch dereferences
         * it on each event.
         */
        private final WeakReference<Context> context;
        
        public TextPress(Context c) {
            context = new WeakReference<Context>(c);
        }
        
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // DOWN and MOVE paint the text orange, while UP, CANCEL and any other action restore
            // brown. The highlight therefore lasts only while the finger is down. The cast
            // requires the view to be a TextView.
            if (event.getAction() == MotionEvent.ACTION_DOWN ||
                event.getAction() == MotionEvent.ACTION_MOVE) {
                ((TextView) view).setTextColor(context.get().getResources().getColor(R.color.orange));
            }
            else {
                ((TextView) view).setTextColor(context.get().getResources().getColor(R.color.brown));
            }
            // Returning false leaves the event unconsumed, so the view's own click handling still
            // runs and reaches the click listener set beside this one.
            return false;
        }
    }
    
     /**
      * Opens the clicked link's web address in whatever activity handles ACTION_VIEW for it.
      */
     private static class LinkClick implements View.OnClickListener {
        private final WeakReference<Context> context;
                
        public LinkClick(Context c) {
            super();
            context = new WeakReference<Context>(c);
        }

        @Override
        public void onClick(View view) { 
            String url = "";
            switch(view.getId()) {
                case R.id.link12: url = "http://www.habanaelegante.com/Summer2002/Ronda.html"; 
                    break;
                case R.id.link15: url = "http://habanacultural.ohc.cu/wp-content/uploads/2015/08/Museo-Castillo-de-la-Real-Fuerza-a-tres-meses-de-su-apertura.pdf"; 
                    break;
            }
            
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK lets the launch work even when the stored context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);                
            intent.setData(Uri.parse(url));
            context.get().startActivity(intent);
        }        
    }
        
    /**
     * Opens one of three PDFs. Each path is the museo_docs_folder string plus a fixed file name,
     * resolved against the external storage directory.
     */
    private static class DocsClick implements View.OnClickListener {
        private final WeakReference<Context> context;
                
        public DocsClick(Context c) {
            super();
            context = new WeakReference<Context>(c);
        }

        @Override
        public void onClick(View view) { 
            String doc = "";
            switch(view.getId()) {
                // The folder string is joined straight to the file name, so it must end with a
                // path separator. For example, a folder value of docs/ with doc1 gives
                // docs/convencion.pdf.
                case R.id.doc1: doc = context.get().getResources().getString(R.string.museo_docs_folder) + "convencion.pdf"; 
                    break;
                case R.id.doc2: doc = context.get().getResources().getString(R.string.museo_docs_folder) + "desnudo.pdf"; 
                    break;
                case R.id.doc3: doc = context.get().getResources().getString(R.string.museo_docs_folder) + "pedro.pdf"; 
                    break;
            }
            
            // File resolves doc relative to the external storage root, and Uri.fromFile turns it
            // into a file URI.
            File file = new File(Environment.getExternalStorageDirectory(), doc);
            Uri path = Uri.fromFile(file);

            Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW);
            // setDataAndType sets both values at once, because setData and setType each clear the
            // other; the explicit PDF type steers the system to a PDF viewer.
            pdfOpenintent.setDataAndType(path, "application/pdf");
            pdfOpenintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // If no installed app handles the intent, a short toast with the open_file_error
            // string is shown instead of the exception propagating.
            try {
                context.get().startActivity(pdfOpenintent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context.get(),
                               context.get().getString(R.string.open_file_error),
                               Toast.LENGTH_SHORT).show();
            }
        }        
    }
}
