/*
 * Dagger module that builds the ad row binders, the two related-ads adapters and the monetize
 * views. The medium and tight binders are different binder classes that inflate the same medium
 * list-item layout. The list adapter is wired to the medium binder and the slider adapter to the
 * tight one, while both share the display-ad policy and the activity context. No method here has a
 * scope annotation, so Dagger calls each one again whenever its binding is requested.
 */
package com.pelvolix.android.apps.cars.injections;

import android.content.Context;

import com.pelvolix.android.apps.cars.R;
import com.pelvolix.android.apps.cars.ui.binders.CarsAdListMediumViewBinder;
import com.pelvolix.android.apps.cars.ui.binders.TestDividerListViewBinder;
import com.pelvolix.android.apps.cars.utils.DescriptionFormatter;
import com.pelvolix.android.apps.commons.factories.MonetizeViewFactory;
import com.pelvolix.android.apps.commons.injections.qualifier.ForActivityContext;
import com.pelvolix.android.apps.commons.injections.qualifier.ForDisplayAdPolicy;
import com.pelvolix.android.apps.commons.injections.qualifier.ForMediumSnippet;
import com.pelvolix.android.apps.commons.injections.qualifier.ForMediumTightSnippet;
import com.pelvolix.android.apps.commons.injections.qualifier.ForRelatedListAdapter;
import com.pelvolix.android.apps.commons.injections.qualifier.ForRelatedSliderAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.RelatedAdsAdapter;
import com.pelvolix.android.apps.commons.ui.binders.AdViewBinder;
import com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy;
import com.pelvolix.android.apps.commons.ui.policy.DisplayAdViewPolicy;
import com.pelvolix.android.apps.commons.ui.widgets.ads.MonetizeView;
import com.pelvolix.android.apps.commons.utils.DateFormatter;

import java.util.EnumMap;
import java.util.Map;

import dagger.Provides;

/**
 * The row binders of the ad lists (each with its row layout), the related-ads adapters and the
 * sponsored slots.
 */
@dagger.Module
public class AdaptersModule {

  @ForMediumSnippet
  @Provides
  AdViewBinder provideAdMediumViewBinder(DateFormatter dateFormatter,
      DescriptionFormatter descriptionFormatter) {
    return new CarsAdListMediumViewBinder(dateFormatter, descriptionFormatter,
        R.layout.view_cars_ad_list_item_medium);
  }

  /** The same row with its divider under the texts, for ads shown beside other content. */
  @ForMediumTightSnippet
  @Provides
  AdViewBinder provideAdMediumTightViewBinder(DateFormatter dateFormatter,
      DescriptionFormatter descriptionFormatter) {
    // This binder reuses the medium layout resource, so a change to that layout affects both this
    // binder and the one above.
    return new TestDividerListViewBinder(dateFormatter, descriptionFormatter,
        R.layout.view_cars_ad_list_item_medium);
  }

  @ForDisplayAdPolicy
  @Provides
  AdViewPolicy provideDisplayAdViewPolicy() {
    return new DisplayAdViewPolicy();
  }

  @ForRelatedListAdapter
  @Provides
  RelatedAdsAdapter provideRelatedAdListAdapter(@ForActivityContext Context activityContext,
      @ForMediumSnippet AdViewBinder adListViewBinder,
      @ForDisplayAdPolicy AdViewPolicy policy) {
    return new RelatedAdsAdapter(activityContext, adListViewBinder, policy);
  }

  @ForRelatedSliderAdapter
  @Provides
  RelatedAdsAdapter provideRelatedAdSliderAdapter(@ForActivityContext Context activityContext,
      @ForMediumTightSnippet AdViewBinder adListViewBinder,
      @ForDisplayAdPolicy AdViewPolicy policy) {
    return new RelatedAdsAdapter(activityContext, adListViewBinder, policy);
  }

  @Provides
  Map<MonetizeViewFactory.Type, MonetizeView> providesMonetizeViewsMap(
      MonetizeViewFactory monetizeViewFactory) {
    // EnumMap keeps keys in the enum's declaration order and rejects null keys. The loop below
    // adds one entry per constant, so every Type is present.
    Map<MonetizeViewFactory.Type, MonetizeView> views = new EnumMap<>(MonetizeViewFactory.Type.class);
    for (MonetizeViewFactory.Type type : MonetizeViewFactory.Type.values()) {
      views.put(type, monetizeViewFactory.create(type));
    }
    return views;
  }
}
