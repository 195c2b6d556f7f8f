/*
 * A horizontal two-tab selector that inflates its own layout into itself. Construction inflates
 * the children, binds them, wires each tab button to selectLeft or selectRight and reads the two
 * labels from XML attributes. Both select methods recolor the text and underline flags, record the
 * chosen side and tell the listener, if one is set. In the layout editor none of this runs, so the
 * bound fields stay null there.
 */
package com.pelvolix.android.apps.cars.ui.widgets.homescreen;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvolix.android.apps.cars.R;

public class TwoTabsView extends LinearLayout {

    /**
     * Tab ids passed to OnTabChangeListener and stored in currentState.
     */
    public static final int LEFT_ID = 0;
    public static final int RIGHT_ID = 1;

    @BindView(R.id.tabs_text_left)
    TextView leftTextView;

    @BindView(R.id.tabs_text_right)
    TextView rightTextView;

    @BindView(R.id.tabs_flag_left)
    View leftFlag;

    @BindView(R.id.tabs_flag_right)
    View rightFlag;

    @BindView(R.id.tabs_button_left)
    View leftButton;

    @BindView(R.id.tabs_button_right)
    View rightButton;

    /**
     * Starts as left, but neither tab's colors are set until a select method runs; until then they
     * come from the inflated layout.
     */
    private int currentState = LEFT_ID;

    private OnTabChangeListener listener;

    public TwoTabsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            init(attrs);
        }
    }

    public TwoTabsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            init(attrs);
        }
    }

    private void init(AttributeSet attrs) {
        this.setOrientation(HORIZONTAL);
        initViews();
        setup(attrs);
    }

    private void initViews() {
        // Inflating with this as root attaches the children directly; bind must follow, because
        // the bound ids exist only after inflation.
        inflate(getContext(), R.layout.view_two_tabs_buttons, this);
        ButterKnife.bind(this, this);
        leftButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectLeft();
            }
        });
        rightButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectRight();
            }
        });
    }

    public void setup(AttributeSet attrs) {
        TypedArray a = getContext()
                .obtainStyledAttributes(attrs, R.styleable.TwoTabsView);
        // A missing attribute gives null, which leaves the label empty.
        leftTextView.setText(a.getString(R.styleable.TwoTabsView_tabsLeftText));
        rightTextView.setText(a.getString(R.styleable.TwoTabsView_tabsRightText));
        // recycle returns the TypedArray for reuse, so it must not be read after this.
        a.recycle();
    }

    /**
     * Applies the left-selected colors and notifies the listener even when left is already
     * selected, so listeners see repeated clicks on the same tab.
     */
    public void selectLeft() {
        leftTextView.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
        rightTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_dark));
        leftFlag.setBackgroundResource(R.color.primary);
        rightFlag.setBackgroundResource(R.color.gray_light_transCC);
        currentState = LEFT_ID;
        if (listener != null) {
            listener.onTabChanged(currentState);
        }
    }

    public void selectRight() {
        rightTextView.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
        leftTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_dark));
        rightFlag.setBackgroundResource(R.color.primary);
        leftFlag.setBackgroundResource(R.color.gray_light_transCC);
        currentState = RIGHT_ID;
        if (listener != null) {
            listener.onTabChanged(currentState);
        }
    }

    public boolean isLeft() {
        return this.currentState == LEFT_ID;
    }

    /**
     * Replaces any earlier listener; passing null turns notifications off.
     */
    public void setOnTabChangeListener(OnTabChangeListener listener) {
        this.listener = listener;
    }

    public interface OnTabChangeListener {
        void onTabChanged(int tabID);
    }
}
