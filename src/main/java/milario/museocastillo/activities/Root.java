/*
 * Base activity that subclasses such as SalasActivity extend: it builds a shell with the action
 * bar hidden, a full-width side drawer and a content container, and subclasses put their own
 * layout into that container through the overridden setContentView. onCreate sets up the shell and
 * the drawer toggle. onPostCreate runs after the subclass's onCreate, syncs the toggle and wires
 * each sidebar entry to two shared listeners. The click listener switches section by starting the
 * chosen screen and finishing the current one, while the touch listener only restyles the pressed
 * entry. Back must be released twice within about five seconds to finish, tracked by the
 * doubleBack flag that a daemon Timer clears.
 */
package milario.museocastillo.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarActivity;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import milario.museocastillo.R;
import milario.museocastillo.utils.TypeFaces;

@SuppressWarnings("deprecation")
public class Root extends ActionBarActivity{
	/**
	 * Side panel inside the drawer layout; onCreate sets its width to the full screen width, and
	 * openCloseMenu and the click listener open, close and query it.
	 */
	private RelativeLayout mDrawer;
	private DrawerLayout mDrawerLayout;
	/**
	 * Toggle that listens to drawer slides; it must exist before onPostCreate calls syncState on
	 * it.
	 */
	private ActionBarDrawerToggle mDrawerToggle;
	/**
	 * True from the first back release until the timer clears it about five seconds later; while
	 * it is true, the next back release finishes the activity.
	 */
	private volatile boolean doubleBack = false;
	/** Timer to make the 'double back' */
	private volatile Timer timer;
  
    @Override
    @SuppressLint("NewApi") 
	public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	// Calls the inherited setContentView, not this class's override, because the override adds
    	// into R.id.content, which only exists once this shell layout is set.
    	super.setContentView(R.layout.activity_root);
        // The shared ImageLoader singleton is initialised here, before subclasses add their
        // content in their own onCreate.
        configureImageLoader();
        //Set not visible the actionBar
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB && getActionBar() != null) {
		    // On Honeycomb and later the framework action bar is hidden if there is one; otherwise
		    // the support action bar is hidden when present.
		    getActionBar().hide();
		}else if(getSupportActionBar() != null){
			getSupportActionBar().hide();
		}
        
        //Catch the layouts
		mDrawer = (RelativeLayout) findViewById(R.id.drawer);
		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        //get the resolution of the device and set that size to the drawer
		DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // For example, a screen 1080 pixels wide gives a drawer 1080 pixels wide, so the open
        // drawer covers the whole screen width.
        int width = displaymetrics.widthPixels;
        //set the width of the drawer relative to the size of the device
        DrawerLayout.LayoutParams lp = (DrawerLayout.LayoutParams) mDrawer.getLayoutParams();
		lp.width = width;
		// Setting the params again makes the next layout pass use the new width.
		mDrawer.setLayoutParams(lp);

		//Initialize the drawer to make it custom
		mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout,R.drawable.toggle,R.string.toggle, R.string.toggle) {
            /**
             * When the drawer is closed
             */
			public void onDrawerClosed(View view) {
				// Rebuilds the options menu for the closed state of the drawer.
				supportInvalidateOptionsMenu();
			}

			/**
             * When the drawer is opened
             */
			public void onDrawerOpened(View drawerView) {	
				// Clears the support action bar title while the drawer is open.
				getSupportActionBar().setTitle("");
				supportInvalidateOptionsMenu();
			}
		};
		//Set the new DrawerToggle
		mDrawerLayout.setDrawerListener(mDrawerToggle);
    }
    /** Method to configure the ImageLoader */
    public void configureImageLoader(){
    	// Builds the configuration from the application context rather than the activity, with
    	// debug logging turned on.
    	ImageLoaderConfiguration imageLoaderConfig = new ImageLoaderConfiguration.Builder(getApplicationContext())
		.writeDebugLogs()
		.build();
    	ImageLoader.getInstance().init(imageLoaderConfig);
    }    
    /**
     * Subclasses call this from their onCreate to put their layout inside the shell's content
     * container instead of replacing the whole window.
     */
    @Override
    public void setContentView(int layoutResID) {
        // Inflates against the content container, without attaching, so the layout's root keeps
        // its declared size and margins.
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);       
        // R.id.content must already exist, so this works only after Root.onCreate has set the
        // shell layout.
        View stubView = inflater.inflate(layoutResID, (ViewGroup) findViewById(R.id.content), false);
        // Passes the inflated root to the View overload below, which does the actual adding.
        setContentView(stubView);
    }
    @Override
	public void setContentView(View view) {
		// Each call appends: calling it twice stacks both views in the same RelativeLayout instead
		// of replacing the first.
		RelativeLayout content = (RelativeLayout) findViewById(R.id.content);
		
		content.addView(view);
	}
    @Override
	protected void onPostCreate(Bundle savedInstanceState) 
	{
		// Runs after the whole onCreate chain, including the subclass's, so the toggle is synced
		// with the drawer's current state and the sidebar listeners are set once per instance.
		super.onPostCreate(savedInstanceState);
		//Makes the configuration
		this.mDrawerToggle.syncState();
		//Makes the sidebar
		this.createTheSideBar();
	}
	/**
	 * One click listener and one touch listener are shared by all entries and branch on the view
	 * id, so a new entry needs a case in each listener as well as its two calls here.
	 */
	private void createTheSideBar(){
		SidebarItemsClick sidebarItemsClick = new SidebarItemsClick(this);
		SidebarItemsPress sidebarItemsPress = new SidebarItemsPress(this);		
		
		//Main icon
		this.findViewById(R.id.icon).setOnClickListener(sidebarItemsClick);
		//Button toggle
		this.findViewById(R.id.buttonToggle).setOnClickListener(new View.OnClickListener() {
			// The toggle button has its own click listener: it opens or closes the drawer instead
			// of switching screens.
			public void onClick(View v) {
				openCloseMenu();
			}
		});
		// The touch listener swaps the toggle image while it is pressed; it returns false, so the
		// click above still fires.
		this.findViewById(R.id.buttonToggle).setOnTouchListener(sidebarItemsPress);
		//option historia
		this.findViewById(R.id.optionHistoria).setOnClickListener(sidebarItemsClick);
		// Each option gets both listeners; the icon above gets only the click one, so it shows no
		// pressed state.
		this.findViewById(R.id.optionHistoria).setOnTouchListener(sidebarItemsPress);
		//option salas
		this.findViewById(R.id.optionSalas).setOnClickListener(sidebarItemsClick);
		this.findViewById(R.id.optionSalas).setOnTouchListener(sidebarItemsPress);
		//option Proyectos
		this.findViewById(R.id.optionProyectos).setOnClickListener(sidebarItemsClick);
		this.findViewById(R.id.optionProyectos).setOnTouchListener(sidebarItemsPress);
		//Option Galerias
		this.findViewById(R.id.optionGalerias).setOnClickListener(sidebarItemsClick);
		this.findViewById(R.id.optionGalerias).setOnTouchListener(sidebarItemsPress);
		//Option anexos
		this.findViewById(R.id.optionAnexos).setOnClickListener(sidebarItemsClick);
		this.findViewById(R.id.optionAnexos).setOnTouchListener(sidebarItemsPress);
		//option Credits
		this.findViewById(R.id.optionCredits).setOnClickListener(sidebarItemsClick);
		this.findViewById(R.id.optionCredits).setOnTouchListener(sidebarItemsPress);
	}
	
    @Override
    protected void onStart() {
    	super.onStart();
    }
    @Override
    protected void onResume() {
    	super.onResume();
    }
    
    /** Set the device title in the topView*/
    protected void setActionbarTitle(String title){
		// Loads the Georgia font from assets through TypeFaces for the title view of the shell
		// layout.
		Typeface myTypeface = TypeFaces.getTypeFace(getApplicationContext(), "fonts/Georgia.ttf"); 
    	TextView titleView = (TextView) findViewById(R.id.actionbarTitle);
        titleView.setTypeface(myTypeface);
    	titleView.setText(title);
    	// The cover title gets two thirds of the regular text size and may wrap; for example, a
    	// regular size of 30 px gives 20 px. Other titles keep the size and single-line setting
    	// the view already has.
    	if(title.contentEquals(getString(R.string.portada))){
    		titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.regular_textsize)/1.5f);
    		titleView.setSingleLine(false);
    	}
    }
    
	/** Open or close the drawer*/
	private void openCloseMenu(){
		// isDrawerVisible is true while the drawer is even partly shown, so a press during a slide
		// closes it.
		if(!this.mDrawerLayout.isDrawerVisible(this.mDrawer))
    		this.mDrawerLayout.openDrawer(this.mDrawer);
    	else
    		this.mDrawerLayout.closeDrawer(this.mDrawer);
    }
    
    /**
     * Perform an action when a key is released, in this case for the 'back' or 'menu' button. The 'menu' button
     * opens or closes the side menu; the 'back' button has to be pressed twice within a few seconds to close the activity.
     * @param keyCode int
     * @param event KeyEvent
     * @return boolean Returns true always
     */
  	@Override
  	public boolean onKeyUp(int keyCode, KeyEvent event) {
  		// Works on key release; the menu key toggles the drawer just as the toggle button does.
  		if(keyCode == KeyEvent.KEYCODE_MENU){
  			this.openCloseMenu();
  		} else if (keyCode == KeyEvent.KEYCODE_BACK){
  			// First back release: sets doubleBack, shows the closing hint and starts the reset
  			// timer. A second release before the reset finishes the activity.
  			if(!doubleBack){
  				doubleBack = true;
  				Toast.makeText(getApplicationContext(), getString(R.string.closing_app_text), Toast.LENGTH_LONG).show();
  				runTimer();
  			} else {
  				this.finish();
  			}
  		}
  		// Every key is reported as handled, so the default back handling never runs, and finishing
  		// happens only through the branch above.
  		return true;  
  	}
  	
  	/**Runs this timer, that runs 5 seconds */
  	private void runTimer(){
  		// Counts one tick per second; the counter is a field of this task, and each runTimer call
  		// creates a new task, so each cycle starts at zero.
  		TimerTask timerTask = new TimerTask() {
  			int secondsActive = 0;
            @Override
            public void run() {
                // Ticks come at 0, 1, 2, 3, 4 and 5 seconds. The counter reaches 5 on the sixth
                // tick, about five seconds after the first back press, and doubleBack is then
                // cleared.
                if(secondsActive >= 5){
                	// Cancelling from inside run stops this timer's thread. A fresh daemon Timer
                	// is left in the field without a task, and runTimer cancels it before it
                	// schedules the next one.
                	timer.cancel();
                	timer.purge();
                	timer = new Timer(true);
                    // Written from the timer thread and read on the UI thread, hence volatile.
                    doubleBack=false;
                	secondsActive = 0;
                	
                }
                // Also runs after a reset and leaves the counter at 1, but the cancelled timer
                // never runs this task again.
                secondsActive++;
                    
            }
        };
        
        // When called from onKeyUp, which sets the flag just before the call, this is true.
        if (doubleBack) {
            // The idle timer left by the last reset is cancelled, so its thread ends.
            if (timer != null) timer.cancel();
            // A daemon timer, so its thread does not keep the process alive; the task starts at
            // once and repeats every 1000 ms.
            timer = new Timer(true);
            timer.schedule(timerTask, 0, 1000);
        }
  	}
  	
  	 @Override
     protected void onStop() {
     	super.onStop();
     }
  	 @Override
  	 protected void onDestroy() {
  		 // Cancels a pending reset so the timer thread stops along with the activity.
  		 if(timer != null){
  			 timer.cancel();
  			 timer.purge();
  		 }	
  		 super.onDestroy();
  	 }
  	 
  	 /*-------------------------------------------------SidebarItemsClick Class------------------------------------------------*/
	private static class SidebarItemsClick implements View.OnClickListener{
		/**Activity reference the avoid memory leaks*/
 	 	private final WeakReference<Root> activity;
 	 	
 	 	/**@param activity Activity mainActivity*/
 	 	public SidebarItemsClick(Root activity){
 	 		this.activity = new WeakReference<Root>(activity);
 	 	}
		@Override
		public void onClick (View v){
			// Stays null when the tapped entry leads to the screen already shown, so that tap only
			// closes the drawer; for example, tapping Salas inside SalasActivity does nothing
			// else.
			Intent intent = null;
			 switch(v.getId()) {
				 case R.id.icon:
					 if(!(this.activity.get() instanceof PortadaActivity))
						 intent = new Intent(activity.get().getApplicationContext(), PortadaActivity.class);
					 break;
				 case R.id.optionCredits:
					 if(!(this.activity.get() instanceof CreditosActivity))
						 intent = new Intent(activity.get().getApplicationContext(), CreditosActivity.class);
				 break;
				 case R.id.optionHistoria:
					 if(!(this.activity.get() instanceof HistoriaActivity))
						intent = new Intent(activity.get().getApplicationContext(), HistoriaActivity.class);
					 break;
				 case R.id.optionSalas:
					 if(!(this.activity.get() instanceof SalasActivity))
						 intent = new Intent(activity.get().getApplicationContext(), SalasActivity.class);
					 break;
				 case R.id.optionProyectos:
					 if(!(this.activity.get() instanceof ProyectosActivity))
						 intent = new Intent(activity.get().getApplicationContext(), ProyectosActivity.class);
					 break;
				 case R.id.optionGalerias:
					 if(!(this.activity.get() instanceof GalleryActivity))
						 intent = new Intent(activity.get().getApplicationContext(), GalleryActivity.class);
					 break;
				 case R.id.optionAnexos:
					 if(!(this.activity.get() instanceof AnexosActivity))
						 intent = new Intent(activity.get().getApplicationContext(), AnexosActivity.class);
					 break;
				 default:
				}
				// The drawer closes on every tap, whether or not a new screen opens.
				activity.get().mDrawerLayout.closeDrawer(activity.get().mDrawer);
				if(intent != null){
					// The current screen finishes after it starts the next, so section screens
					// replace one another instead of piling up on the back stack.
					activity.get().startActivity(intent);	  
					activity.get().finish();
				}
		}
	}
	
	/*-------------------------------------------------SidebarItemsPress Class------------------------------------------------*/
	private static class SidebarItemsPress implements View.OnTouchListener{
		 /**Activity reference the avoid memory leaks*/
	 	 	private final WeakReference<Root> activity;
	 	 	
	 	 	/**@param activity Activity mainActivity*/
	 	 	public SidebarItemsPress(Root activity){
	 	 		this.activity = new WeakReference<Root>(activity);
	 	 	}
			
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
					// Branches on the view id; views that have no case fall to the empty default
					// and are left as they are.
					switch (view.getId()) {
					case R.id.buttonToggle:
						// DOWN and MOVE show the pressed look; any other action, such as UP or
						// CANCEL, brings back the normal look.
						if (motionEvent.getAction() == MotionEvent.ACTION_DOWN
								|| motionEvent.getAction() == MotionEvent.ACTION_MOVE)
							((ImageView) view).setImageResource(R.drawable.toggle_open);
						else
							((ImageView) view).setImageResource(R.drawable.toggle);
						break;
					// Credits only recolours its text; the other options also swap their icon.
					case R.id.optionCredits:
						if (motionEvent.getAction() == MotionEvent.ACTION_DOWN
								|| motionEvent.getAction() == MotionEvent.ACTION_MOVE)
							((TextView) view.findViewWithTag("option_text")).setTextColor(activity.get().getResources().getColor(R.color.orange));
						else
							((TextView) view.findViewWithTag("option_text")).setTextColor(activity.get().getResources().getColor(R.color.brown));
						break;
					// Each option finds its label and icon among its children by the tags
					// option_text and option_img, so the layout must set those tags.
					case R.id.optionHistoria:
						if (motionEvent.getAction() == MotionEvent.ACTION_DOWN
								|| motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
							((TextView) view.findViewWithTag("option_text")).setTextColor(activity.get().getResources().getColor(R.color.orange));
							((ImageView) view.findViewWithTag("option_img")).setImageResource(R.drawable.historia_active);
						} else {
							((TextView) view.findViewWithTag("option_text")).setTextColor(activity.get().getResources().getColor(R.color.brown));
							((ImageView) view.findViewWithTag("option_img")).setImageResource(R.drawable.historia);
						}
						break;
					case R.id.optionSalas:
						if (motionEvent.getAction() == MotionEvent.ACTION_DOWN
								|| motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
							((TextView) view.findViewWithTag("option_text")).setTextColor(activity.get().getResources().getColor(R.color.orange));
							((ImageView) view.findViewWithTag("option_img")).setImageResource(R.drawable.salas_active);
						} else {
							((TextView) view.findViewWithTag("option_text")).setTextColor(activity.get().getResources().getColor(R.color.brown));
							((ImageView) view.findViewWithTag("option_img")).setImageResource(R.drawable.salas);
						}
						break;
					case R.id.optionProyectos:
						if (motionEvent.getAction() == MotionEvent.ACTION_DOWN
								|| motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
							((TextView) view.findViewWithTag("option_text")).setTextColor(activity.get().getResources().getColor(R.color.orange));
							((ImageView) view.findViewWithTag("option_img")).setImageResource(R.drawable.proyectos_active);
						} else {
							((TextView) view.findViewWithTag("option_text")).setTextColor(activity.get().getResources().getColor(R.color.brown));
							((ImageView) view.findViewWithTag("option_img")).setImageResource(R.drawable.proyectos);
						}
						break;
					case R.id.optionGalerias:
						if (motionEvent.getAction() == MotionEvent.ACTION_DOWN
								|| motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
							((TextView) view.findViewWithTag("option_text")).setTextColor(activity.get().getResources().getColor(R.color.orange));
							((ImageView) view.findViewWithTag("option_img")).setImageResource(R.drawable.galeria_active);
						} else {
							((TextView) view.findViewWithTag("option_text")).setTextColor(activity.get().getResources().getColor(R.color.brown));
							((ImageView) view.findViewWithTag("option_img")).setImageResource(R.drawable.galeria);
						}
						break;
					case R.id.optionAnexos:
						if (motionEvent.getAction() == MotionEvent.ACTION_DOWN
								|| motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
							((TextView) view.findViewWithTag("option_text")).setTextColor(activity.get().getResources().getColor(R.color.orange));
							((ImageView) view.findViewWithTag("option_img")).setImageResource(R.drawable.anexos_active);
						} else {
							((TextView) view.findViewWithTag("option_text")).setTextColor(activity.get().getResources().getColor(R.color.brown));
							((ImageView) view.findViewWithTag("option_img")).setImageResource(R.drawable.anexos);
						}
						break;
					default:
					}
				// Returning false leaves the event unconsumed, so the view still runs its click
				// listener.
				return false;
			}
	}

	
}
