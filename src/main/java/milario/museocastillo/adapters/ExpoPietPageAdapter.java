/*
 * Supplies seven ViewPager pages, each an image with a caption and an optional detail text, using
 * the same two-text layout as the Navegador adapter. The root view inflated in instantiateItem is
 * the page key. isViewFromObject compares it by identity, and destroyItem removes it from the
 * container. No state outlives a call.
 */
package milario.museocastillo.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import milario.museocastillo.R;
import milario.museocastillo.widgets.MilarioImageView;

public class ExpoPietPageAdapter extends PagerAdapter {

	@Override
	public int getCount() {
		// Matches the switch cases 0 to 6 in instantiateItem.
		return 7;
	}

	/**
	 * Identity check between a pager view and the key returned by instantiateItem.
	 */
	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
	
	/**
	 * Removes the page root added by instantiateItem.
	 */
	@Override
	public void destroyItem(ViewGroup container, int position, Object object){
		container.removeView((ViewGroup) object);
	}
	
	/**
	 * Drawable numbers follow position + 1 only up to position 3. From position 4 on they are
	 * offset by two, so position 4 shows ep6 and position 6 shows ep8. Position 0 sets only a
	 * caption, so piezaTexto1 receives the empty default.
	 */
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		LayoutInflater inflater = (LayoutInflater)container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.page_piethein_piez, null);
		int imagen = 0;
		String pieImagen = "";
		// Stays empty when a case sets no detail, and is still written to the second text view.
		String textImagen = "";
		// Detail texts use \n for line breaks and \n\n to set a descriptive paragraph apart from
		// the source lines above it.
		switch(position){
		case 0:
			imagen = R.drawable.ep1;
			pieImagen = "Imagen general de la exposición";
			break;
		case 1:
			imagen = R.drawable.ep2;
			pieImagen = "8 reales / Sevilla";
			textImagen = "Felipe II (1556-1598)\nColección del Museo Histórico de la Ciudad de Rotterdam, Países Bajos";
			break;
		case 2:
			imagen = R.drawable.ep3;
			pieImagen = "8 reales / Potosí";
			textImagen = "Felipe II (1556-1598)\nColección del Museo Histórico de la Ciudad de Rotterdam, Países Bajos";
			break;
		case 3:
			imagen = R.drawable.ep4;
			pieImagen = "2 reales / (1620)  / Toledo";
			textImagen = "Felipe III (1598-1621)";
			break;
		case 4:
			imagen = R.drawable.ep6;
			pieImagen = "Sello para lacrar y monedas acuñadas en el sXVII";
			textImagen = "Plata\nHacia 1622\nUtilizado por Piet Hein cuando fue representante en 1622 de la corona de la ciudad de Rotterdam\nColección del Museo Histórico de la Ciudad de Rotterdam, Países Bajos.";
			break;
		case 5:
			imagen = R.drawable.ep7;
			pieImagen = "La captura de la flota española del tesoro en la bahía de Matanzas. Año 1628";
			textImagen = "Claes Janszn Visscher (II) 1629\nColección Atlas van Stolk, Rotterdam, Países Bajos\n\nDespués que Piet Hein retornó a Holanda en enero de 1629 diferentes impresos fueron realizados acerca de la captura de la Flota de la Plata española en septiembre de 1628 en la bahía de Matanzas. A la izquierda Cuba que podía representarse con su litoral norte hacía el sur, según la interpretación de los cartógrafos de esos tiempos.";
			break;
		case 6:
			imagen = R.drawable.ep8;
			pieImagen = "La conquista de la flota española del tesoro en la bahía de Matanzas, 1628 por el general Piet Hein";
			textImagen = "Grabado de J. Hondius, 1629\nColección Atlas van Stolk, Rotterdam, Países Bajos\n\nA la derecha las embarcaciones españolas que fueron atrapadas por la flota de la Compañía de las Indias Occidentales, comandadas por el general Piet Hein, el almirante Lonck y el vicealmirante Bankert.";
			break;
		}
		// Skipped only when the position matched no case.
		if (imagen != 0)
			((MilarioImageView) view.findViewById(R.id.image)).setImageResource(imagen);
		// Attached at child index 0 before the texts are filled; the returned view is the key for
		// the other callbacks.
		container.addView(view, 0);
		((TextView) view.findViewById(R.id.piezaTexto0)).setText(pieImagen);
		((TextView) view.findViewById(R.id.piezaTexto1)).setText(textImagen);
		
		return view;
	}

}
