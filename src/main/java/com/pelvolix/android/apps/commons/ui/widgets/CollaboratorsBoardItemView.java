/*
 * Wraps a CollaboratorsView in an inflated layout. When the XML attribute for a fake avatar is
 * true, the view starts by showing a single gray placeholder. addPeople later replaces whatever is
 * shown with avatars for the given ids.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvolix.android.apps.commons.R;

import java.util.List;

public class CollaboratorsBoardItemView extends RelativeLayout {

    @BindView
    public CollaboratorsView collaboratorsView;

	public boolean avatarFake = false;

	public CollaboratorsBoardItemView(Context context) {
		super(context);
		// There are no attributes here, so avatarFake stays false and no placeholder is shown.
		init(null);
	}

	public CollaboratorsBoardItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	public CollaboratorsBoardItemView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(attrs);
	}

	private void init(AttributeSet attrs) {
		inflate(getContext(), R.layout.view_collaborators_item, this);
        ButterKnife.bind(this, this);

        // Attributes are read after binding because showFake needs collaboratorsView. The
        // TypedArray must be recycled once it has been read.
        if(attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                    R.styleable.CollaboratorsBoardItemView, 0, 0);

            avatarFake = typedArray.getBoolean(
                    R.styleable.CollaboratorsBoardItemView_trvt_avatar_fake, false);
            if(avatarFake)
                collaboratorsView.showFake();

            typedArray.recycle();
        }
	}

	public void addPeople(List<String> people) {
		collaboratorsView.addIcons(people);
	}
}
