/*
 * Shows the anexos section as swipeable pages with a tab strip. The pager gets an
 * AnexosPageAdapter built from the application context, and the tab strip is then bound to that
 * pager.
 */
package milario.museocastillo.activities;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.astuetz.PagerSlidingTabStrip;

import milario.museocastillo.R;
import milario.museocastillo.adapters.AnexosPageAdapter;

public class AnexosActivity extends Root
{
	private AnexosPageAdapter adapter;
	private ViewPager pager;
	private PagerSlidingTabStrip tabs;

	@Override
	public void onCreate( Bundle savedInstanceState )
	{

		super.onCreate( savedInstanceState );
		super.setContentView( R.layout.activity_tabs );
		setActionbarTitle( getString( R.string.anexos ) );

		tabs = (PagerSlidingTabStrip) findViewById( R.id.tabs );
		tabs.setTextColor( this.getResources( ).getColor( R.color.brown ) );
		pager = (ViewPager) findViewById( R.id.pager );

		adapter = new AnexosPageAdapter( getApplicationContext( ) );
		pager.setAdapter( adapter );

		// Bound only after setAdapter, because the strip builds its tabs from the pager's adapter.
		tabs.setViewPager( pager );

	}

	@Override
	protected void onDestroy( )
	{

		super.onDestroy( );

	}

}
