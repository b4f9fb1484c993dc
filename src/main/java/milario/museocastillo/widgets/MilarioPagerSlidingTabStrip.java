/*
 * A tab strip that builds each text tab from the fonts/Georgia.ttf asset, centred on one line. On
 * every draw it turns all tabs brown and then turns the tab at currentPosition orange. It relies
 * on the library's protected tabCount, tabsContainer and currentPosition fields.
 */
package milario.museocastillo.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.astuetz.PagerSlidingTabStrip;

import milario.museocastillo.R;
import milario.museocastillo.utils.TypeFaces;

public class MilarioPagerSlidingTabStrip extends PagerSlidingTabStrip {

	public MilarioPagerSlidingTabStrip(Context context) {
	    this(context, null);
	}
	
	public MilarioPagerSlidingTabStrip(Context context, AttributeSet attrs) {
	    this(context, attrs, 0);
	}
	
	public MilarioPagerSlidingTabStrip(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	protected void addTextTab(final int position, String title) {
	                 
		TextView tab = new TextView(getContext());
		Typeface myTypeface = TypeFaces.getTypeFace(getContext(), "fonts/Georgia.ttf");
		tab.setTypeface(myTypeface);
		tab.setText(title);
		tab.setGravity(Gravity.CENTER);
		tab.setSingleLine();
		addTab(position, tab);	
		
	}
	
	@Override
	protected void onDraw (Canvas canvas)
	{
		// Because this runs on every draw, the previously selected tab loses its orange as soon as
		// the position changes.
		for (int i = 0; i < tabCount; i++)
		{
			 TextView v = (TextView) tabsContainer.getChildAt(i);
			 v.setTextColor(getResources().getColor(R.color.brown));
		}
		super.onDraw(canvas);
		
		 // Assumes every tab is a TextView, as addTextTab creates them; with no pages there is none.
		 TextView currentTab = (TextView) tabsContainer.getChildAt(currentPosition);
		 if (currentTab != null)
			 currentTab.setTextColor(getResources().getColor(R.color.orange));
	}

}
