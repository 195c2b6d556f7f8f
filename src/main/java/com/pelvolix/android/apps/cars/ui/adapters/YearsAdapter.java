/*
 * Spinner adapter for model years that keeps raw values and display strings in parallel arrays,
 * where after any update index 0 holds the "any" label and the value -1. The updateYears overloads
 * rebuild both arrays, swap them in and reload the ArrayAdapter's items, so a spinner position is
 * also an array index. getYear and getYearPosition translate between positions and years over the
 * same arrays.
 */
package com.pelvolix.android.apps.cars.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pelvolix.android.apps.cars.R;

import java.util.List;

public class YearsAdapter extends ArrayAdapter<String> {

    private static final String DROPDOWN_TAG = "dropdown_tag";
    /**
     * Starts empty, so before updateYears runs no items show and getYear returns 0 for every
     * position.
     */
    private Long[] yearsLong = new Long[0];
    private String[] yearsFormatted = new String[0];
    private String any;

    public YearsAdapter(Context context, String any) {
        super(context, android.R.layout.simple_spinner_dropdown_item);
        this.any = any;
        updateContent();
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    public void updateContent() {
        clear();
        addAll(yearsFormatted);
    }

    public void updateYears(Long[] years) {
        // One slot more than the input for "any": 5 years give size 6, null gives size 1.
        final int size = years != null ? years.length + 1 : 1;
        String[] yearsFormatted = new String[size];
        yearsFormatted[0] = any;
        Long[] yearsLong = new Long[size];
        // -1 marks the "any" entry and is what getYear returns for position 0.
        yearsLong[0] = -1l;
        for (int i = 0; i < size - 1; i++) {
            yearsLong[i + 1] = years[i];
            yearsFormatted[i + 1] = String.valueOf(years[i].longValue());
        }
        this.yearsLong = yearsLong;
        this.yearsFormatted = yearsFormatted;
        updateContent();
        notifyDataSetChanged();
    }

    public void updateYears(List<Long> yearList) {
        final int size = yearList != null ? yearList.size() + 1 : 1;
        String[] yearsFormatted = new String[size];
        yearsFormatted[0] = any;
        Long[] yearsLong = new Long[size];
        yearsLong[0] = -1l;
        for (int i = 0; i < size - 1; i++) {
            Long cYear = yearList.get(i);
            // Unboxed before formatting; both overloads render years as plain digits, so 2015
            // becomes "2015".
            long cYearValue = cYear;
            yearsLong[i + 1] = cYear;
            yearsFormatted[i + 1] = String.valueOf(cYearValue);
        }
        // Assigned together after both are built so values and labels stay index-aligned.
        this.yearsLong = yearsLong;
        this.yearsFormatted = yearsFormatted;
        updateContent();
        notifyDataSetChanged();
    }

    public long getYear(int position) {
        // Positions outside the array, such as -1, return 0 rather than throwing.
        return (position > -1 && position < yearsLong.length) ? yearsLong[position] : 0;
    }

    public int getYearPosition(long year) {
        for (int i = 0; i < yearsLong.length; i++) {
            if (year == yearsLong[i]) {
                return i;
            }
        }
        // An unknown year falls back to position 0, the "any" entry.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled view only when it carries this adapter's tag; otherwise inflates the
        // custom layout and tags it.
        if (convertView == null || !convertView.getTag().toString().equals(DROPDOWN_TAG)) {
            convertView = LayoutInflater.from(getContext())
                    .inflate(R.layout.simple_spinner_item_custom, parent, false);
            convertView.setTag(DROPDOWN_TAG);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(getItem(position));
        return convertView;
    }
}
