/*
 * Builds the gallery screen: a pager backed by HistoriaPageAdapter plus a panel of thirty
 * thumbnails tagged "1" to "30". Each thumbnail is resized for the panel and shares one click
 * listener and one touch listener. The click listener opens GalleryDialog at the matching image,
 * and the touch listener dims the thumbnail while it is pressed. Both listeners hold the
 * application context through a WeakReference.
 */
package milario.museocastillo.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

import milario.museocastillo.R;
import milario.museocastillo.adapters.HistoriaPageAdapter;
import milario.museocastillo.utils.Utiles;

public class GalleryActivity extends Root
{

	private HistoriaPageAdapter		adapter;
	private ViewPager				pager;
	private ImageClick				click;
	private ImagePress				press;

	@Override
	public void onCreate( Bundle savedInstanceState )
	{

		super.onCreate( savedInstanceState );
		super.setContentView( R.layout.activity_gallery );
		setActionbarTitle( getString( R.string.galeria ) );

		pager = (ViewPager) findViewById( R.id.pager );

		adapter = new HistoriaPageAdapter( getApplicationContext( ), getWindowManager( ) );
		pager.setAdapter( adapter );

		click = new ImageClick( getApplicationContext( ) );
		press = new ImagePress( getApplicationContext( ) );

		ViewGroup vg = (ViewGroup) findViewById( R.id.galleryPanel );
		WindowManager wm = getWindowManager( );
		// Walks tags "1" to "30"; the layout must hold a view for every tag, because a missing one
		// makes findViewWithTag return null.
		for ( int i = 1; i < 31; i++ )
		{
			ImageView image = (ImageView) vg.findViewWithTag( "" + i );
			if ( ( i == 8 ) || ( i == 21 ) )
			{
				Utiles.adjustSizeImageViewForGalleryPanel( image, wm, true );
			}
			else
			{
				Utiles.adjustSizeImageViewForGalleryPanel( image, wm, false );
			}

			image.setOnClickListener( click );
			image.setOnTouchListener( press );
		}

	}

	@Override
	protected void onDestroy( )
	{

		super.onDestroy( );

	}

	private static class ImageClick implements View.OnClickListener
	{

		private final WeakReference<Context>	context;

		public ImageClick( Context context )
		{

			this.context = new WeakReference<Context>( context );

		}

		public void onClick( View v )
		{

			// FLAG_ACTIVITY_NEW_TASK is required because the stored context is the application
			// context, not an activity.
			Intent intent = new Intent( context.get( ), GalleryDialog.class );
			intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
			intent.putExtra( GalleryDialog.GALLERY_TO_SHOW_KEY, GalleryDialog.GALLERY );
			// The tag is 1-based and the dialog's page index is 0-based, so tapping tag "8" opens
			// page 7 of the GALLERY set.
			intent.putExtra( GalleryDialog.IMAGE_TO_SHOW_KEY, Integer.parseInt( (String) v.getTag( ) ) - 1 );
			context.get( ).startActivity( intent );

		}

	};

	private static class ImagePress implements View.OnTouchListener
	{

		private final WeakReference<Context>	context;

		public ImagePress( Context context )
		{

			this.context = new WeakReference<Context>( context );

		}

		@SuppressLint( "NewApi" )
		public boolean onTouch( View v, MotionEvent event )
		{

			// Down and move dim the view to half opacity; up, cancel and any other action restore
			// full opacity.
			if ( ( event.getAction( ) == MotionEvent.ACTION_DOWN ) || ( event.getAction( ) == MotionEvent.ACTION_MOVE ) )
			{

				// setAlpha exists only from Honeycomb on, so older devices get no press feedback.
				if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB )
				{
					v.setAlpha( 0.5f );
				}

			}
			else
			{

				if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB )
				{
					v.setAlpha( 1.0f );
				}
			}

			// Returning false leaves the event unconsumed, so the click listener still receives
			// the tap.
			return ( false );

		}

	};

}
