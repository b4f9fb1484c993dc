/*
 * A HorizontalScrollView subclass whose three constructors only pass their arguments to the
 * superclass, adding no behaviour, so it can be named in layouts.
 */
package milario.museocastillo.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class MilarioChronoScrollView extends HorizontalScrollView {

	public MilarioChronoScrollView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public MilarioChronoScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MilarioChronoScrollView(Context context) {
		super(context);
	}
}
