/*
 * A list row that an adapter fills field by field through its setters, after onFinishInflate has
 * looked up the children. Most setters go through showText, which hides a child when its text is
 * null or empty, so a missing value collapses its line. Two pairs of values interact: the new
 * label needs both a new ad and setNewLabelShown, and the veil needs visited with setVisitedShown,
 * or expired. Each side remembers the other's last value, so the setters can be called in any
 * order.
 */
package com.pelvolix.android.apps.cars.ui.widgets;

import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.pelvolix.android.apps.cars.R;
import com.pelvolix.android.apps.commons.ui.widgets.AdSnippetView;

/**
 * The medium row of a car ad: photo with its count, title, place, price and its drop, mileage,
 * year, doors, labels, date, the favourite toggle, and a veil over visited or expired ads.
 */
public class CarsAdListItemMediumView extends FrameLayout implements AdSnippetView {

  private ImageView image;
  private TextView photosCount;
  private TextView title;
  private TextView description;
  private TextView price;
  private TextView priceDecrease;
  private TextView mileage;
  private TextView year;
  private TextView doors;
  private View labelNew;
  private View labelSponsored;
  private View labelForm;
  private View labelExpired;
  private TextView date;
  private ImageView favorite;
  private View overlay;
  private View divider;
  /**
   * Last values passed to setLabels and setOverlay, kept so setNewLabelShown and setVisitedShown
   * can recompute visibility without the ad.
   */
  private boolean newLabel;
  private boolean visited;
  private boolean expired;
  /**
   * Both default to true, so the new label and the visited veil show unless they are turned off.
   */
  private boolean newLabelShown = true;
  private boolean visitedShown = true;

  public CarsAdListItemMediumView(Context context) {
    super(context);
  }

  public CarsAdListItemMediumView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * The constructors inflate nothing, so the children must come from the XML this view is inflated
   * with; every setter would throw NullPointerException before this runs.
   */
  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    image = findViewById(R.id.image);
    photosCount = findViewById(R.id.photos_count);
    title = findViewById(R.id.title);
    description = findViewById(R.id.description);
    price = findViewById(R.id.price);
    priceDecrease = findViewById(R.id.price_decrease);
    mileage = findViewById(R.id.mileage);
    year = findViewById(R.id.year);
    doors = findViewById(R.id.doors);
    labelNew = findViewById(R.id.label_new);
    labelSponsored = findViewById(R.id.label_sponsored);
    labelForm = findViewById(R.id.label_form);
    labelExpired = findViewById(R.id.label_expired);
    date = findViewById(R.id.date);
    favorite = findViewById(R.id.favorite);
    overlay = findViewById(R.id.overlay);
    divider = findViewById(R.id.divider);
  }

  /** Loads the photo at url; without one (or while loading, or on failure) shows placeholder. */
  public void setImage(String url, int placeholderRes) {
    if (TextUtils.isEmpty(url)) {
      // Cancelling first keeps a pending load for an earlier ad from landing in a recycled row
      // after the placeholder is set.
      picasso(getContext()).cancelRequest(image);
      image.setImageResource(placeholderRes);
    } else {
      // The context tag groups loads per screen; fit with centerCrop resizes to the view's
      // measured size, which delays the load until the view is laid out.
      picasso(getContext()).load(url).placeholder(placeholderRes).error(placeholderRes).tag(getContext())
          .fit().centerCrop()
          .into(image);
    }
  }

  public void setTitle(String text) {
    title.setText(text);
  }

  public void setDescription(Spanned text) {
    showText(description, text);
  }

  public void setPrice(String text) {
    showText(price, text);
  }

  public void setLabels(boolean isNew, boolean sponsored, boolean form, boolean expired) {
    newLabel = isNew;
    // Needs both a new ad and the shown flag: isNew true with the flag off leaves the label GONE,
    // and turning the flag on later shows it because newLabel was stored.
    labelNew.setVisibility(isNew && newLabelShown ? VISIBLE : GONE);
    labelSponsored.setVisibility(sponsored ? VISIBLE : GONE);
    labelForm.setVisibility(form ? VISIBLE : GONE);
    labelExpired.setVisibility(expired ? VISIBLE : GONE);
  }

  public void setDate(String text) {
    showText(date, text);
  }

  public void setFavorite(boolean isFavorite) {
    favorite.setSelected(isFavorite);
    favorite.setImageResource(isFavorite ? R.drawable.ic_favorite_on : R.drawable.ic_favorite_off);
    favorite.setContentDescription(getContext().getString(
        isFavorite ? R.string.favorite_remove : R.string.favorite_add));
  }

  /** A drop in whole percent ("-25%"); 0 shows nothing. */
  public void setPriceDecreases(float percentage) {
    // Math.round gives whole percent, so 24.6 becomes 25; zero or negative passes null and hides
    // the view.
    showText(priceDecrease, percentage > 0
        ? getContext().getString(R.string.price_decrease, Math.round(percentage)) : null);
  }

  public void setPhotosCount(int count) {
    showText(photosCount, count > 0 ? String.valueOf(count) : null);
  }

  public void setOverlay(boolean visited, boolean expired) {
    this.visited = visited;
    this.expired = expired;
    // An expired ad is veiled whatever the visited flag is, a visited one only while visitedShown
    // is true; visited true, expired false and visitedShown false gives GONE.
    overlay.setVisibility((visited && visitedShown) || expired ? VISIBLE : GONE);
  }

  public void setMileage(String number, String unit) {
    // Only a null number hides the line; an empty one still gets the space and unit, so the view
    // stays visible.
    showText(mileage, number == null ? null : number + " " + unit);
  }

  public void setYear(int value) {
    showText(year, value > 0 ? String.valueOf(value) : null);
  }

  public void setDoors(int count) {
    // count both picks the plural form and fills its placeholder; 0 or less hides the line.
    showText(doors, count > 0
        ? getResources().getQuantityString(R.plurals.list_doors, count, count) : null);
  }

  /** Starts the divider under the texts rather than under the photo. */
  public void setDividerPadding() {
    // The cast assumes the divider's parent gives it margin layout params; setting the params
    // again makes the view lay out with the new margin.
    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) divider.getLayoutParams();
    params.leftMargin = getResources().getDimensionPixelSize(R.dimen.ad_row_divider_inset);
    divider.setLayoutParams(params);
  }

  @Override public void setOnFavoriteClickListener(View.OnClickListener listener) {
    favorite.setOnClickListener(listener);
    // A null listener hides the favourite toggle as well as clearing it.
    favorite.setVisibility(listener != null ? VISIBLE : GONE);
  }

  @Override public void setNewLabelShown(boolean shown) {
    newLabelShown = shown;
    labelNew.setVisibility(newLabel && shown ? VISIBLE : GONE);
  }

  @Override public void setVisitedShown(boolean shown) {
    visitedShown = shown;
    // Recomputes the veil from the stored visited and expired values.
    setOverlay(visited, expired);
  }

  /**
   * The app's Picasso. Picasso.get() takes its context from the provider Picasso's manifest
   * declares; on a host that runs no content providers it is made here, once.
   */
  private static Picasso picasso(Context context) {
    try {
      return Picasso.get();
    } catch (IllegalStateException noProviderContext) {
      // Built on the application context so the singleton holds no activity; setSingletonInstance
      // makes later Picasso.get calls return this instance.
      Picasso picasso = new Picasso.Builder(context.getApplicationContext()).build();
      Picasso.setSingletonInstance(picasso);
      return picasso;
    }
  }

  /**
   * Visibility follows the text, so null and empty both collapse the child.
   */
  private static void showText(TextView view, CharSequence text) {
    view.setText(text);
    view.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
  }
}
