/*
 * Stand-in for com.astuetz's PagerSlidingTabStrip: the published one keeps the members that the
 * app's subclass uses private. A row of text tabs for a ViewPager's pages: a tap on a tab turns the
 * page, and a line under the current tab follows the pager. Only the members the app calls.
 */
package com.astuetz;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PagerSlidingTabStrip extends HorizontalScrollView {
	protected LinearLayout tabsContainer;
	protected int tabCount;
	protected int currentPosition = 0;

	private ViewPager pager;
	private int tabTextColor = 0xFF666666;
	private final Paint indicatorPaint = new Paint();
	private final int tabPadding;
	private final int indicatorHeight;

	/**
	 * Custom style attributes in attrs are ignored in this stub; the library reads its tab and
	 * indicator settings from them.
	 */
	public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setFillViewport(true);
		setWillNotDraw(false);
		tabsContainer = new LinearLayout(context);
		tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
		addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		tabPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
		indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
	}

	public void setViewPager(ViewPager pager) {
		this.pager = pager;
		pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				currentPosition = position;
				scrollTo(tabsContainer.getChildAt(position).getLeft(), 0);
				invalidate();
			}
		});
		tabsContainer.removeAllViews();
		// This stub has no adapter check; the library throws IllegalStateException when the pager
		// has no adapter.
		tabCount = pager.getAdapter().getCount();
		for (int i = 0; i < tabCount; i++)
			addTextTab(i, pager.getAdapter().getPageTitle(i).toString());
		currentPosition = pager.getCurrentItem();
		updateTabStyles();
	}

	public void setTextColor(int textColor) {
		tabTextColor = textColor;
		updateTabStyles();
	}

	protected void addTextTab(int position, String title) {
		TextView tab = new TextView(getContext());
		tab.setText(title);
		tab.setGravity(Gravity.CENTER);
		tab.setSingleLine();
		addTab(position, tab);
	}

	protected void addTab(final int position, View tab) {
		tab.setFocusable(true);
		tab.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				pager.setCurrentItem(position);
			}
		});
		tab.setPadding(tabPadding, 0, tabPadding, 0);
		tabsContainer.addView(tab, position, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	private void updateTabStyles() {
		for (int i = 0; i < tabsContainer.getChildCount(); i++) {
			View tab = tabsContainer.getChildAt(i);
			if (tab instanceof TextView)
				((TextView) tab).setTextColor(tabTextColor);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (tabCount == 0)
			return;
		View currentTab = tabsContainer.getChildAt(currentPosition);
		// This stub paints the indicator in the tab text color; the library uses a separate
		// indicator color.
		indicatorPaint.setColor(tabTextColor);
		canvas.drawRect(currentTab.getLeft(), getHeight() - indicatorHeight, currentTab.getRight(), getHeight(), indicatorPaint);
	}
}
