/*
 * Builds a square tile holding one center-cropped image, with optional full-size text overlays
 * stacked on top of it. Each constructor runs init, which creates the image child. addOverlay then
 * layers tinted text labels above the image. onMeasure forces the height to equal the width, so
 * tiles laid side by side by weight come out square.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;

public class BoardImageItem extends RelativeLayout {


	/**
	 * Every constructor creates this view through init, so it is non-null once construction
	 * returns; it fills the whole tile.
	 */
	public SquareImageView imageView;

	public BoardImageItem(Context context) {
		super(context);
		init();
	}

	public BoardImageItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public BoardImageItem(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		imageView = new SquareImageView(getContext());

		LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
        );
		imageView.setLayoutParams(layoutParams);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		addView(imageView);

	}

	/**
	 * Each call appends another TextView that covers the whole tile. Later RelativeLayout children
	 * draw on top, so the label hides the image and any earlier overlay. The color resource
	 * becomes the background, so a translucent color lets the image show through.
	 */
	public void addOverlay(@ColorRes int resource, String value) {
		TextView textView = new TextView(getContext());
		textView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		textView.setGravity(Gravity.CENTER);
		textView.setText(value);
		textView.setTextColor(Color.WHITE);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		textView.setTypeface(Typeface.DEFAULT_BOLD);
		textView.setBackgroundResource(resource);
		addView(textView);
	}

	public ImageView getImageView() {
		return imageView;
	}

	// Keep the item square: height follows the measured width
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Super must run first so that a measured width exists; the height it computed is then
		// thrown away.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int measuredWidth = getMeasuredWidth();
		setMeasuredDimension(measuredWidth, measuredWidth);
	}
}
