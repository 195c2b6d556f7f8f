/*
 * Spinner adapter for mileage choices that keeps two parallel arrays, raw values and display
 * strings, where after any update index 0 holds the "any" label and the value -1. The
 * updateMileage overloads rebuild both arrays, swap them in, then reload the ArrayAdapter's items
 * through updateContent, so a spinner position maps directly to an array index. getMileage and
 * getMileagePosition convert between positions and values using the same arrays.
 */
package com.pelvolix.android.apps.cars.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pelvolix.android.apps.cars.R;
import com.pelvolix.android.apps.commons.strings.StringHelper;

import java.util.List;

public class MileageAdapter extends ArrayAdapter<String> {

    private static final String DROPDOWN_TAG = "dropdown_tag";
    /**
     * Starts empty, so until updateMileage runs the adapter shows no items and getMileage returns
     * 0 for every position.
     */
    private Long[] mileageLong = new Long[0];
    private String[] mileageFormatted = new String[0];
    private StringHelper stringHelper;
    private String any;

    public MileageAdapter(Context context, StringHelper stringHelper, String any) {
        super(context, android.R.layout.simple_spinner_dropdown_item);
        this.any = any;
        this.stringHelper = stringHelper;
        updateContent();
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    public void updateContent() {
        clear();
        // Items are replaced wholesale from the display array; it must be assigned before this
        // runs or the spinner shows stale labels.
        addAll(mileageFormatted);
    }

    public void updateMileage(Long[] mileages) {
        // One extra slot for the "any" entry: a list of 3 values gives size 4, and null gives size
        // 1 so only "any" is shown.
        final int size = mileages != null ? mileages.length + 1 : 1;
        String[] mileageFormatted = new String[size];
        mileageFormatted[0] = any;
        Long[] mileageLong = new Long[size];
        // -1 marks the "any" slot, so getMileagePosition(-1) returns 0.
        mileageLong[0] = -1l;
        for (int i = 0; i < size - 1; i++) {
            mileageLong[i + 1] = mileages[i];
            // The array overload shows the plain number, for example 50000 becomes "50000",
            // whereas the List overload formats through StringHelper with the mileage unit.
            mileageFormatted[i + 1] = String.valueOf(mileages[i].longValue());
        }
        // Both arrays are built in locals and assigned together, keeping values and labels the
        // same length and index-aligned.
        this.mileageLong = mileageLong;
        this.mileageFormatted = mileageFormatted;
        updateContent();
        notifyDataSetChanged();
    }

    public void updateMileage(List<Long> mileageList) {
        final int size = mileageList != null ? mileageList.size() + 1 : 1;
        String[] mileageFormatted = new String[size];
        mileageFormatted[0] = any;
        Long[] mileageLong = new Long[size];
        mileageLong[0] = -1l;
        for (int i = 0; i < size - 1; i++) {
            Long cMil = mileageList.get(i);
            mileageLong[i + 1] = cMil;
            mileageFormatted[i + 1] = stringHelper.format(StringHelper.Unit.MILEAGE, cMil);
        }
        this.mileageLong = mileageLong;
        this.mileageFormatted = mileageFormatted;
        updateContent();
        notifyDataSetChanged();
    }

    public long getMileage(int position) {
        // Out-of-range positions such as -1 yield 0 instead of throwing, while position 0 yields
        // -1 for "any".
        return (position > -1 && position < mileageLong.length) ? mileageLong[position] : 0;
    }

    public int getMileagePosition(long value) {
        for (int i = 0; i < mileageLong.length; i++) {
            if (value == mileageLong[i]) {
                return i;
            }
        }
        // A value not in the list falls back to position 0, the "any" entry, so an unknown saved
        // mileage resets the selection.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only if it carries this adapter's tag; otherwise the custom
        // layout is inflated and tagged so later calls can reuse it.
        if (convertView == null || !convertView.getTag().toString().equals(DROPDOWN_TAG)) {
            convertView = LayoutInflater.from(getContext())
                    .inflate(R.layout.simple_spinner_item_custom, parent, false);
            convertView.setTag(DROPDOWN_TAG);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(getItem(position));
        return convertView;
    }
}
