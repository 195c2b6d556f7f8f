/*
 * A list row showing one collaborator's avatar and name, with a close button. init inflates the
 * row, binds the views and wires the close button once. The button forwards to whichever listener
 * is set at click time, so the listener can be set at any point, and passing null silences clicks.
 * updatePerson refreshes the row's content.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.ui.model.PersonViewModel;

public class CollaboratorsListItemView extends RelativeLayout {

    public interface OnCollaboratorActionListener {
        void onClear();
    }

    @BindView
    public AvatarView avatarView;

    @BindView
    public TextView nameView;

    @BindView
    public View closeButton;

    /**
     * Read on every click rather than captured, so replacing it takes effect immediately.
     */
    public OnCollaboratorActionListener listener;

    public CollaboratorsListItemView(Context context) {
        super(context);
        init();
    }

    public CollaboratorsListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CollaboratorsListItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        inflate(this.getContext(), R.layout.view_collaborators_list_item, this);
        ButterKnife.bind(this, this);
        setupViews();
    }

    private void setupViews() {
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClear();
                }
            }
        });
    }

    public void setOnCollaboratorActionListener(OnCollaboratorActionListener listener) {
        this.listener = listener;
    }

    public void updatePerson(PersonViewModel personViewModel) {
        // The model's avatar value is used as a drawable resource id.
        avatarView.setImageResource(personViewModel.getAvatar());
        nameView.setText(personViewModel.getName());
    }
}
