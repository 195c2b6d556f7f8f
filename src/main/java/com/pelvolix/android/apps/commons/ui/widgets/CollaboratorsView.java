/*
 * Lays out collaborator avatars in a horizontal row with transparent dividers between them. An XML
 * attribute picks the avatar size style, which both the avatar views and the overflow badge
 * follow. addIcons rebuilds the row: two or fewer ids each get a colored placeholder chosen from
 * the id's hash, while more than two collapse into one inflated badge showing the count. showFake
 * replaces the row with a single gray placeholder.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.pelvolix.android.apps.commons.R;

import java.util.List;

public class CollaboratorsView extends LinearLayoutCompat {

	/**
	 * Ten placeholder drawables. An id's hash picks one of them, so the array length is the
	 * modulus.
	 */
	public static final int[] AVATAR_ICONS = new int[]{
			R.drawable.vector_avatar_placeholder_orange,
			R.drawable.vector_avatar_placeholder_blue,
			R.drawable.vector_avatar_placeholder_red,
			R.drawable.vector_avatar_placeholder_green,
			R.drawable.vector_avatar_placeholder_olive,
			R.drawable.vector_avatar_placeholder_yellow,
			R.drawable.vector_avatar_placeholder_pink,
			R.drawable.vector_avatar_placeholder_cyan,
			R.drawable.vector_avatar_placeholder_gray,
			R.drawable.vector_avatar_placeholder_purple
	};

	/**
	 * 0 selects the small overflow layout. Any other value selects the medium one. The value is
	 * also passed to each AvatarView.
	 */
	public int avatarStyle = 0;

	public CollaboratorsView(Context context) {
		super(context);
		init(null);
	}

	public CollaboratorsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	public CollaboratorsView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs);
	}

	private void init(AttributeSet attrs) {
		setOrientation(HORIZONTAL);
		setShowDividers(SHOW_DIVIDER_MIDDLE);
        setDividerDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_trandparent_vertical));
        // The divider padding is given in pixels.
        setDividerPadding(20);

		LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                                     ViewGroup.LayoutParams.MATCH_PARENT);
		layoutParams.gravity = Gravity.CENTER_VERTICAL;

		// Sets default params on the view itself; a parent that adds this view with its own params
		// replaces them.
		setLayoutParams(layoutParams);
		initFromAttrs(attrs);
	}

	private void initFromAttrs(AttributeSet attrs) {
        if(attrs != null) {
            TypedArray typedArray =
                    getContext().obtainStyledAttributes(attrs, R.styleable.CollaboratorsView, 0, 0);

            avatarStyle = typedArray.getInt(R.styleable.CollaboratorsView_trvt_avatar_size,
                    0);

            typedArray.recycle();
        }
	}

	/**
	 * icons must not be null. In the two-or-fewer branch no entry may be null, since its hash is
	 * taken. removeAllViews runs first, so every call replaces the previous row. Example: five ids
	 * show one badge reading "5", while two ids show two avatars.
	 */
	public void addIcons(List<String> icons) {
		removeAllViews();

		if (icons.size() > 2) {

            View view;
            if(avatarStyle == 0)
                view = inflate(getContext(), R.layout.view_collaborators_too_many_small, this);
            else
                view = inflate(getContext(), R.layout.view_collaborators_too_many_medium, this);

            // inflate with this as root attaches the badge and returns this view, so the lookup
            // searches the whole row.
            TextView textView = (TextView) view.findViewById(R.id.number);
            textView.setText(String.valueOf(icons.size()));

		} else {
            // For a hash of -13, -13 % 10 gives -3 and abs gives 3, the green placeholder. The
            // remainder always lies within -9..9, so abs keeps the index in range.
            for (String uuid : icons) {
                // Same identifier always maps to the same avatar colour
                int index = Math.abs(uuid.hashCode() % AVATAR_ICONS.length);
                AvatarView view = new AvatarView(getContext(), avatarStyle);
                view.setImageResource(AVATAR_ICONS[index]);
                addView(view);
            }
        }
	}

	public void showFake() {
        removeAllViews();
		AvatarView view = new AvatarView(getContext(), avatarStyle);
        view.setImageResource(R.drawable.vector_avatar_placeholder_gray);
        addView(view);
	}
}
