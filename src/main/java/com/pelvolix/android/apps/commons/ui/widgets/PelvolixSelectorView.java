/*
 * Combines a title with a Spinner and tells a SelectorListener about taps and changes.
 * currentPosition holds the last accepted position. onItemSelected passes a position on only when
 * it differs from that value, so assigning currentPosition before setSelection keeps programmatic
 * changes quiet. The touch listener reports each finger lift as a click without consuming the
 * event.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.pelvolix.android.apps.commons.R;

/**
 * A titled spinner. Only a position the user picks is reported to the listener; positions set
 * through setPositionWithoutListener or reset, and the spinner's own first selection, are not.
 */
public class PelvolixSelectorView extends LinearLayout {

  private TextView titleView;
  private Spinner spinner;
  private SelectorListener listener;
  /**
   * Starts at 0, so the spinner's first selection of position 0 matches and is not reported.
   */
  private int currentPosition = 0;

  public PelvolixSelectorView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public PelvolixSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(attrs);
  }

  private void init(AttributeSet attrs) {
    setOrientation(VERTICAL);
    inflate(getContext(), R.layout.view_pelvolix_selector, this);
    titleView = findViewById(R.id.selector_title);
    spinner = findViewById(R.id.selector_spinner);

    // The title comes from the selectorTitle XML attribute; the TypedArray is recycled once it has
    // been read.
    TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.PelvolixSelectorView);
    setTitle(a.getString(R.styleable.PelvolixSelectorView_selectorTitle));
    a.recycle();

    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // For example, the user moving from 2 to 5 reports 5; a callback for 5 after
        // setPositionWithoutListener(5) is dropped.
        if (position != currentPosition) {
          currentPosition = position;
          if (listener != null) {
            listener.onSelectorChange(position);
          }
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    spinner.setOnTouchListener(new OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // Fires on every lift of the finger on the spinner, whether or not the selection changes.
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
          listener.onSelectorClick();
        }
        // Returning false leaves the event to the spinner, so it still opens its dropdown.
        return false;
      }
    });
  }

  public void setSelectorAdapter(SpinnerAdapter adapter) {
    spinner.setAdapter(adapter);
  }

  public void setOnSelectorChange(SelectorListener listener) {
    this.listener = listener;
  }

  public int getCurrentPosition() {
    return currentPosition;
  }

  /**
   * The spinner reports the new position later, on layout; it then equals currentPosition and is
   * not passed on.
   */
  public void setPositionWithoutListener(int position) {
    // Must be set before setSelection, so the callback sees an equal position.
    currentPosition = position;
    spinner.setSelection(position);
  }

  public void reset() {
    // Returns to the first item without notifying the listener.
    setPositionWithoutListener(0);
  }

  public void setTitle(String title) {
    titleView.setText(title);
  }

  public void setTitle(int titleResId) {
    titleView.setText(titleResId);
  }

  public interface SelectorListener {
    void onSelectorClick();

    void onSelectorChange(int position);
  }
}
