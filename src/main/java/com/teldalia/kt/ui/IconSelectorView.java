/*
 * Lays out one image child per style from StyleIcons in a grid of colCount columns. It dims styles
 * that StyleIcons does not report as selected, and selects at most one style. setIcons rebuilds
 * the children, and both setColNum and rebuilding keep rowCount in step with the child count.
 * onMeasure clamps the padding and derives cell size and spacing from the available space,
 * onLayout places each child by its index, and getSelectIdx reads the selection back from the
 * children.
 */
package com.teldalia.kt.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.teldalia.kt.utils.Logger;

/**
 * Grid of selectable style icons.
 */
public class IconSelectorView extends ViewGroup {
	private int paddingLeft;
	private int paddingRight;
	private int paddingTop;
	private int paddingBottom;
	private int rowCount;
	private int colCount;
	private int cellWidth;
	private int cellHeight;
	private float horizontalGap;
	private float verticalGap;
	private int defaultSelect;
	private final int defaultColNum = 4;
	private final int unsetValue = -1;
	/**
	 * -1 (unsetValue) means no minimum; computeCellSizes then divides the free space evenly among
	 * columns and rows.
	 */
	private float minCellWidth = unsetValue;
	private float minCellHeight = unsetValue;
	IconSelectListener listener = new IconSelectorListenerAdapter(this);

	public void setCellSize(int width, int height) {
		this.cellWidth = width;
		this.cellHeight = height;
		Logger.info("tag", cellWidth+","+cellHeight);
	}

	public void setIcons(Context context, int select) {
		this.defaultSelect = select;
		rebuildChildren(context);
	}
	
	public int getDefaultSelect(){
		return defaultSelect;
	}

	public int getSelectIdx(){
		// Returns the index of the first selected child, or -1 if none is selected. Every child
		// must be an IconSelectorItemView, or the cast throws.
		int idx = -1;
        for (int i = 0; i < this.getChildCount(); ++i) {
            View view = this.getChildAt(i);
            IconSelectorItemView itemView = (IconSelectorItemView) view;
            if (itemView.selected) {
            	idx = i;
            	break;
            }
        }
		return idx;
	}
	
	public IconSelectorView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		if (attrs != null) {
			minCellWidth = unsetValue;
			minCellHeight = unsetValue;
		}
		// Set before any child exists, so rowCount starts at 1; the cell sizes start at -1 until
		// onMeasure.
		this.setColNum(defaultColNum);
		this.setCellSize((int) Math.floor(minCellWidth),
				(int) Math.floor(minCellHeight));
	}

	public IconSelectorView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public IconSelectorView(Context context) {
		this(context, null);
	}

	@Override 
	protected void onFinishInflate(){
	}
	
	int dpToPx(float dp) {
		float factor = this.getResources().getDisplayMetrics().density;
		// Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
		return (int) (dp * factor + 0.5f);
	}

	private void updateRowCount() {
		// Rounds up to a whole row, e.g. 5 children / 4 columns → 2. The minimum of 1 keeps
		// computeCellSizes from dividing by zero.
		rowCount = (this.getChildCount() + colCount - 1) / colCount;
		rowCount = Math.max(1, rowCount);
	}

	private void rebuildChildren(Context context) {
		this.removeAllViews();
		int styleCount = StyleIcons.getStyleCount();
		boolean isSelected = false;
		for (int i = 0; i < styleCount; i++) {
			IconSelectorItemView item = new IconSelectorItemView(this, context);
			item.setImageResource(StyleIcons.getStyleId(i));
			item.setLayoutParams(new ViewGroup.LayoutParams(cellWidth,
					cellHeight));
			item.dimmed = !StyleIcons.isStyleSelected(i);
			// Only the first non-dimmed child whose index equals defaultSelect is selected; if
			// that style is dimmed, nothing is selected.
			if(!isSelected&&defaultSelect == i && !item.dimmed){
				item.selected = true;
				isSelected = true;
			}
			item.setOnClickListener(new IconClickListener(this, i));
			
			item.invalidate();
			this.addView(item);
		}
		// Recomputed after adding, because onLayout and computeCellSizes depend on rowCount
		// matching the new child count.
		this.updateRowCount();
	}

	private void computePadding(int width, int height) {
		paddingLeft = Math.max(this.getPaddingLeft(), 0);
		paddingTop = Math.max(this.getPaddingTop(), 0);
		paddingRight = Math.max(this.getPaddingRight(), 0);
		paddingBottom = Math.max(this.getPaddingBottom(), 0);
		paddingLeft = Math.min(paddingLeft, width);
		paddingTop = Math.min(paddingTop, height);
		// Right and bottom are capped by what left and top leave, so the content area never goes
		// negative. For example, width 100 with left 80 and right 40 gives right 20.
		paddingRight = Math.min(paddingRight, width - paddingLeft);
		paddingBottom = Math.min(paddingBottom, height - paddingTop);
	}
	
	private void computeCellSizes(int width, int height){
        int w = width - paddingLeft - paddingRight;
        int h = height - paddingTop - paddingBottom;
        if (minCellWidth < 0) {
            cellWidth = w / colCount;
        } else {
            if (cellWidth * colCount > w) {
                cellWidth = w / colCount;
            }

        }
        if (minCellHeight < 0) {
            cellHeight = h / rowCount;
        } else {
            if (cellWidth * colCount > w) {
                cellHeight = h / rowCount;
            }

        }

        // The gap is the distance between successive cell origins, computed with integer division.
        // With w 400, cell 100 and 4 columns it is 300/3 = 100, so the last cell ends at w. With
        // one column the value is never used, since col is always 0.
        if (colCount != 1) {
            horizontalGap = (w - cellWidth) / (colCount - 1);
        }

        if (rowCount != 1) {
            verticalGap = (h - cellHeight) / (rowCount - 1);
        }
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);

		computePadding(width, height);

		this.computeCellSizes(width, height);

		for (int i = 0; i < this.getChildCount(); ++i) {
			View v = this.getChildAt(i);
			v.getLayoutParams();
			v.measure(MeasureSpec.makeMeasureSpec(cellWidth,
					MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY));
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		int n = this.getChildCount();
		for (int i = 0; i < n; ++i) {
			View v = this.getChildAt(i);
			int col = i % colCount;
			int row = i / colCount;
			// A GONE child is skipped but still keeps its slot, since its column and row come from
			// its index.
			if (v.getVisibility() == View.GONE) {
				continue;
			}
			int vW = v.getMeasuredWidth();
			int vH = v.getMeasuredHeight();
			int xOffset = (int) Math.floor(col * horizontalGap + paddingLeft);
			int yOffset = (int) Math.floor(row * verticalGap + paddingTop);
			v.layout(xOffset, yOffset, xOffset + vW, yOffset + vH);
		}
	}
	
	public void setColNum(int num){
		// Clamped to at least 1 so that updateRowCount and the column math in onLayout never
		// divide by zero.
		this.colCount = Math.max(1, num);
		this.updateRowCount();
	}

	public void setListener(IconSelectListener listener) {
		this.listener = listener;
	}

}
