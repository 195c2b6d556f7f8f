package com.pelvolix.android.apps.commons.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.strings.StringHelper;

import java.util.List;

/**
 * Spinner adapter of prices with a leading "any" entry (value -1). The labels are the prices in
 * the country's currency.
 */
public class PriceAdapter extends ArrayAdapter<String> {

  private static final String DROPDOWN_TAG = "dropdown_tag";
  private final StringHelper stringHelper;
  private final String any;
  private long[] prices = new long[0];

  public PriceAdapter(Context context, StringHelper stringHelper, String any) {
    super(context, android.R.layout.simple_spinner_dropdown_item);
    this.stringHelper = stringHelper;
    this.any = any;
    setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
  }

  /**
   * Replaces the entries with "any" followed by the given prices; null leaves only "any".
   */
  public void updatePrices(List<Long> priceList) {
    int size = priceList != null ? priceList.size() + 1 : 1;
    long[] prices = new long[size];
    String[] labels = new String[size];
    prices[0] = -1;
    labels[0] = any;
    for (int i = 1; i < size; i++) {
      prices[i] = priceList.get(i - 1);
      labels[i] = stringHelper.format(StringHelper.Unit.PRICE, prices[i]);
    }
    this.prices = prices;
    setNotifyOnChange(false);
    clear();
    addAll(labels);
    notifyDataSetChanged();
  }

  /**
   * The price at a position; -1 ("any") for position 0 and for a position outside the entries.
   */
  public long getPrice(int position) {
    return (position > -1 && position < prices.length) ? prices[position] : -1;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    if (convertView == null || !DROPDOWN_TAG.equals(convertView.getTag())) {
      convertView = LayoutInflater.from(getContext())
          .inflate(R.layout.simple_spinner_item_custom, parent, false);
      convertView.setTag(DROPDOWN_TAG);
    }
    ((TextView) convertView.findViewById(android.R.id.text1)).setText(getItem(position));
    return convertView;
  }
}
