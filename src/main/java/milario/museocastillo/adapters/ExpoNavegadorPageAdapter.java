/*
 * Supplies 28 ViewPager pages, each an image with a caption and a second block of detail text,
 * built from one layout. Positions 0 to 11 carry both a caption and a multi-line detail record,
 * while positions 12 to 27 carry only a caption. The pager drives the adapter through getCount,
 * instantiateItem, isViewFromObject and destroyItem. The inflated root is returned as the page
 * key, so isViewFromObject and destroyItem work only because instantiateItem returns the very view
 * it added. Nothing is cached, and each call rebuilds its page from the position.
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

public class ExpoNavegadorPageAdapter extends PagerAdapter {

	@Override
	public int getCount() {
		// Tied to the switch in instantiateItem, whose cases run from 0 to 27. Changing one
		// without the other leaves pages without content, or content with no page to show it.
		return 28;
	}

	/**
	 * Identity check against the root view returned by instantiateItem.
	 */
	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
	
	/**
	 * Removes the root added in instantiateItem.
	 */
	@Override
	public void destroyItem(ViewGroup container, int position, Object object){
		container.removeView((ViewGroup) object);
	}
	
	/**
	 * Maps a position to drawable enN with N = position + 1. For example, position 16 gives en17
	 * with a caption only. It then fills the image and both text views.
	 */
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		LayoutInflater inflater = (LayoutInflater)container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.page_piethein_piez, null);
		// These are the defaults when a case sets nothing. Zero means no image, and the empty
		// strings are still written to both text views.
		int imagen = 0;
		String pieImagen = "";
		String textImagen = "";
		// Cases 0 to 11 fill textImagen with "Label: value" lines joined by \n, so piezaTexto1
		// shows one field per line. Cases 12 to 27 leave textImagen empty.
		switch(position){
		case 0:
			imagen = R.drawable.en1;
			pieImagen = "Escudilla para caldos";
			textImagen = "Material: Cerámica\nTipo: Loza Perla\nModelo: Variante Reyna Carlota (Puente I)\nTécnica: Decoración por transferencia bajo el vidriado\nRango cronológico: 1780-1840\nCronología absoluta: 1813\nFábrica: Spode, Reino Unido";
			break;
		case 1:
			imagen = R.drawable.en2;
			pieImagen = "Sopera pequeña con su tapa";
			textImagen = "Material: Cerámica\nTipo: Loza Crema\nRango cronológico: 1765-1820\nCronología absoluta: 1813\nFabricación: Reino Unido";
			break;
		case 2:
			imagen = R.drawable.en3;
			pieImagen = "Platillo para taza de té o café";
			textImagen = "Material: Cerámica\nTipo: Loza Perla\nTécnica: Decoración por  transferencia sobre el vidriado\nRango cronológico: 1780-1840\nCronología absoluta: 1813\nFábrica: Spode, Reino Unido";
			break;
		case 3:
			imagen = R.drawable.en4;
			pieImagen = "Botella de vidrio para vino o cerveza";
			textImagen = "Material: Vidrio\nRango cronológico: ?\nCronología absoluta: 1813\nFabricación: Reino Unido";
			break;
		case 4:
			imagen = R.drawable.en5;
			pieImagen = "Vaso cilíndrico";
			textImagen = "Material: Vidrio\nRango cronológico: ?\nCronología absoluta: 1813\nFabricación: Reino Unido";
			break;
		case 5:
			imagen = R.drawable.en6;
			pieImagen = "Taza para chocolate o caldos";
			textImagen = "Material: Cerámica\nTipo: Loza Perla\nRango cronológico: 1780-1840\nCronología absoluta: 1813\nFabricación: Reino Unido";
			break;
		case 6:
			imagen = R.drawable.en7;
			pieImagen = "Jarro con asa";
			textImagen = "Material: Cerámica\nTipo: Loza Crema\nRango cronológico: 1760-1830\nCronología absoluta: 1813\nFabricación: Reino Unido";
			break;
		case 7:
			imagen = R.drawable.en8;
			pieImagen = "Taza para té o café";
			textImagen = "Material: Cerámica\nTipo: Loza Perla\nRango cronológico: 1780-1840\nCronología absoluta: 1813\nFabricación: Reino Unido";
			break;
		case 8:
			imagen = R.drawable.en9;
			pieImagen = "Escudilla";
			textImagen = "Material: Cerámica\nTipo: Loza Perla\nTécnica: Decoración pintada a mano azul y blanco bajo el vidriado\nRango cronológico: 1775-1840\nCronología absoluta: 1813\nFabricación: Reino Unido";
			break;
		case 9:
			imagen = R.drawable.en10;
			pieImagen = "Tapa de sopera pequeña";
			textImagen = "Material: Cerámica\nTipo: Loza Perla\nModelo: Plumillas\nTécnica: Decoración incisa y pintada a mano bajo el vidriado\nRango cronológico: 1780-1840\nCronología absoluta: 1813\nFabricación: Reino Unido";
			break;
		case 10:
			imagen = R.drawable.en11;
			pieImagen = "Jarra para leche";
			textImagen = "Material: Cerámica\nTipo: Loza Perla\nModelo: Forma Holandesa\nRango cronológico: 1780-1840\nCronología absoluta: 1813\nFabricación: Reino Unido";
			break;
		case 11:
			imagen = R.drawable.en12;
			pieImagen = "Escudilla";
			textImagen = "Material: Cerámica\nTipo: Loza Perla\nTécnica: Decoración por transferencia bajo el vidriado\nRango cronológico: 1780-1840\nCronología absoluta: 1813\nFabricación: Reino Unido";
			break;
		case 12:
			imagen = R.drawable.en13;
			pieImagen = "Imagen general de la muestra";
			break;
		case 13:
			imagen = R.drawable.en14;
			pieImagen = "Restos del naufragio";
			break;
		case 14:
			imagen = R.drawable.en15;
			pieImagen = "Registro fotográfico";
			break;
		case 15:
			imagen = R.drawable.en16;
			pieImagen = "Parte del equipo de investigación";
			break;
		case 16:
			imagen = R.drawable.en17;
			pieImagen = "Ruta probable de la fragata Navegador desde Portsmouth hasta La Habana";
			break;
		case 17:
			imagen = R.drawable.en18;
			pieImagen = "Área del sitio arqueológico donde se aprecia (de izquierda a derecha) el río Santa Cruz, Boca Chipiona y Rotilla. Google Earth";
			break;
		case 18:
			imagen = R.drawable.en19;
			pieImagen = "Boca Chipiona desde el Sur; obsérvese el paleocauce de lo que fue un antiguo río";
			break;
		case 19:
			imagen = R.drawable.en20;
			pieImagen = "Laboratorio para la conservación del material arqueológico";
			break;
		case 20:
			imagen = R.drawable.en21;
			pieImagen = "Porta lámpara antes de la conservación";
			break;
		case 21:
			imagen = R.drawable.en22;
			pieImagen = "Porta lámpara después de la conservación";
			break;
		case 22:
			imagen = R.drawable.en23;
			pieImagen = "Conglomerado de tachuelas antes de la conservación";
			break;
		case 23:
			imagen = R.drawable.en24;
			pieImagen = "Conglomerado de tachuelas después de la conservación";
			break;
		case 24:
			imagen = R.drawable.en25;
			pieImagen = "Tetera de Gres, tipo Basalto Negro, antes de la conservación";
			break;
		case 25:
			imagen = R.drawable.en26;
			pieImagen = "Tetera de Gres, tipo Basalto Negro, después de la conservación";
			break;
		case 26:
			imagen = R.drawable.en27;
			pieImagen = "Dibujo de agrupamiento de piezas con el uso de un marco reticulado";
			break;
		case 27:
			imagen = R.drawable.en28;
			pieImagen = "Documentación gráfica de los artefactos recuperados";
			break;
		}
		// Zero only when the position matched no case; the image view is then left as it was
		// inflated.
		if (imagen != 0)
			((MilarioImageView) view.findViewById(R.id.image)).setImageResource(imagen);
		// Added at child index 0 of the container before its texts are set.
		container.addView(view, 0);
		((TextView) view.findViewById(R.id.piezaTexto0)).setText(pieImagen);
		((TextView) view.findViewById(R.id.piezaTexto1)).setText(textImagen);
		
		// Returning the root view lets isViewFromObject compare by identity and lets destroyItem
		// remove it through a cast to ViewGroup.
		return view;
	}

}
