/*
 * Displays the credits screen by inflating its fixed layout and setting the action bar title
 * through the inherited setActionbarTitle helper.
 */
package milario.museocastillo.activities;

import android.os.Bundle;

import milario.museocastillo.R;

public class CreditosActivity extends Root
{
	@Override
	public void onCreate( Bundle savedInstanceState )
	{

		super.onCreate( savedInstanceState );
		super.setContentView( R.layout.activity_creditos );
		setActionbarTitle( getString( R.string.creditos ) );

	}

	@Override
	protected void onDestroy( )
	{

		super.onDestroy( );

	}

}
