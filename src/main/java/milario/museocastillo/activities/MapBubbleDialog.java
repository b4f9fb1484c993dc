/*
 * A small activity that shows one floor-plan image chosen by room number. The caller passes the
 * number under SALA_NUMBER_KEY, and onCreate picks the matching drawable for the single ImageView.
 */
package milario.museocastillo.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import milario.museocastillo.R;

public class MapBubbleDialog extends Activity
{

	/**
	 * Extra key that holds the room number as an int.
	 */
	public static String	SALA_NUMBER_KEY	= "salaNumberKey";

	public static int		SALA_NUMBER_1	= 1;
	public static int		SALA_NUMBER_2	= 2;
	public static int		SALA_NUMBER_3	= 3;
	public static int		SALA_NUMBER_4	= 4;
	public static int		SALA_NUMBER_5	= 5;
	public static int		SALA_NUMBER_6	= 6;
	public static int		SALA_NUMBER_7	= 7;
	public static int		SALA_NUMBER_8	= 8;
	public static int		SALA_NUMBER_9	= 9;
	/**
	 * Lettered rooms use 15 to 18 while rooms 10 and 14 keep their own numbers, so all fifteen
	 * values differ and no two branches can both match.
	 */
	public static int		SALA_NUMBER_A	= 15;
	public static int		SALA_NUMBER_B	= 16;
	public static int		SALA_NUMBER_C	= 17;
	public static int		SALA_NUMBER_D	= 18;
	public static int		SALA_NUMBER_10	= 10;
	public static int		SALA_NUMBER_14	= 14;

	/**
	 * Stays 0 if the extra is absent, because Bundle.getInt defaults to 0, and 0 matches no
	 * branch.
	 */
	private int				salaNumber		= 0;

	@Override
	public void onCreate( Bundle savedInstanceState )
	{

		super.onCreate( savedInstanceState );
		setContentView( R.layout.dialog_map_bubble );

		// The intent must carry extras, since getExtras returns null for one with none.
		Bundle extras = getIntent( ).getExtras( );
		salaNumber = extras.getInt( SALA_NUMBER_KEY );

		ImageView imgView = (ImageView) findViewById( R.id.imgMap );
		// These are independent ifs rather than an else chain, and since the values are distinct
		// only one can set the image. An unmatched number such as 11 leaves the ImageView as the
		// layout defines it.
		if ( salaNumber == SALA_NUMBER_1 )
		{
			imgView.setImageResource( R.drawable.plano_bajo_1 );
		}
		if ( salaNumber == SALA_NUMBER_2 )
		{
			imgView.setImageResource( R.drawable.plano_bajo_2 );
		}
		if ( salaNumber == SALA_NUMBER_3 )
		{
			imgView.setImageResource( R.drawable.plano_bajo_3 );
		}
		if ( salaNumber == SALA_NUMBER_4 )
		{
			imgView.setImageResource( R.drawable.plano_bajo_4 );
		}
		if ( salaNumber == SALA_NUMBER_5 )
		{
			imgView.setImageResource( R.drawable.plano_bajo_5 );
		}
		if ( salaNumber == SALA_NUMBER_6 )
		{
			imgView.setImageResource( R.drawable.plano_bajo_6 );
		}
		if ( salaNumber == SALA_NUMBER_7 )
		{
			imgView.setImageResource( R.drawable.plano_bajo_7 );
		}
		if ( salaNumber == SALA_NUMBER_8 )
		{
			imgView.setImageResource( R.drawable.plano_bajo_8 );
		}
		if ( salaNumber == SALA_NUMBER_9 )
		{
			imgView.setImageResource( R.drawable.plano_bajo_9 );
		}
		if ( salaNumber == SALA_NUMBER_A )
		{
			imgView.setImageResource( R.drawable.plano_bajo_a );
		}
		if ( salaNumber == SALA_NUMBER_B )
		{
			imgView.setImageResource( R.drawable.plano_bajo_b );
		}
		if ( salaNumber == SALA_NUMBER_C )
		{
			imgView.setImageResource( R.drawable.plano_bajo_c );
		}
		if ( salaNumber == SALA_NUMBER_D )
		{
			imgView.setImageResource( R.drawable.plano_bajo_d );
		}
		// Rooms 10 and 14 use plano_alto drawables, while every other room uses a plano_bajo one.
		if ( salaNumber == SALA_NUMBER_10 )
		{
			imgView.setImageResource( R.drawable.plano_alto_10 );
		}
		if ( salaNumber == SALA_NUMBER_14 )
		{
			imgView.setImageResource( R.drawable.plano_alto_14 );
		}

	}

	@Override
	protected void onDestroy( )
	{

		super.onDestroy( );

	}

}
