/*
 * Supplies the three pages of a floor-plan pager (ground floor, upper floor, exteriors), inflating
 * each page's layout when the pager asks for it and wiring its room tiles to one shared click
 * listener and one shared touch listener. Tapping a room hides the page's room grid, shows a
 * detail panel in the same page, fills it with that room's description, and tags the panel's
 * "pieces" and "map" buttons with the tapped room's view id. A later tap on one of those buttons
 * reads that tag back and starts GalleryDialog or MapBubbleDialog with an extra chosen from it.
 * The listeners reach the adapter and context only through weak references, and the click listener
 * borrows the adapter's inflater, context and both listeners.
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
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.lang.ref.WeakReference;

import milario.museocastillo.R;
import milario.museocastillo.activities.GalleryDialog;
import milario.museocastillo.activities.MapBubbleDialog;

public class SalasPageAdapter extends PagerAdapter
{
	/**
	 * Shared by every room tile, the detail panel's buttons and the exterior page's button, so
	 * every tap on those views goes through one onClick dispatch.
	 */
	private SalasClick click;
	/**
	 * Only gives visual press feedback; it never handles the tap itself.
	 */
	private SalasPress press;
	private LayoutInflater inflater;
	
	private WindowManager wm;
	
	 // List of the tabs that will be shown
    private final String[] TITLES = {
    		"Planta baja", "Planta alta", "Exteriores"
    	};
    
    /**
     * Package-private so the nested listeners can read it through the adapter reference to inflate
     * views, load strings and start activities.
     */
    Context context;
    
    public SalasPageAdapter(Context c, WindowManager wm)
    {
    	this.context = c;
    	this.wm = wm;
    	
    	click = new SalasClick(this);
    	press = new SalasPress(c);
    	inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    
    // This method returns the title of the tab according to the position.
    @Override
    public CharSequence getPageTitle(int position) {
    	// Positions 0 to 2 map to the three entries; any other position throws an index error.
    	return TITLES[position];
    }
    
    @Override
	public int getCount() 
	{
		// The page count comes from TITLES, so instantiateItem's switch must cover the same three
		// positions.
		return TITLES.length;
	}

	@Override
	public boolean isViewFromObject(View view, Object object)
	{	
		// The object returned by instantiateItem is the page view itself, so identity comparison
		// is enough.
		return view == object;
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object)
	{
		// Relies on every inflated page root being a ViewGroup.
		container.removeView((ViewGroup) object);	
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) 
	{
		// Only positions 0 to 2 assign a layout, matching getCount.
		View layout = null;
		
		switch(position)
		{
			case 0: 
			{
				// Each room tile gets both listeners: the touch listener recolours the tile while
				// it is pressed, and the click listener opens its detail panel.
				layout = inflater.inflate(R.layout.page_salas_bajos, null);
				//Salas click
				RelativeLayout r = (RelativeLayout) layout.findViewById(R.id.sala1);
				r.setOnClickListener(click);
				r.setOnTouchListener(press);
				r = (RelativeLayout) layout.findViewById(R.id.sala2);
				r.setOnClickListener(click);
				r.setOnTouchListener(press);
				r = (RelativeLayout) layout.findViewById(R.id.sala3);
				r.setOnClickListener(click);
				r.setOnTouchListener(press);
				r = (RelativeLayout) layout.findViewById(R.id.sala4);
				r.setOnClickListener(click);
				r.setOnTouchListener(press);
				r = (RelativeLayout) layout.findViewById(R.id.sala5);
				r.setOnClickListener(click);
				r.setOnTouchListener(press);
				r = (RelativeLayout) layout.findViewById(R.id.sala6);
				r.setOnClickListener(click);
				r.setOnTouchListener(press);
				r = (RelativeLayout) layout.findViewById(R.id.sala7);
				r.setOnClickListener(click);
				r.setOnTouchListener(press);
				r = (RelativeLayout) layout.findViewById(R.id.sala8);
				r.setOnClickListener(click);
				r.setOnTouchListener(press);
				r = (RelativeLayout) layout.findViewById(R.id.sala9);
				r.setOnClickListener(click);
				r.setOnTouchListener(press);
				r = (RelativeLayout) layout.findViewById(R.id.salaA);
				r.setOnClickListener(click);
				r.setOnTouchListener(press);
				r = (RelativeLayout) layout.findViewById(R.id.salaB);
				r.setOnClickListener(click);
				r.setOnTouchListener(press);
				r = (RelativeLayout) layout.findViewById(R.id.salaC);
				r.setOnClickListener(click);
				r.setOnTouchListener(press);
				r = (RelativeLayout) layout.findViewById(R.id.salaD);
				r.setOnClickListener(click);
				r.setOnTouchListener(press);
				break;
			}
			case 1:
			{
				// The upper-floor page wires only two tiles.
				layout = inflater.inflate(R.layout.page_salas_altos, null);
				//Salas click
				RelativeLayout r = (RelativeLayout) layout.findViewById(R.id.sala10);
				r.setOnClickListener(click);
				r.setOnTouchListener(press);
				r = (RelativeLayout) layout.findViewById(R.id.sala14);
				r.setOnClickListener(click);
				r.setOnTouchListener(press);
				break;
			}
			case 2:
			{
				layout = inflater.inflate(R.layout.page_salas_exteriores, null);
				
				// The exterior page has no room grid; its button is tagged -15 so
				// ClickOnSalaSeePieces can tell it apart from the room view ids stored on the same
				// button elsewhere, and it opens the exterior gallery directly.
				layout.findViewById(R.id.seePieces).setTag(-15);
				layout.findViewById(R.id.seePieces).setOnClickListener(click);
				break;
			}
		}
		
		// The page is inserted at the front of the container; the same view is returned as the
		// pager's key object.
		container.addView(layout, 0);
		return layout;
	}
	
	/**
	 * Static with a weak reference, so the listener attached to long-lived views does not by
	 * itself keep the adapter reachable.
	 */
	static class SalasClick implements View.OnClickListener
	{
		final WeakReference<SalasPageAdapter> adapter;
		
		public SalasClick(SalasPageAdapter a)
		{
			adapter = new WeakReference<SalasPageAdapter>(a);
		}
		
		@Override
		public void onClick(View view) 
		{
			// The back button sits two levels below the RelativeLayout that holds both the room
			// grid and the detail panel; that layout shape is required for the getParent chain.
			if(view.getId() == R.id.goBack) //Go back from room
			{
				RelativeLayout rl = (RelativeLayout)view.getParent().getParent();
				
				View v = rl.findViewById(R.id.allRooms);
				v.setVisibility(View.VISIBLE);
				
				v = rl.findViewById(R.id.currentRoom);
				v.setVisibility(View.GONE);
			}
			else if(view.getId() == R.id.seePieces)
			{
				// The button's tag already carries the room id, set either when a room was opened
				// or, for the exterior page, at inflation.
				ClickOnSalaSeePieces(view);
			}
			else if(view.getId() == R.id.seeMap)
			{
				ClickOnSalaSeeMap(view);
			}
			else //Click on room
			{
				// Any other id is treated as a room tile, which sits three levels below that same
				// RelativeLayout.
				RelativeLayout rl = (RelativeLayout)view.getParent().getParent().getParent();
				
				View v = rl.findViewById(R.id.allRooms);
				v.setVisibility(View.GONE);
				
				v = rl.findViewById(R.id.currentRoom);
				v.setVisibility(View.VISIBLE);
				
				//Set buttons to see pieces and map
				v.findViewById(R.id.seePieces).setTag(view.getId());
				v.findViewById(R.id.seeMap).setTag(view.getId());
				//Set pieces and map listener
				v.findViewById(R.id.seePieces).setOnClickListener(adapter.get().click);
				v.findViewById(R.id.seeMap).setOnClickListener(adapter.get().click);
				//Hide or show, according to if this room has pieces
				if(view.getId() == R.id.sala9)
					v.findViewById(R.id.seePieces).setVisibility(View.GONE);
				else
					v.findViewById(R.id.seePieces).setVisibility(View.VISIBLE);
				
				LinearLayout container = (LinearLayout)v.findViewById(R.id.roomCont);
				// Clears the previous room's description so descriptions do not stack when rooms
				// are opened one after another.
				container.removeAllViews();
				
				// The description container must be the direct child of a ScrollView; scrolling to
				// the top stops the new room opening at the old scroll position.
				ScrollView sv = (ScrollView) container.getParent();
				sv.scrollTo(0, 0);
				
				ClickOnSala(view, container, v);
				
			}
			
		}

		//Click on room
		private void ClickOnSala(View room, LinearLayout container,	View v) 
		{
			String nombre = "";
			
			switch(room.getId())
			{
			case(R.id.sala1):
				View layout = adapter.get().inflater.inflate(R.layout.layout_salas_s1_desc, null);
				container.addView(layout);
				nombre = adapter.get().context.getString(R.string.sala1);
				
				// Only sala1's description has document links; each builds a path under external
				// storage from the folder resource plus a file name and asks any PDF viewer to
				// open it.
				layout.findViewById(R.id.link1).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) 
					{
						String doc = adapter.get().context.getString(R.string.museo_docs_folder) + "pedro.pdf";
				    	File file = new File(Environment.getExternalStorageDirectory(), doc);
						Uri path = Uri.fromFile(file);
						
						Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW);
				        pdfOpenintent.setDataAndType(path, "application/pdf");
				        // NEW_TASK is needed because the stored context may not be an Activity,
				        // and starting an activity from a non-Activity context requires this flag.
				        pdfOpenintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				        
				        try 
				        {
				        	adapter.get().context.startActivity(pdfOpenintent);
				        } 
				        catch (ActivityNotFoundException e) 
				        {
				        	Toast.makeText(adapter.get().context,
				        			adapter.get().context.getString(R.string.open_file_error), Toast.LENGTH_SHORT).show();
				        }
					}
				});
				
				layout.findViewById(R.id.link2).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) 
					{
						String doc = adapter.get().context.getString(R.string.museo_docs_folder) + "desnudo.pdf";
				    	File file = new File(Environment.getExternalStorageDirectory(), doc);
						Uri path = Uri.fromFile(file);
						
						Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW);
				        pdfOpenintent.setDataAndType(path, "application/pdf");
				        pdfOpenintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				        
				        try 
				        {
				        	adapter.get().context.startActivity(pdfOpenintent);
				        } 
				        catch (ActivityNotFoundException e) 
				        {
				        	Toast.makeText(adapter.get().context,
				        			adapter.get().context.getString(R.string.open_file_error), Toast.LENGTH_SHORT).show();
				        }
					}
				});
				
				break;
			case(R.id.sala2):
				container.addView(adapter.get().inflater.inflate(R.layout.layout_salas_s2_desc, null));
				nombre = adapter.get().context.getString(R.string.sala2);
				break;
			case(R.id.sala3):
				container.addView(adapter.get().inflater.inflate(R.layout.layout_salas_s3_desc, null));
				nombre = adapter.get().context.getString(R.string.sala3);
				break;
			case(R.id.sala4):
				container.addView(adapter.get().inflater.inflate(R.layout.layout_salas_s4_desc, null));
				nombre = adapter.get().context.getString(R.string.sala4);
				break;
			case(R.id.sala5):
				container.addView(adapter.get().inflater.inflate(R.layout.layout_salas_s5_desc, null));
				nombre = adapter.get().context.getString(R.string.sala5);
				break;
			case(R.id.sala6):
				container.addView(adapter.get().inflater.inflate(R.layout.layout_salas_s6_desc, null));
				nombre = adapter.get().context.getString(R.string.sala6);
				break;
			case(R.id.sala7):
				container.addView(adapter.get().inflater.inflate(R.layout.layout_salas_s7_desc, null));
				nombre = adapter.get().context.getString(R.string.sala7);
				break;
			case(R.id.sala8):
				container.addView(adapter.get().inflater.inflate(R.layout.layout_salas_s8_desc, null));
				nombre = adapter.get().context.getString(R.string.sala8);
				break;
			case(R.id.sala9):
				container.addView(adapter.get().inflater.inflate(R.layout.layout_salas_s9_desc, null));
				nombre = adapter.get().context.getString(R.string.sala9);
				break;
			case(R.id.sala10):
				container.addView(adapter.get().inflater.inflate(R.layout.layout_salas_s10_desc, null));
				nombre = adapter.get().context.getString(R.string.sala10);
				break;
			case(R.id.sala14):
				container.addView(adapter.get().inflater.inflate(R.layout.layout_salas_s14_desc, null));
				nombre = adapter.get().context.getString(R.string.sala14);
				break;
			case(R.id.salaA):
				container.addView(adapter.get().inflater.inflate(R.layout.layout_salas_sa_desc, null));
				nombre = adapter.get().context.getString(R.string.salaA);
				break;
			case(R.id.salaB):
				container.addView(adapter.get().inflater.inflate(R.layout.layout_salas_sb_desc, null));
				nombre = adapter.get().context.getString(R.string.salaB);
				break;
			case(R.id.salaC):
				container.addView(adapter.get().inflater.inflate(R.layout.layout_salas_sc_desc, null));
				nombre = adapter.get().context.getString(R.string.salaC);
				break;
			case(R.id.salaD):
				container.addView(adapter.get().inflater.inflate(R.layout.layout_salas_sd_desc, null));
				nombre = adapter.get().context.getString(R.string.salaD);
				break;
			}
			
			((TextView)v.findViewById(R.id.goBack)).setText(nombre);
			v.findViewById(R.id.goBack).setOnClickListener(adapter.get().click);
			v.findViewById(R.id.goBack).setOnTouchListener(adapter.get().press);
		}
		
		//Click on "ver piezas"
		private void ClickOnSalaSeePieces(View button) 
		{
			Intent intent = new Intent(adapter.get().context, GalleryDialog.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			
			// Unboxing requires the tag to be set, which onClick or instantiateItem does before
			// the listener is attached.
			switch ((Integer)button.getTag()) 
			{
			case(R.id.sala1):
				intent.putExtra(GalleryDialog.GALLERY_TO_SHOW_KEY, GalleryDialog.PIECES_SALA_1);
				break;
			case(R.id.sala2):
				intent.putExtra(GalleryDialog.GALLERY_TO_SHOW_KEY, GalleryDialog.PIECES_SALA_2);
				break;
			case(R.id.sala3):
				intent.putExtra(GalleryDialog.GALLERY_TO_SHOW_KEY, GalleryDialog.PIECES_SALA_3);
				break;
			case(R.id.sala4):
				intent.putExtra(GalleryDialog.GALLERY_TO_SHOW_KEY, GalleryDialog.PIECES_SALA_4);
				break;
			case(R.id.sala5):
				intent.putExtra(GalleryDialog.GALLERY_TO_SHOW_KEY, GalleryDialog.PIECES_SALA_5);
				break;
			case(R.id.sala6):
				intent.putExtra(GalleryDialog.GALLERY_TO_SHOW_KEY, GalleryDialog.PIECES_SALA_6);
				break;
			case(R.id.sala7):
				intent.putExtra(GalleryDialog.GALLERY_TO_SHOW_KEY, GalleryDialog.PIECES_SALA_7);
				break;
			case(R.id.sala8):
				intent.putExtra(GalleryDialog.GALLERY_TO_SHOW_KEY, GalleryDialog.PIECES_SALA_8);
				break;
			case(R.id.sala10):
				intent.putExtra(GalleryDialog.GALLERY_TO_SHOW_KEY, GalleryDialog.PIECES_SALA_10);
				break;
			case(R.id.sala14):
				intent.putExtra(GalleryDialog.GALLERY_TO_SHOW_KEY, GalleryDialog.PIECES_SALA_14);
				break;
			case(R.id.salaA):
				intent.putExtra(GalleryDialog.GALLERY_TO_SHOW_KEY, GalleryDialog.PIECES_SALA_A);
				break;
			case(R.id.salaB):
				intent.putExtra(GalleryDialog.GALLERY_TO_SHOW_KEY, GalleryDialog.PIECES_SALA_B);
				break;
			case(R.id.salaC):
				intent.putExtra(GalleryDialog.GALLERY_TO_SHOW_KEY, GalleryDialog.PIECES_SALA_C);
				break;
			case(R.id.salaD):
				intent.putExtra(GalleryDialog.GALLERY_TO_SHOW_KEY, GalleryDialog.PIECES_SALA_D);
				break;
			// The only non-room-id case, used by the exterior page's button.
			case -15: //Exteriores
				intent.putExtra(GalleryDialog.GALLERY_TO_SHOW_KEY, GalleryDialog.PIECES_SALA_E);
				break;
			}
			
			adapter.get().context.startActivity(intent);
		}
		
		//Click on "ver mapa"
		private void ClickOnSalaSeeMap(View button) 
		{
			Intent intent = new Intent(adapter.get().context, MapBubbleDialog.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			
			switch ((Integer)button.getTag()) 
			{
			case(R.id.sala1):
				intent.putExtra(MapBubbleDialog.SALA_NUMBER_KEY, MapBubbleDialog.SALA_NUMBER_1);
				break;
			case(R.id.sala2):
				intent.putExtra(MapBubbleDialog.SALA_NUMBER_KEY, MapBubbleDialog.SALA_NUMBER_2);
				break;
			case(R.id.sala3):
				intent.putExtra(MapBubbleDialog.SALA_NUMBER_KEY, MapBubbleDialog.SALA_NUMBER_3);
				break;
			case(R.id.sala4):
				intent.putExtra(MapBubbleDialog.SALA_NUMBER_KEY, MapBubbleDialog.SALA_NUMBER_4);
				break;
			case(R.id.sala5):
				intent.putExtra(MapBubbleDialog.SALA_NUMBER_KEY, MapBubbleDialog.SALA_NUMBER_5);
				break;
			case(R.id.sala6):
				intent.putExtra(MapBubbleDialog.SALA_NUMBER_KEY, MapBubbleDialog.SALA_NUMBER_6);
				break;
			case(R.id.sala7):
				intent.putExtra(MapBubbleDialog.SALA_NUMBER_KEY, MapBubbleDialog.SALA_NUMBER_7);
				break;
			case(R.id.sala8):
				intent.putExtra(MapBubbleDialog.SALA_NUMBER_KEY, MapBubbleDialog.SALA_NUMBER_8);
				break;
			case(R.id.sala9):
				intent.putExtra(MapBubbleDialog.SALA_NUMBER_KEY, MapBubbleDialog.SALA_NUMBER_9);
				break;
			case(R.id.sala10):
				intent.putExtra(MapBubbleDialog.SALA_NUMBER_KEY, MapBubbleDialog.SALA_NUMBER_10);
				break;
			case(R.id.sala14):
				intent.putExtra(MapBubbleDialog.SALA_NUMBER_KEY, MapBubbleDialog.SALA_NUMBER_14);
				break;
			case(R.id.salaA):
				intent.putExtra(MapBubbleDialog.SALA_NUMBER_KEY, MapBubbleDialog.SALA_NUMBER_A);
				break;
			case(R.id.salaB):
				intent.putExtra(MapBubbleDialog.SALA_NUMBER_KEY, MapBubbleDialog.SALA_NUMBER_B);
				break;
			case(R.id.salaC):
				intent.putExtra(MapBubbleDialog.SALA_NUMBER_KEY, MapBubbleDialog.SALA_NUMBER_C);
				break;
			case(R.id.salaD):
				intent.putExtra(MapBubbleDialog.SALA_NUMBER_KEY, MapBubbleDialog.SALA_NUMBER_D);
				break;
			}
			
			adapter.get().context.startActivity(intent);		
		}
		
	}
	
	/**
	 * Recolours the pressed view as the finger goes down or moves and restores it on any other
	 * action, such as lifting or cancelling.
	 */
	private static class SalasPress implements View.OnTouchListener
	{
		private final WeakReference<Context> context;
		
		public SalasPress(Context c)
		{
			this.context = new WeakReference<Context>(c);
		}
		
		@Override
		public boolean onTouch(View view, MotionEvent event) 
		{
			// Room tiles colour a child TextView tagged "text", so each tile layout must contain
			// one; the back button is itself a TextView.
			if(view.getId() != R.id.goBack)
			{
				if(event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE)
					((TextView)view.findViewWithTag("text")).setTextColor(context.get().getResources().getColor(R.color.orange));
				else
					((TextView)view.findViewWithTag("text")).setTextColor(context.get().getResources().getColor(R.color.white));
			}
			else
			{
				// The back button also swaps its left drawable between its active and normal
				// icons, with brown as its resting text colour instead of white.
				if(event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE)
				{
					((TextView)view).setTextColor(context.get().getResources().getColor(R.color.orange));
					
					((TextView)view).setCompoundDrawablesWithIntrinsicBounds(R.drawable.back_active, 0, 0, 0);
				}
				else
				{
					((TextView)view).setTextColor(context.get().getResources().getColor(R.color.brown));
					
					((TextView)view).setCompoundDrawablesWithIntrinsicBounds(R.drawable.back, 0, 0, 0);
				}
			}
			
			// Not consuming the event lets the view's own handling go on, so the click listener
			// still fires after the feedback.
			return false;
		}	
	}

}
