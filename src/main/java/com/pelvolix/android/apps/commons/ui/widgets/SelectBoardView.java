/*
 * A board row in a picker. It inflates a layout with a name label and a check icon, binds them by
 * id, and lets callers set the name and show or hide the check.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvolix.android.apps.commons.R;

public class SelectBoardView extends FrameLayout {

	@BindView(R.id.name)
	public TextView nameView;

	@BindView(R.id.selected)
	public ImageView selectedImageView;

	public SelectBoardView(Context context) {
		super(context);
		init();
	}

	public SelectBoardView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public SelectBoardView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	public SelectBoardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init();
	}

	private void init() {
		inflate(getContext(), R.layout.view_select_board, this);
        ButterKnife.bind(this, this);
	}

	public void setName(String name) {
		nameView.setText(name);
	}

	@Override
	public void setSelected(boolean toggle) {
		selectedImageView.setVisibility(toggle ? VISIBLE : GONE);
	}
}
