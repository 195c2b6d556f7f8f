/*
 * Shows a board card: a title, collaborator avatars, a new-ads label and a row of up to four
 * picture tiles, or an empty placeholder when there are none. Construction injects a Picasso
 * instance through the hosting context, inflates the layout and binds the views, then starts in
 * the empty state. Callers then feed data through the setters. setPictures rebuilds the tile row
 * from scratch on each call and loads each URL with Picasso.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.injections.Injector;
import com.pelvolix.android.apps.commons.strings.StringHelper;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BoardView extends FrameLayout {

	/**
	 * setPictures always builds this many tiles, whatever the list length; pictures beyond it are
	 * only counted in an overlay.
	 */
	public static final int MAX_IMAGES = 4;

    @BindView
    public TextView titleView;

	@BindView
	public CollaboratorsView collaboratorsView;

	@BindView
	public ImageView addCollaborators;

	@BindView
	public TextView newAdsTextView;

	@BindView
	public ViewGroup picturesContainer;

    @BindView
    public View emptyView;

	@BindView
    public View emptySearchView;

	@Inject
	public Picasso picasso;

	public BoardView(Context context) {
		super(context);
		init();
	}

	public BoardView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public BoardView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	public BoardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init();
	}

	/**
	 * The context must implement Injector, otherwise this cast throws. Inflation must come before
	 * binding so the bound views exist. Binding must come before setPictures, which touches
	 * picturesContainer and emptyView.
	 */
	private void init() {
		((Injector) getContext()).inject(this);
		inflate(getContext(), R.layout.view_board, this);
        ButterKnife.bind(this, this);
        setPictures(new ArrayList<>());
        emptyView.setVisibility(View.VISIBLE);
        // setPictures with an empty list left the container INVISIBLE; GONE here also frees its
        // space until real pictures arrive.
        picturesContainer.setVisibility(GONE);
	}

	public void setNewAds(String string) {
        newAdsTextView.setText(string);
        // Null or empty text hides the label entirely rather than leaving a blank gap.
        newAdsTextView.setVisibility(TextUtils.isEmpty(string) ? GONE : VISIBLE);
	}

	public void setOnEmptyClickListener(OnClickListener listener) {
		emptySearchView.setOnClickListener(listener);
    }

	public void setPeople(List<String> people) {
		collaboratorsView.addIcons(people);
	}

	/**
	 * urls must not be null. Every call clears the row and adds exactly MAX_IMAGES tiles, so the
	 * row keeps a fixed layout and slots past the end of the list stay blank. Example: six URLs
	 * fill all four slots, and the last slot gets a "+2" overlay. Two URLs fill slots 0 and 1 and
	 * leave slots 2 and 3 empty.
	 */
	public void setPictures(List<String> urls) {

		int size = urls.size();

        picturesContainer.removeAllViews();
        picturesContainer.setVisibility(size > 0 ? VISIBLE : INVISIBLE);
        emptyView.setVisibility(size <= 0 ? VISIBLE : INVISIBLE);

		for (int index = 0; index < MAX_IMAGES; index++) {

			BoardImageItem boardImageItem = new BoardImageItem(getContext());
			// A zero width plus weight 1 makes the container divide its width equally among the
			// tiles.
			LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(0, LayoutParams.MATCH_PARENT);
			layoutParams.weight = 1;
			boardImageItem.setLayoutParams(layoutParams);
			picturesContainer.addView(boardImageItem);

			if (index < size) {
				if (!StringHelper.isNullOrEmpty(urls.get(index))) {
					String url = urls.get(index);
					picasso.load(url).into(boardImageItem.getImageView());
				} else {
					boardImageItem.getImageView().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gray_F5));
					boardImageItem.getImageView().setScaleType(ImageView.ScaleType.CENTER_INSIDE);
					boardImageItem.getImageView().setImageResource(R.drawable.empty_placeholder);
				}
			}
			// The last slot shows how many pictures did not fit
			if (index == MAX_IMAGES - 1 && size > MAX_IMAGES) {
				boardImageItem.addOverlay(R.color.black_trans_a7, "+" + (size - MAX_IMAGES));
			}
		}
	}

	public void setShareOnClickListener(OnClickListener listener) {
		addCollaborators.setOnClickListener(listener);
	}

	public void setTitle(String title) {
        titleView.setText(title);
        titleView.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
		addCollaborators.setVisibility(VISIBLE);
	}
}
