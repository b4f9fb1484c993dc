/*
 * A full-screen pager activity that shows one image set chosen by the caller. The launching intent
 * carries a set id under GALLERY_TO_SHOW_KEY and a start index under IMAGE_TO_SHOW_KEY. onCreate
 * maps the id through an if-else chain to a newly built page adapter, installs that adapter and
 * then jumps to the index. The public int constants are the only ids the chain recognises, and
 * each one maps to exactly one adapter class.
 */
package milario.museocastillo.activities;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import milario.museocastillo.R;
import milario.museocastillo.adapters.ExpoAzulejosPageAdapter;
import milario.museocastillo.adapters.ExpoBarcoPageAdapter;
import milario.museocastillo.adapters.ExpoBuchillonesPageAdapter;
import milario.museocastillo.adapters.ExpoHallazgosPageAdapter;
import milario.museocastillo.adapters.ExpoModelistasPageAdapter;
import milario.museocastillo.adapters.ExpoNavegadorPageAdapter;
import milario.museocastillo.adapters.ExpoPietPageAdapter;
import milario.museocastillo.adapters.ExpoReja1PageAdapter;
import milario.museocastillo.adapters.ExpoReja2PageAdapter;
import milario.museocastillo.adapters.ExpoReja3PageAdapter;
import milario.museocastillo.adapters.ExpoReja4PageAdapter;
import milario.museocastillo.adapters.ExpoReja5PageAdapter;
import milario.museocastillo.adapters.ExpoReja6PageAdapter;
import milario.museocastillo.adapters.ExpoReja7PageAdapter;
import milario.museocastillo.adapters.ExpoReja8PageAdapter;
import milario.museocastillo.adapters.ExpoReja9PageAdapter;
import milario.museocastillo.adapters.GalleryPageAdapter;
import milario.museocastillo.adapters.Historia1567PageAdapter;
import milario.museocastillo.adapters.Historia1841PageAdapter;
import milario.museocastillo.adapters.Historia1935PageAdapter;
import milario.museocastillo.adapters.PiecesSala10PageAdapter;
import milario.museocastillo.adapters.PiecesSala14PageAdapter;
import milario.museocastillo.adapters.PiecesSala1PageAdapter;
import milario.museocastillo.adapters.PiecesSala2PageAdapter;
import milario.museocastillo.adapters.PiecesSala3PageAdapter;
import milario.museocastillo.adapters.PiecesSala4PageAdapter;
import milario.museocastillo.adapters.PiecesSala5PageAdapter;
import milario.museocastillo.adapters.PiecesSala6PageAdapter;
import milario.museocastillo.adapters.PiecesSala7PageAdapter;
import milario.museocastillo.adapters.PiecesSala8PageAdapter;
import milario.museocastillo.adapters.PiecesSalaAPageAdapter;
import milario.museocastillo.adapters.PiecesSalaBPageAdapter;
import milario.museocastillo.adapters.PiecesSalaCPageAdapter;
import milario.museocastillo.adapters.PiecesSalaDPageAdapter;
import milario.museocastillo.adapters.PiecesSalaEPageAdapter;

/**
 * Extends plain Activity, not Root, and sets no action bar title, unlike the tabbed screens.
 */
public class GalleryDialog extends Activity
{

	/**
	 * Extra keys that callers use when building the intent: the set id and the zero-based page to
	 * open.
	 */
	public static String				GALLERY_TO_SHOW_KEY				= "galleryToShow";
	public static String				IMAGE_TO_SHOW_KEY				= "imageToShow";

	/**
	 * Set ids 1 to 3 select the three Historia adapters.
	 */
	public static int					HISTORIA1567					= 1;
	public static int					HISTORIA1841					= 2;
	public static int					HISTORIA1935					= 3;

	/**
	 * Ids 4 to 13 select the numbered PiecesSala adapters; after 8 come 10 and 14, and there is no
	 * 9.
	 */
	public static int					PIECES_SALA_1					= 4;
	public static int					PIECES_SALA_2					= 5;
	public static int					PIECES_SALA_3					= 6;
	public static int					PIECES_SALA_4					= 7;
	public static int					PIECES_SALA_5					= 8;
	public static int					PIECES_SALA_6					= 9;
	public static int					PIECES_SALA_7					= 10;
	public static int					PIECES_SALA_8					= 11;
	public static int					PIECES_SALA_10					= 12;
	public static int					PIECES_SALA_14					= 13;

	/**
	 * Ids 14 to 18 select the lettered PiecesSala adapters A to E.
	 */
	public static int					PIECES_SALA_A					= 14;
	public static int					PIECES_SALA_B					= 15;
	public static int					PIECES_SALA_C					= 16;
	public static int					PIECES_SALA_D					= 17;
	public static int					PIECES_SALA_E					= 18;

	/**
	 * Ids 19 to 34 select the Expo adapters, including nine Reja sets numbered 1 to 9.
	 */
	public static int					PIECES_EXPO_PIET				= 19;
	public static int					PIECES_EXPO_BARCO				= 20;
	public static int					PIECES_EXPO_BUCHILLONES			= 21;
	public static int					PIECES_EXPO_NAVEGADOR			= 22;
	public static int					PIECES_EXPO_HALLAZGOS			= 23;
	public static int					PIECES_EXPO_REJA_1				= 24;
	public static int					PIECES_EXPO_REJA_2				= 25;
	public static int					PIECES_EXPO_REJA_3				= 26;
	public static int					PIECES_EXPO_REJA_4				= 27;
	public static int					PIECES_EXPO_REJA_5				= 28;
	public static int					PIECES_EXPO_REJA_6				= 29;
	public static int					PIECES_EXPO_REJA_7				= 30;
	public static int					PIECES_EXPO_REJA_8				= 31;
	public static int					PIECES_EXPO_REJA_9				= 32;
	public static int					PIECES_EXPO_AZULEJOS			= 33;
	public static int					PIECES_EXPO_MODELISTAS			= 34;

	/**
	 * Id 35 selects GalleryPageAdapter, and GalleryActivity sends this id from its thumbnail taps.
	 */
	public static int					GALLERY							= 35;

	private ViewPager					pager;
	/**
	 * Page to open; Bundle.getInt yields 0 when the extra is absent, so the pager then starts at
	 * its first page.
	 */
	private int							currentPage						= 0;
	/**
	 * Set id from the intent; it stays 0 when the extra is missing, and 0 matches none of the
	 * constants.
	 */
	private int							currentGallery					= 0;

	/**
	 * Stays null unless currentGallery equals one of the 35 ids.
	 */
	private PagerAdapter				adapter							= null;

	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		setContentView( R.layout.dialog_gallery );

		pager = (ViewPager) findViewById( R.id.pager );

		// Callers must attach extras, because getExtras returns null for an intent that has none.
		Bundle extras = getIntent( ).getExtras( );
		currentGallery = extras.getInt( GALLERY_TO_SHOW_KEY );
		currentPage = extras.getInt( IMAGE_TO_SHOW_KEY );

		// The ids are distinct, so at most one branch assigns, and the order of the tests does not
		// change the outcome.
		if ( currentGallery == HISTORIA1567 )
		{
			adapter = new Historia1567PageAdapter( );
		}
		else if ( currentGallery == HISTORIA1841 )
		{
			adapter = new Historia1841PageAdapter( );
		}
		else if ( currentGallery == HISTORIA1935 )
		{
			adapter = new Historia1935PageAdapter( );
		}
		else if ( currentGallery == PIECES_SALA_1 )
		{
			adapter = new PiecesSala1PageAdapter( );
		}
		else if ( currentGallery == PIECES_SALA_2 )
		{
			adapter = new PiecesSala2PageAdapter( );
		}
		else if ( currentGallery == PIECES_SALA_3 )
		{
			adapter = new PiecesSala3PageAdapter( );
		}
		else if ( currentGallery == PIECES_SALA_4 )
		{
			adapter = new PiecesSala4PageAdapter( );
		}
		else if ( currentGallery == PIECES_SALA_5 )
		{
			adapter = new PiecesSala5PageAdapter( );
		}
		else if ( currentGallery == PIECES_SALA_6 )
		{
			adapter = new PiecesSala6PageAdapter( );
		}
		else if ( currentGallery == PIECES_SALA_7 )
		{
			adapter = new PiecesSala7PageAdapter( );
		}
		else if ( currentGallery == PIECES_SALA_8 )
		{
			adapter = new PiecesSala8PageAdapter( );
		}
		else if ( currentGallery == PIECES_SALA_A )
		{
			adapter = new PiecesSalaAPageAdapter( );
		}
		else if ( currentGallery == PIECES_SALA_B )
		{
			adapter = new PiecesSalaBPageAdapter( );
		}
		else if ( currentGallery == PIECES_SALA_C )
		{
			adapter = new PiecesSalaCPageAdapter( );
		}
		else if ( currentGallery == PIECES_SALA_D )
		{
			adapter = new PiecesSalaDPageAdapter( );
		}
		else if ( currentGallery == PIECES_SALA_10 )
		{
			adapter = new PiecesSala10PageAdapter( );
		}
		else if ( currentGallery == PIECES_SALA_14 )
		{
			adapter = new PiecesSala14PageAdapter( );
		}
		else if ( currentGallery == PIECES_SALA_E )
		{
			adapter = new PiecesSalaEPageAdapter( );
		}
		else if ( currentGallery == PIECES_EXPO_PIET )
		{
			adapter = new ExpoPietPageAdapter( );
		}
		else if ( currentGallery == PIECES_EXPO_BARCO )
		{
			adapter = new ExpoBarcoPageAdapter( );
		}
		else if ( currentGallery == PIECES_EXPO_BUCHILLONES )
		{
			adapter = new ExpoBuchillonesPageAdapter( );
		}
		else if ( currentGallery == PIECES_EXPO_NAVEGADOR )
		{
			adapter = new ExpoNavegadorPageAdapter( );
		}
		else if ( currentGallery == PIECES_EXPO_HALLAZGOS )
		{
			adapter = new ExpoHallazgosPageAdapter( );
		}
		else if ( currentGallery == PIECES_EXPO_REJA_1 )
		{
			adapter = new ExpoReja1PageAdapter( );
		}
		else if ( currentGallery == PIECES_EXPO_REJA_2 )
		{
			adapter = new ExpoReja2PageAdapter( );
		}
		else if ( currentGallery == PIECES_EXPO_REJA_3 )
		{
			adapter = new ExpoReja3PageAdapter( );
		}
		else if ( currentGallery == PIECES_EXPO_REJA_4 )
		{
			adapter = new ExpoReja4PageAdapter( );
		}
		else if ( currentGallery == PIECES_EXPO_REJA_5 )
		{
			adapter = new ExpoReja5PageAdapter( );
		}
		else if ( currentGallery == PIECES_EXPO_REJA_6 )
		{
			adapter = new ExpoReja6PageAdapter( );
		}
		else if ( currentGallery == PIECES_EXPO_REJA_7 )
		{
			adapter = new ExpoReja7PageAdapter( );
		}
		else if ( currentGallery == PIECES_EXPO_REJA_8 )
		{
			adapter = new ExpoReja8PageAdapter( );
		}
		else if ( currentGallery == PIECES_EXPO_REJA_9 )
		{
			adapter = new ExpoReja9PageAdapter( );
		}
		else if ( currentGallery == PIECES_EXPO_AZULEJOS )
		{
			adapter = new ExpoAzulejosPageAdapter( );
		}
		else if ( currentGallery == PIECES_EXPO_MODELISTAS )
		{
			adapter = new ExpoModelistasPageAdapter( );
		}
		else if ( currentGallery == GALLERY )
		{
			adapter = new GalleryPageAdapter( );
		}

		// The adapter must be installed before setCurrentItem, because the index is read against
		// this adapter's pages. For example, extras (35, 4) show the fifth image of
		// GalleryPageAdapter.
		pager.setAdapter( adapter );
		// ViewPager clamps an index beyond the adapter's count to its last page.
		pager.setCurrentItem( currentPage );

	}

	@Override
	protected void onDestroy( )
	{

		super.onDestroy( );

	}

}
