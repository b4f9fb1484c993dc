/*
 * Shows the projects section as tabbed pages. A ProyectosPageAdapter built with the application
 * context and window manager feeds the pager, and the tab strip with brown text is bound to it.
 */
package milario.museocastillo.activities;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.astuetz.PagerSlidingTabStrip;

import milario.museocastillo.R;
import milario.museocastillo.adapters.ProyectosPageAdapter;

public class ProyectosActivity extends Root
{

	private ProyectosPageAdapter	adapter;
	private ViewPager				pager;
	private PagerSlidingTabStrip	tabs;

	@Override
	public void onCreate( Bundle savedInstanceState )
	{

		super.onCreate( savedInstanceState );
		super.setContentView( R.layout.activity_tabs );
		setActionbarTitle( getString( R.string.proyectos ) );

		tabs = (PagerSlidingTabStrip) findViewById( R.id.tabs );
		tabs.setTextColor( this.getResources( ).getColor( R.color.brown ) );
		pager = (ViewPager) findViewById( R.id.pager );

		adapter = new ProyectosPageAdapter( getApplicationContext( ), getWindowManager( ) );
		pager.setAdapter( adapter );

		// Called after setAdapter, because the strip builds its tabs from the pager's adapter.
		tabs.setViewPager( pager );

	}

	@Override
	protected void onDestroy( )
	{

		super.onDestroy( );

	}

}
