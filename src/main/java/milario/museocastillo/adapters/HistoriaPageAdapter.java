/*
 * Builds the three pages of a history pager: a background page, a timeline page whose year views
 * open a dialog with that year's text, and a photos page whose three thumbnails open a gallery.
 * `instantiateItem` inflates the layout for a position and wires listeners, and `destroyItem`
 * removes that same view, so the page view itself is the key object. The year views are found by a
 * recursive tag search in `stablishOnClick`. Each year view and each thumbnail gets two listeners
 * sharing the stored context: a touch listener that recolours its label while pressed, and a click
 * listener that starts the matching activity.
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
import milario.museocastillo.activities.CronologiaBubbleDialog;
import milario.museocastillo.activities.GalleryDialog;

public class HistoriaPageAdapter extends PagerAdapter{
	
	/**
	 * The order of these titles fixes the page order and, through getCount, the page count; each
	 * index 0, 1 and 2 must also have a matching case in instantiateItem.
	 */
	private final String[] TITLES = new String[] { "Antecedentes", "Cronología", "Fotos" };
	private WindowManager wm;
	private Context context;
	
	/**
	 * The context is kept so it can be passed to every listener created in instantiateItem.
	 */
	public HistoriaPageAdapter(Context context, WindowManager wm){
		this.context = context;
		this.wm = wm;
	}

    /**
     * ViewPager only asks for positions from 0 to getCount() - 1, so indexing TITLES directly
     * stays in bounds.
     */
    @Override
    public CharSequence getPageTitle(int position) {
      return TITLES[position];//obtiene el título que se desplegará en el encabezado de la página
    }
	
	@Override
    public int getCount() {
      return TITLES.length;
    }
	
	/**
	 * Identity comparison is enough because instantiateItem returns the inflated page view itself
	 * as the key object.
	 */
	@Override
	public boolean isViewFromObject(View view, Object obj) {
    	return view == obj;
    }    

	@Override
	public void destroyItem(ViewGroup container, int position, Object obj) {
	    // The cast requires the root of each page layout to be a ViewGroup; any other root type
	    // would throw ClassCastException here.
	    container.removeView((ViewGroup)obj);//se indica el objeto a eliminar
	}

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The inflater comes from the container's context, not from the stored context.
        LayoutInflater inflater = (LayoutInflater)container.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);          
        View view = null;

        switch(position){
        	case 0:
        		// With a null root the view has no parent at inflate time; it is attached below by
        		// addView.
        		view = inflater.inflate(R.layout.page_historia_antecedentes, null);
        		break;
        	case 1:
        		view = inflater.inflate(R.layout.page_historia_cronologia, null);
        		// Only the subtree under chronoLine is searched for year views, and one click
        		// listener and one touch listener are shared by all of them.
        		ViewGroup rootCrono = (ViewGroup)view.findViewById(R.id.chronoLine);
        		AnhosClick ac = new AnhosClick(context);
        		AnhosPress pc = new AnhosPress(context);
        		stablishOnClick(rootCrono,ac,pc);
        		break;
        	case 2:
        		view = inflater.inflate(R.layout.page_historia_fotos, null);
        		// One FotosClick instance serves all three thumbnails and tells them apart by view
        		// id.
        		FotosClick fc = new FotosClick(context);
        		view.findViewById(R.id.firstThumbtile).setOnClickListener(fc);
        		view.findViewById(R.id.secondThumbtile).setOnClickListener(fc);
        		view.findViewById(R.id.thirdThumbtile).setOnClickListener(fc);
        		// The touch listener is added alongside the click listener; since it returns
        		// false, taps still reach onClick.
        		FotosPress pf = new FotosPress(context);
        		view.findViewById(R.id.firstThumbtile).setOnTouchListener(pf);
        		view.findViewById(R.id.secondThumbtile).setOnTouchListener(pf);
        		view.findViewById(R.id.thirdThumbtile).setOnTouchListener(pf);
        		break;
        }
        // The page must be added to the container before it is returned, or ViewPager would hold a
        // key object with nothing on screen.
        container.addView(view,0);
        return view;
    }
    
    /**
     * Walks the tree depth first, giving both listeners to each view tagged "anhos". A matching
     * view's own children are not searched because of the else-if, so only the outermost tagged
     * view in a branch gets listeners.
     */
    public void stablishOnClick(ViewGroup parent, AnhosClick ac, AnhosPress pc){
    	final int childCount = parent.getChildCount();
    	
    	for(int i = 0; i < childCount; i++) {
    		final View child = parent.getChildAt(i);
    		final Object childTag = child.getTag();
    		// The null check comes first so untagged views are skipped before equals is called; a
    		// String tag "anhos" set in XML matches here.
    		if(childTag != null && childTag.equals("anhos")) {
    			child.setOnClickListener(ac);
    			child.setOnTouchListener(pc);
    		} else if(child instanceof ViewGroup) {
    			stablishOnClick((ViewGroup)child, ac, pc);
    		}
    	}
    }
    
	/**
	 * Opens the gallery activity, choosing which gallery from the id of the tapped thumbnail.
	 */
	private static class FotosClick implements View.OnClickListener{
		/**
		 * Held through a WeakReference so the listener does not by itself keep the context alive.
		 */
		private final WeakReference<Context> context;
        
        public FotosClick(Context contxt){
            context = new WeakReference<Context>(contxt);
        }
		
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(context.get(), GalleryDialog.class);
			// NEW_TASK lets startActivity work even when the stored context is not an Activity.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			
			// A view id with no case below leaves GALLERY_TO_SHOW_KEY unset, but the activity is
			// still started.
			switch(v.getId()){
				case R.id.firstThumbtile:
					intent.putExtra(GalleryDialog.GALLERY_TO_SHOW_KEY, GalleryDialog.HISTORIA1567);
	        		break;
	        	case R.id.secondThumbtile:
	        		intent.putExtra(GalleryDialog.GALLERY_TO_SHOW_KEY, GalleryDialog.HISTORIA1841);
	        		break;
	        	case R.id.thirdThumbtile:
	        		intent.putExtra(GalleryDialog.GALLERY_TO_SHOW_KEY, GalleryDialog.HISTORIA1935);
	        		break;
			}
			
            context.get().startActivity(intent);
		}
	}
	
	/**
	 * Turns the thumbnail's label, the descendant tagged "text", orange while the finger is down
	 * and white otherwise.
	 */
	private static class FotosPress implements View.OnTouchListener {
		private final WeakReference<Context> context;
		public FotosPress(Context contxt){
            context = new WeakReference<Context>(contxt);
        }
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// A tap sends DOWN, which turns the label orange, then UP, which restores white; a
			// CANCEL, such as when the pager takes over a swipe, also restores white.
			if ((event.getAction() == MotionEvent.ACTION_DOWN) || (event.getAction() == MotionEvent.ACTION_MOVE)) {
								
				((TextView)v.findViewWithTag("text")).setTextColor(context.get().getResources().getColor(R.color.orange));
				
		    }else {
		    	
		    	((TextView)v.findViewWithTag("text")).setTextColor(context.get().getResources().getColor(R.color.white));
				
		    }
			// Returning false leaves the event unconsumed, so the view's own handling still runs
			// and the click listener fires.
			return false;
		}
	}
	
	/**
	 * Opens the timeline dialog, passing the year label and its text for the tapped year view.
	 */
	private static class AnhosClick implements View.OnClickListener{
		private final WeakReference<Context> context;	
        
        public AnhosClick(Context contxt){
            context = new WeakReference<Context>(contxt);
        }
		
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(context.get(), CronologiaBubbleDialog.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			
			// Each year view id maps to a label and a text. The label can be a range, for example
			// anho1602 sends "1602-1608". An id with no case starts the dialog with neither extra
			// set.
			switch(v.getId()){
				case R.id.anho1558:
					intent.putExtra(CronologiaBubbleDialog.YEAR_TO_SHOW_KEY, "1558");
					intent.putExtra(CronologiaBubbleDialog.TEXT_TO_SHOW_KEY, "Noviembre. Llegó a La Habana el ingeniero Bartolomé Sánchez para comenzar la construcción del Castillo de La Real Fuerza.");
	        		break;
	        	case R.id.anho1562:
	        		intent.putExtra(CronologiaBubbleDialog.YEAR_TO_SHOW_KEY, "1562");
	        		intent.putExtra(CronologiaBubbleDialog.TEXT_TO_SHOW_KEY,"Francisco de Calona sustituyó a Sánchez en la edificación del castillo.");
	        		break;
	        	case R.id.anho1577:
	        		intent.putExtra(CronologiaBubbleDialog.YEAR_TO_SHOW_KEY, "1577");
	        		intent.putExtra(CronologiaBubbleDialog.TEXT_TO_SHOW_KEY,"27 de abril. El notario Gaspar Pérez dio fe de la terminación de La Real Fuerza.\n\nEl gobernador Francisco Carreño mandó a construir dormitorios para la guarnición en la planta superior; en realidad eran para su propia casa.");
	        		break;
	        	case R.id.anho1589:
	        		intent.putExtra(CronologiaBubbleDialog.YEAR_TO_SHOW_KEY, "1589");
	        		intent.putExtra(CronologiaBubbleDialog.TEXT_TO_SHOW_KEY,"El gobernador Texeda (1589-1594) fue el primero en habitar el castillo.");
	        		break;
	        	case R.id.anho1602:
	        		intent.putExtra(CronologiaBubbleDialog.YEAR_TO_SHOW_KEY, "1602-1608");
	        		intent.putExtra(CronologiaBubbleDialog.TEXT_TO_SHOW_KEY,"El gobernador Valdés ordenó reparar el castillo para almacenar las riquezas en tránsito a España.");
	        		break;
	        	case R.id.anho1630:
	        		intent.putExtra(CronologiaBubbleDialog.YEAR_TO_SHOW_KEY, "1630-1634");
	        		intent.putExtra(CronologiaBubbleDialog.TEXT_TO_SHOW_KEY,"Durante el gobierno de Juan Bitrián de Viamonte  se construyó  la torre rematada por la Giraldilla,  estatua de bronce realizada por el escultor y fundidor cubano Gerónimo Martínez Pinzón.");
	        		break;
	        	case R.id.anho1718:
	        		intent.putExtra(CronologiaBubbleDialog.YEAR_TO_SHOW_KEY, "1718");
	        		intent.putExtra(CronologiaBubbleDialog.TEXT_TO_SHOW_KEY,"El gobernador Gregorio Guazo Calderón le construyó a la fortaleza rastrillo, cuarteles y caballerizas.");
	        		break;
	        	case R.id.anho1834:
	        		intent.putExtra(CronologiaBubbleDialog.YEAR_TO_SHOW_KEY, "1834-1838");
	        		intent.putExtra(CronologiaBubbleDialog.TEXT_TO_SHOW_KEY,"Durante el gobierno de Miguel de Tacón se comenzó, en el glacis, la fábrica de los cuarteles para la guarnición y los carabineros.");
	        		break;
	        	case R.id.anho1868:
	        		intent.putExtra(CronologiaBubbleDialog.YEAR_TO_SHOW_KEY, "1868");
	        		intent.putExtra(CronologiaBubbleDialog.TEXT_TO_SHOW_KEY,"Se planteó la demolición de La Fuerza, pero no se llevó a efecto y se empleó como cuartel de la tropa y oficinas de la Capitanía del Puerto.");
	        		break;
	        	case R.id.anho1899:
	        		intent.putExtra(CronologiaBubbleDialog.YEAR_TO_SHOW_KEY, "1899");
	        		intent.putExtra(CronologiaBubbleDialog.TEXT_TO_SHOW_KEY,"El gobierno interventor introdujo cambios en la fortaleza. Se reubicó el Archivo General de la Isla de Cuba que estaba en la Aduana, y en 1906 se trasladó a su actual sede.");
	        		break;
	        	case R.id.anho1901:
	        		intent.putExtra(CronologiaBubbleDialog.YEAR_TO_SHOW_KEY, "1901");
	        		intent.putExtra(CronologiaBubbleDialog.TEXT_TO_SHOW_KEY,"El edificio adosado al frente y lateral  izquierdo del castillo y  la verja que lo rodeaba fueron retirados; el foso fue convertido en césped hasta la restauración de 1958.");
	        		break;
	        	case R.id.anho1909:
	        		intent.putExtra(CronologiaBubbleDialog.YEAR_TO_SHOW_KEY, "1909");
	        		intent.putExtra(CronologiaBubbleDialog.TEXT_TO_SHOW_KEY,"Se hicieron modificaciones en La Fuerza para adecuarla como sede de la Guardia Rural  primero y luego del Estado Mayor del Ejército hasta 1933.");
	        		break;
	        	case R.id.anho1926:
	        		intent.putExtra(CronologiaBubbleDialog.YEAR_TO_SHOW_KEY, "1926");
	        		intent.putExtra(CronologiaBubbleDialog.TEXT_TO_SHOW_KEY,"Octubre. Un ciclón azotó furiosamente La Habana y echó por tierra a la Giraldilla.");
	        		break;
	        	case R.id.anho1935:
	        		intent.putExtra(CronologiaBubbleDialog.YEAR_TO_SHOW_KEY, "1935");
	        		intent.putExtra(CronologiaBubbleDialog.TEXT_TO_SHOW_KEY,"Fueron construidas obras que la dejaron reducida a los límites propios. Se destruyeron parapetos y sus terrenos fueron cercados con una verja de hierro y cantería; se destinó a Cuartel del Batallón  no.1 de Artillería del Regimiento no.7 Máximo Gómez.");
	        		break;
	        	case R.id.anho1938:
	        		intent.putExtra(CronologiaBubbleDialog.YEAR_TO_SHOW_KEY, "1938-1958");
	        		intent.putExtra(CronologiaBubbleDialog.TEXT_TO_SHOW_KEY,"Fue sede de la Biblioteca Nacional.");
	        		break;
	        	case R.id.anho1958:
	        		intent.putExtra(CronologiaBubbleDialog.YEAR_TO_SHOW_KEY, "1958");
	        		intent.putExtra(CronologiaBubbleDialog.TEXT_TO_SHOW_KEY,"Comenzó la restauración de La Real Fuerza a cargo del historiador del arte y arqueólogo Francisco Prat Puig.");
	        		break;
	        	case R.id.anho1961:
	        		intent.putExtra(CronologiaBubbleDialog.YEAR_TO_SHOW_KEY, "1961");
	        		intent.putExtra(CronologiaBubbleDialog.TEXT_TO_SHOW_KEY,"Se hizo entrega del castillo al Consejo Nacional de Cultura.");
	        		break;
	        	case R.id.anho1963:
	        		intent.putExtra(CronologiaBubbleDialog.YEAR_TO_SHOW_KEY, "1963-1965");
	        		intent.putExtra(CronologiaBubbleDialog.TEXT_TO_SHOW_KEY,"La Comisión Nacional de Monumentos le realizó una nueva restauración.");
	        		break;
	        	case R.id.anho1965:
	        		intent.putExtra(CronologiaBubbleDialog.YEAR_TO_SHOW_KEY, "1965");
	        		intent.putExtra(CronologiaBubbleDialog.TEXT_TO_SHOW_KEY,"La Comisión Nacional de Monumentos y el Centro Nacional de Conservación, Restauración y Museología ubicaron sus oficinas en la planta alta de La Fuerza.");
	        		break;
	        	case R.id.anho1977:
	        		intent.putExtra(CronologiaBubbleDialog.YEAR_TO_SHOW_KEY, "1977-1989");
	        		intent.putExtra(CronologiaBubbleDialog.TEXT_TO_SHOW_KEY,"La planta baja se destinó a Museo Nacional de Armas.");
	        		break;
	        	case R.id.anho1990:
	        		intent.putExtra(CronologiaBubbleDialog.YEAR_TO_SHOW_KEY, "1990-2003");
	        		intent.putExtra(CronologiaBubbleDialog.TEXT_TO_SHOW_KEY,"El Museo Nacional de la Cerámica Contemporánea Cubana estuvo en La Fuerza.");
	        		break;
	        	case R.id.anho2003:
	        		intent.putExtra(CronologiaBubbleDialog.YEAR_TO_SHOW_KEY, "2003");
	        		intent.putExtra(CronologiaBubbleDialog.TEXT_TO_SHOW_KEY,"La Oficina del Historiador de la Ciudad inició un nuevo proceso de restauración y rehabilitación.");
	        		break;
	        	case R.id.anho2008:
	        		intent.putExtra(CronologiaBubbleDialog.YEAR_TO_SHOW_KEY, "2008");
	        		intent.putExtra(CronologiaBubbleDialog.TEXT_TO_SHOW_KEY,"Se reabre como Museo Castillo de La Real Fuerza.");
	        		break;
			}

            // Reached after the switch for every id, matched or not.
            context.get().startActivity(intent);
        }
    }
    
    /**
     * Recolours the year label, the descendant tagged "anho" inside the tagged year view, to
     * orange while pressed and brown otherwise.
     */
    private static class AnhosPress implements View.OnTouchListener {
		private final WeakReference<Context> context;
		
        public AnhosPress(Context contxt){
            context = new WeakReference<Context>(contxt);
        }
		
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// DOWN and MOVE keep the label orange; UP, CANCEL and any other action set it back to
			// brown.
			if ((event.getAction() == MotionEvent.ACTION_DOWN) || (event.getAction() == MotionEvent.ACTION_MOVE)) {
				((TextView)v.findViewWithTag("anho")).setTextColor(context.get().getResources().getColor(R.color.orange));
		    }else {
		    	((TextView)v.findViewWithTag("anho")).setTextColor(context.get().getResources().getColor(R.color.brown));
		    }
			// False lets the event continue, so AnhosClick still receives the click.
			return false;
		}
	}
	
	
}
