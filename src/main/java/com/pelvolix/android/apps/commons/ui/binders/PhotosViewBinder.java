package com.pelvolix.android.apps.commons.ui.binders;

import android.widget.ImageView;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.PhotoFormats;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

/**
 * Shows one photo of the gallery: its largest format, fitted into the screen.
 */
public class PhotosViewBinder {

  @Inject
  public PhotosViewBinder() {
  }

  public void bind(PhotoFormats photo, ImageView view) {
    String url = largest(photo);
    view.setContentDescription(url);
    if (url == null) {
      view.setImageResource(R.drawable.car_placeholder);
    } else {
      Picasso.get().load(url).placeholder(R.drawable.car_placeholder).fit().centerInside()
          .into(view);
    }
  }

  /** The URL of the largest format the photo has; null when it has none. */
  static String largest(PhotoFormats photo) {
    if (photo.getXhigh() != null) {
      return photo.getXhigh().getUrl();
    } else if (photo.getHigh() != null) {
      return photo.getHigh().getUrl();
    } else if (photo.getMedium() != null) {
      return photo.getMedium().getUrl();
    }
    return photo.getLow() == null ? null : photo.getLow().getUrl();
  }
}
