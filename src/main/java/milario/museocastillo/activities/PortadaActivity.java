/*
 * Shows the cover screen by inflating its fixed layout and setting the action bar title through
 * the inherited setActionbarTitle.
 */
package milario.museocastillo.activities;

import android.os.Bundle;

import milario.museocastillo.R;

public class PortadaActivity extends Root
{
	@Override
	public void onCreate( Bundle savedInstanceState )
	{

		super.onCreate( savedInstanceState );
		super.setContentView( R.layout.activity_portada );
		setActionbarTitle( getString( R.string.portada ) );

	}

	@Override
	protected void onDestroy( )
	{

		super.onDestroy( );

	}

}
