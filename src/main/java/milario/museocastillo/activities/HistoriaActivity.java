/*
 * Shows the history section as tabbed pages. A HistoriaPageAdapter, given the application context
 * and window manager, feeds the pager, and the tab strip mirrors the pager with brown tab text.
 */
package milario.museocastillo.activities;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.astuetz.PagerSlidingTabStrip;

import milario.museocastillo.R;
import milario.museocastillo.adapters.HistoriaPageAdapter;

public class HistoriaActivity extends Root
{

	private HistoriaPageAdapter	adapter;
	private ViewPager			pager;
	private PagerSlidingTabStrip tabs;

	@Override
	public void onCreate( Bundle savedInstanceState )
	{

		super.onCreate( savedInstanceState );
		super.setContentView( R.layout.activity_tabs );
		setActionbarTitle( getString( R.string.historia ) );

		tabs = (PagerSlidingTabStrip) findViewById( R.id.tabs );
		tabs.setTextColor( this.getResources( ).getColor( R.color.brown ) );
		pager = (ViewPager) findViewById( R.id.pager );

		adapter = new HistoriaPageAdapter( getApplicationContext( ), getWindowManager( ) );
		pager.setAdapter( adapter );

		// Must follow setAdapter, since the strip takes its tab titles from the pager's adapter.
		tabs.setViewPager( pager );

	}

	@Override
	protected void onDestroy( )
	{

		super.onDestroy( );

	}

}
