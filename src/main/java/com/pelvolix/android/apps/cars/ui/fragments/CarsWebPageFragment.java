/*
 * Shows the ad's page in a WebView under a header and forwards the share, browser and report taps
 * to the injected WebPagePresenter. The presenter calls back through WebPageViewer to set the
 * title and source, load the URL and report the outcome of a report. Views are bound and the image
 * loaded in onCreateView, and the presenter gets the ad in onViewCreated, after every view exists.
 * onDestroyView tells the presenter the page closed, then destroys the WebView.
 */
package com.pelvolix.android.apps.cars.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvolix.android.apps.cars.R;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAd;
import com.pelvolix.android.apps.commons.ui.dialogs.ReportAdDialog;
import com.pelvolix.android.apps.commons.ui.fragments.BaseFragment;
import com.pelvolix.android.apps.commons.ui.presenters.WebPagePresenter;
import com.pelvolix.android.apps.commons.ui.viewers.WebPageViewer;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

/**
 * A car ad's page on its source site: a header with the car's photo, title and the site's name
 * over the page itself, and the share, report and browser actions.
 */
public class CarsWebPageFragment extends BaseFragment implements WebPageViewer {

  /**
   * Keys under which newInstance stores the ad and its image URL in the arguments bundle.
   */
  static final String ARG_AD = "arg.webpage.ad";
  static final String ARG_IMAGE = "arg.webpage.image";

  @Inject WebPagePresenter presenter;

  private ImageView image;
  private TextView title;
  private TextView source;
  private WebView webView;
  private View loading;

  public static CarsWebPageFragment newInstance(CarsAd ad, String image) {
    Bundle arguments = new Bundle();
    arguments.putParcelable(ARG_AD, ad);
    arguments.putString(ARG_IMAGE, image);
    CarsWebPageFragment fragment = new CarsWebPageFragment();
    fragment.setArguments(arguments);
    return fragment;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_cars_web_page, container, false);
    image = view.findViewById(R.id.web_page_image);
    title = view.findViewById(R.id.web_page_title);
    source = view.findViewById(R.id.web_page_source);
    loading = view.findViewById(R.id.web_page_loading);
    webView = view.findViewById(R.id.web_page_web_view);
    webView.getSettings().setJavaScriptEnabled(true);
    // loadUrl shows the loading view, and this client hides it once the WebView reports the page
    // finished; without it the indicator would stay visible.
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageFinished(WebView page, String url) {
        loading.setVisibility(View.GONE);
      }
    });
    view.findViewById(R.id.web_page_share).setOnClickListener(v -> presenter.shareClicked());
    view.findViewById(R.id.web_page_browser)
        .setOnClickListener(v -> presenter.openInBrowserClicked());
    // The report dialog asks for a reason first, and the chosen reason is passed to
    // presenter.reportClicked.
    view.findViewById(R.id.web_page_report).setOnClickListener(
        v -> ReportAdDialog.showReasons(requireContext(), presenter::reportClicked));
    String imageUrl = requireArguments().getString(ARG_IMAGE);
    // An empty or missing image URL hides the photo instead of leaving a blank area; otherwise the
    // car placeholder shows until the photo loads.
    if (TextUtils.isEmpty(imageUrl)) {
      image.setVisibility(View.GONE);
    } else {
      Picasso.get().load(imageUrl).placeholder(R.drawable.car_placeholder).into(image);
    }
    return view;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    CarsAd ad = requireArguments().getParcelable(ARG_AD);
    // init runs after onCreateView has bound every view, so any callback the presenter makes from
    // init finds the views ready.
    presenter.init(this, ad);
  }

  @Override
  public void onDestroyView() {
    // The presenter is told first, while the views still exist; the WebView is then destroyed to
    // release its resources, which removing the view hierarchy alone does not do.
    presenter.pageClosed();
    webView.destroy();
    super.onDestroyView();
  }

  @Override
  public void showTitle(String text) {
    title.setText(text);
  }

  @Override
  public void showSource(String text) {
    source.setText(text);
    // An empty source name hides the line rather than leaving a blank gap.
    source.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
  }

  @Override
  public void loadUrl(String url) {
    loading.setVisibility(View.VISIBLE);
    webView.loadUrl(url);
  }

  @Override
  public void showReportSent() {
    ReportAdDialog.showSent(requireContext());
  }

  @Override
  public void showReportError() {
    ReportAdDialog.showError(requireContext());
  }
}
