/*
 * Section screen that puts a tab strip and a ViewPager into Root's content container and fills the
 * pager from SalasPageAdapter.
 */
package milario.museocastillo.activities;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.astuetz.PagerSlidingTabStrip;

import milario.museocastillo.R;
import milario.museocastillo.adapters.SalasPageAdapter;

public class SalasActivity extends Root{
	private PagerSlidingTabStrip tabs;     
	private ViewPager pager;
	private SalasPageAdapter adapter;
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// super resolves to Root's override, so activity_tabs is inflated into the shell's content
		// container instead of replacing the shell.
		super.setContentView(R.layout.activity_tabs);
		this.setActionbarTitle(getString(R.string.salas));
		//Get the tabs and set the color for the title
		tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);
		tabs.setTextColor(getResources().getColor(R.color.brown));
		pager = (ViewPager) findViewById(R.id.pager);
		//Initilize the adaptor and the tabs
		adapter = new SalasPageAdapter(getApplicationContext(), getWindowManager());
		pager.setAdapter(adapter);
		// setViewPager must come after setAdapter, because the strip builds its tabs from the
		// pager's adapter.
		tabs.setViewPager(pager);
	}

	/*--------------------------------------General methods-----------------------------------*/
	@Override
 	protected void onDestroy() {
		super.onDestroy();
	}
}
