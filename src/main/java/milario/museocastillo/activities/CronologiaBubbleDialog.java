/*
 * A small activity that shows one timeline entry, a year and its text, both read from the
 * launching intent's extras under the two public keys.
 */
package milario.museocastillo.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import milario.museocastillo.R;

public class CronologiaBubbleDialog extends Activity
{

	public static String	YEAR_TO_SHOW_KEY	= "yearToShow";
	public static String	TEXT_TO_SHOW_KEY	= "textToShow";
	private String			currentYear			= "";
	private String			currentText			= "";

	@Override
	public void onCreate( Bundle savedInstanceState )
	{

		super.onCreate( savedInstanceState );
		setContentView( R.layout.dialog_cronologia_bubble );

		// The intent must carry extras with both keys; the year is framed with dashes, so "1567"
		// shows as "-1567-".
		Bundle extras = getIntent( ).getExtras( );
		currentYear = extras.getString( YEAR_TO_SHOW_KEY );
		currentText = extras.getString( TEXT_TO_SHOW_KEY );

		( (TextView) findViewById( R.id.year ) ).setText( "-" + currentYear + "-" );
		( (TextView) findViewById( R.id.text ) ).setText( currentText );

	}

	@Override
	protected void onDestroy( )
	{

		super.onDestroy( );

	}

}
