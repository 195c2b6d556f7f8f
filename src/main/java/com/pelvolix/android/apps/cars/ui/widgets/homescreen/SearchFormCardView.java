/*
 * Drives a home-screen car search card that switches between a collapsed single search field and
 * an expanded form with a second text field, price, mileage and year range selectors, and an
 * optional two-tab bar. Construction injects dependencies, reads XML attributes into pixel margins
 * and icon flags, inflates and binds the layout, wires listeners, then hands the view to
 * HomescreenFormPresenter, which is started on attach and destroyed on detach. Focus on either
 * text field expands the card and losing it collapses the card, each with animated alpha and
 * margin changes. Text and filter edits go to the presenter, which calls back to fill the selector
 * lists, update the result count on the search button, or set the location text. A search joins
 * both text fields, reads every range bound and hands a CarsQuery built by the presenter to the
 * registered OnSearchListener.
 */
package com.pelvolix.android.apps.cars.ui.widgets.homescreen;

import android.animation.Animator;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.pelvolix.android.apps.cars.R;
import com.pelvolix.android.apps.cars.ui.adapters.MileageAdapter;
import com.pelvolix.android.apps.cars.ui.adapters.YearsAdapter;
import com.pelvolix.android.apps.cars.ui.presenters.homescreen.HomescreenFormPresenter;
import com.pelvolix.android.apps.cars.ui.viewers.homescreen.HomescreenFormViewer;
import com.pelvolix.android.apps.commons.UnitConverter;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.api.pojos.Suggestion;
import com.pelvolix.android.apps.commons.injections.Injector;
import com.pelvolix.android.apps.commons.listener.OnCountryChangedListener;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.ui.adapters.PriceAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.WhatSuggesterAdapter;
import com.pelvolix.android.apps.commons.ui.fragments.HtmlFragmentDialog;
import com.pelvolix.android.apps.commons.ui.widgets.LoadingButton;
import com.pelvolix.android.apps.commons.ui.widgets.PelvolixSelectorView;
import com.pelvolix.android.apps.commons.ui.widgets.card.BaseSearchFormCardView;

import java.util.List;

import javax.inject.Inject;

/**
 * Implements the HomescreenFormViewer callbacks, so the presenter can push data and state into
 * these widgets and read the form back through the getters at the end.
 */
public class SearchFormCardView extends BaseSearchFormCardView<CarsQuery> implements
        HomescreenFormViewer {

    /**
     * Both the alpha and the bounds animations run for this many milliseconds.
     */
    private static final int ANIM_DURATION = 300;
    /**
     * Delay applied to whichever animation goes second: alpha when expanding, bounds when
     * collapsing.
     */
    private static final int ANIM_DELAY = 150;
    /**
     * Fallbacks in dp, used only when the matching XML attribute is absent; setupConstants
     * converts them to pixels.
     */
    private static final int MARGIN_CARD_COLLAPSED_DP_DEFAULT = 8;
    private static final int MARGIN_SEARCH_COLLAPSED_DP_DEFAULT = 16;
    private static final int MARGIN_CARD_EXTENDED_DP_DEFAULT = 8;
    private static final int MARGIN_SEARCH_EXTENDED_DP_DEFAULT = 16;
    private static final int HEIGHT_SEARCH_COLLAPSED_DP_DEFAULT = 40;

    /**
     * Card container whose horizontal margins move between the collapsed and expanded values.
     */
    @BindView(R.id.card_background)
    ViewGroup cardBackground;
    /**
     * First text field; its text leads the combined "what" string and it receives location text.
     */
    @BindView(R.id.search_view)
    AutoCompleteTextView searchView;
    /**
     * Second text field, fed by the suggestion adapter; its text is appended after a comma in
     * getWhat.
     */
    @BindView(R.id.search_view_bottom)
    AutoCompleteTextView searchBottomView;
    /**
     * Its visibility decides the state: VISIBLE means expanded, GONE means collapsed.
     */
    @BindView(R.id.form_layout)
    ViewGroup formLayout;
    @BindView(R.id.search_layout)
    ViewGroup searchLayout;
    @BindView(R.id.second_search_view_layout)
    View secondSearchLayout;
    @BindView(R.id.search_button)
    LoadingButton searchButton;
    @BindView(R.id.search_error)
    TextView searchError;
    @BindView(R.id.icon_left)
    ImageView iconLeft;
    @BindView(R.id.icon_bottom_left)
    ImageView iconBottomLeft;
    @BindView(R.id.icon_right)
    ImageView iconRight;
    @BindView(R.id.icon_location)
    ImageView iconLocation;
    @BindView(R.id.price_selector_min)
    PelvolixSelectorView priceMinSelector;
    @BindView(R.id.price_selector_max)
    PelvolixSelectorView priceMaxSelector;
    @BindView(R.id.mileage_selector_min)
    PelvolixSelectorView mileageMinSelector;
    @BindView(R.id.mileage_selector_max)
    PelvolixSelectorView mileageMaxSelector;
    @BindView(R.id.years_selector_max)
    PelvolixSelectorView yearsMaxSelector;
    @BindView(R.id.years_selector_min)
    PelvolixSelectorView yearsMinSelector;
    @BindView(R.id.tabs)
    TwoTabsView twoTabsView;
    @BindView(R.id.mileage_price_container)
    View mileageContainer;
    @BindView(R.id.year_container)
    View yearContainer;
    @BindView(R.id.dummy)
    View dummy;
    @BindView(R.id.view_to)
    View priceToTextView;
    @BindView(R.id.tabs_container)
    View tabsContainer;
    @BindView(R.id.search_box_button_help)
    View help;
    @BindView(R.id.search_box_title)
    View searchViewTitle;

    @Inject
    HomescreenFormPresenter presenter;
    @Inject
    WhatSuggesterAdapter whatSuggesterAdapter;
    @Inject
    StringHelper stringHelper;

    /**
     * Built once in setupLocatingUserDialog; showLocatingUser and hideLocatingUser work on this
     * single instance.
     */
    private ProgressDialog locatingUserDialog;

    /**
     * Each pair says whether an icon shows in the collapsed and in the expanded state; the four
     * combinations pick the fade used by expandInternal and collapseInternal.
     */
    private boolean iconLeftIfCollapsed;
    private boolean iconLeftIfExpanded;
    private boolean iconRightIfCollapsed;
    private boolean iconRightIfExpanded;
    private boolean iconLocationIfCollapsed;
    private boolean iconLocationIfExpanded;
    /**
     * When false, the tab container is never made visible or hidden by expanding or collapsing.
     */
    private boolean isTabBarEnabled = false;
    /**
     * When true, setupViews opens the form at once and collapseInternal does nothing, so the card
     * stays expanded.
     */
    private boolean isOnlyExpanded;
    /**
     * All margins and the height below are in pixels, already converted from XML dimensions or the
     * dp defaults.
     */
    private int marginCardCollapsedLeft;
    private int marginCardCollapsedRight;
    private int marginSearchCollapsedLeft;
    private int marginSearchCollapsedRight;
    private int marginSearchCollapsedTop;
    private int heightSearchCollapsed;
    private int marginCardExpanded;
    private int marginSearchExpandedLeft;
    private int marginSearchExpandedRight;
    private int marginSearchExpandedTop;

    /**
     * Drawable ids applied in setupViews; zero for the left icon means the layout's own image is
     * kept.
     */
    int iconLeftImageResId;
    int iconRightImageResId;
    int iconLocationImageResId;
    int iconBottomLeftImageResId;

    private OnStateChangeListener onStateChangeListener;
    private OnSearchListener searchListener;

    private PriceAdapter priceMinAdapter;
    private PriceAdapter priceMaxAdapter;

    private MileageAdapter mileageMinAdapter;
    private MileageAdapter mileageMaxAdapter;

    private YearsAdapter yearsMinAdapter;
    private YearsAdapter yearsMaxAdapter;

    /**
     * When false, setupViews removes the card background.
     */
    private boolean isCardView = true;

    /**
     * Focus flags read by the delayed check in focusChangeListener.
     */
    private boolean searchViewFocus = false;
    private boolean searchViewBottomFocus = false;

    /**
     * Last combined text seen by the text watcher; null until the first text change, which
     * suppresses that first presenter update.
     */
    private CharSequence lastText = null;
    /**
     * Previous result count, passed with the new count to the search button so it can show the
     * change.
     */
    private int lastTotal = 0;

    /**
     * Both constructors skip init in the layout editor, where the Injector context and presenter
     * are not available.
     */
    public SearchFormCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            init(attrs);
        }
    }

    public SearchFormCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            init(attrs);
        }
    }

    /**
     * Reads each styleable attribute, falling back to the dp defaults converted to pixels, so
     * every margin is a pixel value before layoutWithConstants runs.
     */
    private void setupConstants(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SearchFormCardView);
        marginCardCollapsedLeft = typedArray.getDimensionPixelSize(
                R.styleable.SearchFormCardView_marginCardCollapsedLeft,
                UnitConverter.dpToPx(getContext(), MARGIN_CARD_COLLAPSED_DP_DEFAULT));
        marginCardCollapsedRight = typedArray.getDimensionPixelSize(
                R.styleable.SearchFormCardView_marginCardCollapsedRight,
                UnitConverter.dpToPx(getContext(), MARGIN_CARD_COLLAPSED_DP_DEFAULT));
        marginCardExpanded = typedArray.getDimensionPixelSize(
                R.styleable.SearchFormCardView_marginCardExpanded,
                UnitConverter.dpToPx(getContext(), MARGIN_CARD_EXTENDED_DP_DEFAULT));
        marginSearchCollapsedLeft = typedArray.getDimensionPixelSize(
                R.styleable.SearchFormCardView_marginSearchCollapsedLeft,
                UnitConverter.dpToPx(getContext(), MARGIN_SEARCH_COLLAPSED_DP_DEFAULT));
        marginSearchCollapsedRight = typedArray.getDimensionPixelSize(
                R.styleable.SearchFormCardView_marginSearchCollapsedRight,
                UnitConverter.dpToPx(getContext(), MARGIN_SEARCH_COLLAPSED_DP_DEFAULT));
        // Top margins default to 0 px rather than to a dp constant.
        marginSearchCollapsedTop = typedArray.getDimensionPixelSize(
                R.styleable.SearchFormCardView_marginSearchCollapsedTop, 0);
        marginSearchExpandedLeft = typedArray.getDimensionPixelSize(
                R.styleable.SearchFormCardView_marginSearchExpandedLeft,
                UnitConverter.dpToPx(getContext(), MARGIN_SEARCH_EXTENDED_DP_DEFAULT));
        marginSearchExpandedRight = typedArray.getDimensionPixelSize(
                R.styleable.SearchFormCardView_marginSearchExpandedRight,
                UnitConverter.dpToPx(getContext(), MARGIN_SEARCH_EXTENDED_DP_DEFAULT));
        marginSearchExpandedTop = typedArray.getDimensionPixelSize(
                R.styleable.SearchFormCardView_marginSearchExpandedTop, 0);
        heightSearchCollapsed = typedArray.getDimensionPixelSize(
                R.styleable.SearchFormCardView_heightSearchCollapsed,
                UnitConverter.dpToPx(getContext(), HEIGHT_SEARCH_COLLAPSED_DP_DEFAULT));

        iconLeftIfCollapsed = typedArray.getBoolean(
                R.styleable.SearchFormCardView_iconLeftIfCollapsed, false);
        iconLeftIfExpanded = typedArray.getBoolean(
                R.styleable.SearchFormCardView_iconLeftIfExpanded, false);
        iconRightIfCollapsed = typedArray.getBoolean(
                R.styleable.SearchFormCardView_iconRightIfCollapsed, false);
        iconRightIfExpanded = typedArray.getBoolean(
                R.styleable.SearchFormCardView_iconRightIfExpanded, false);
        iconLocationIfCollapsed = typedArray.getBoolean(
                R.styleable.SearchFormCardView_iconLocationIfCollapsed, false);
        iconLocationIfExpanded = typedArray.getBoolean(
                R.styleable.SearchFormCardView_iconLocationIfExpanded, false);
        isTabBarEnabled = typedArray.getBoolean(R.styleable.SearchFormCardView_tabBarEnabled, false);

        iconLeftImageResId = typedArray.getResourceId(R.styleable.SearchFormCardView_iconLeftImage, 0);
        iconRightImageResId = typedArray.getResourceId(R.styleable.SearchFormCardView_iconLocationImage,
                R.drawable.vector_ic_location);
        iconLocationImageResId = typedArray.getResourceId(
                R.styleable.SearchFormCardView_iconLocationImage,
                R.drawable.vector_ic_location);
        // Fixed drawable; no attribute is read for the bottom-left icon.
        iconBottomLeftImageResId =  R.drawable.ic_search_gray_24dp;
        isOnlyExpanded = typedArray.getBoolean(R.styleable.SearchFormCardView_onlyExpanded, false);
        isCardView = typedArray.getBoolean(R.styleable.SearchFormCardView_cardView, true);
        // The TypedArray must be recycled once all values are copied into fields; it is not read
        // afterwards.
        typedArray.recycle();
    }

    /**
     * Order matters: injection first because the adapters need stringHelper, inflation before
     * binding, binding before any view is touched, and presenter.init last so the presenter sees a
     * fully wired view.
     */
    private void init(AttributeSet attrs) {
        // The hosting Context must implement Injector; any other context makes this cast throw
        // ClassCastException.
        Injector injector = (Injector) getContext();
        injector.inject(this);

        setupConstants(attrs);

        // Min and max adapters share a type but get different title strings, one per end of each
        // range.
        priceMinAdapter = new PriceAdapter(getContext(), stringHelper,
                getContext().getResources().getString(R.string.searchbox_range_filter_min));
        priceMaxAdapter = new PriceAdapter(getContext(), stringHelper,
                getContext().getResources().getString(R.string.searchbox_range_filter_max));

        mileageMinAdapter = new MileageAdapter(getContext(), stringHelper,
                getContext().getResources().getString(R.string.searchbox_range_filter_min));
        mileageMaxAdapter = new MileageAdapter(getContext(), stringHelper,
                getContext().getResources().getString(R.string.searchbox_range_filter_max));

        yearsMinAdapter = new YearsAdapter(getContext(),
                getContext().getResources().getString(R.string.searchbox_range_filter_min));
        yearsMaxAdapter = new YearsAdapter(getContext(),
                getContext().getResources().getString(R.string.searchbox_range_filter_max));

        // Inflates the layout into this view; ButterKnife then fills the @BindView fields from it.
        inflate(getContext(), R.layout.view_card_search_form, this);
        ButterKnife.bind(this);
        layoutWithConstants();
        setupViews();
        presenter.init(this);
    }

    /**
     * Starts the card in collapsed geometry: collapsed card and search margins, collapsed search
     * height, and icons shown only where their IfCollapsed flag is set.
     */
    private void layoutWithConstants() {
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) cardBackground.getLayoutParams();
        layoutParams.leftMargin = marginCardCollapsedLeft;
        layoutParams.rightMargin = marginCardCollapsedRight;
        // The layout params are changed in place, so requestLayout is needed for the new margins
        // to be measured.
        cardBackground.requestLayout();

        layoutParams = (ViewGroup.MarginLayoutParams) searchView.getLayoutParams();
        layoutParams.leftMargin = marginSearchCollapsedLeft;
        layoutParams.rightMargin = marginSearchCollapsedRight;
        searchView.requestLayout();

        layoutParams = (ViewGroup.MarginLayoutParams) searchBottomView.getLayoutParams();
        layoutParams.leftMargin = marginSearchCollapsedLeft;
        layoutParams.rightMargin = marginSearchCollapsedRight;
        searchBottomView.requestLayout();

        layoutParams = (ViewGroup.MarginLayoutParams) searchLayout.getLayoutParams();
        layoutParams.topMargin = marginSearchCollapsedTop;
        layoutParams.height = heightSearchCollapsed;
        searchLayout.requestLayout();

        iconLeft.setVisibility(iconLeftIfCollapsed ? VISIBLE : GONE);
        iconRight.setVisibility(iconRightIfCollapsed ? VISIBLE : GONE);
        iconLocation.setVisibility(iconLocationIfCollapsed ? VISIBLE : GONE);
    }

    /**
     * Applies images and listeners, attaches each selector to its adapter, and expands at once
     * when the card is configured as always expanded.
     */
    private void setupViews() {
        if(!isCardView) {
            // Resource id 0 removes the background drawable.
            cardBackground.setBackgroundResource(0);
        }
        if (iconLeftImageResId != 0) {
            iconLeft.setImageResource(iconLeftImageResId);
        }
        iconBottomLeft.setImageResource(iconBottomLeftImageResId);
        iconRight.setImageResource(iconRightImageResId);
        iconLocation.setImageResource(iconLocationImageResId);
        iconLocation.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.locateMe();
            }
        });

        priceMinSelector.setSelectorAdapter(priceMinAdapter);
        priceMaxSelector.setSelectorAdapter(priceMaxAdapter);

        mileageMinSelector.setSelectorAdapter(mileageMinAdapter);
        mileageMaxSelector.setSelectorAdapter(mileageMaxAdapter);

        yearsMinSelector.setSelectorAdapter(yearsMinAdapter);
        yearsMaxSelector.setSelectorAdapter(yearsMaxAdapter);

        searchView.setOnEditorActionListener(editorActionListener);
        // Picking a suggestion from the first field hides the keyboard and puts the caret at the
        // end of the chosen text.
        searchView.setOnItemClickListener((parent, view, position, id) -> {
            hideKeyboard();
            searchView.setSelection(searchView.getText().length());
        });
        searchView.addTextChangedListener(searchTextWatcher);
        searchView.setOnFocusChangeListener(focusChangeListener);
        // On a finger lift while collapsed, the presenter is told the box was tapped; returning
        // false lets the field still take focus and place the caret.
        searchView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event != null && event.getAction() == MotionEvent.ACTION_UP) {
                    if (isCollapsed()) {
                        presenter.searchBoxClick();
                    }
                }
                return false;
            }
        });

        searchBottomView.setAdapter(whatSuggesterAdapter);
        searchBottomView.setOnEditorActionListener(editorActionListener);
        // Replaces the typed text with the chosen suggestion's name and moves the caret to its
        // end.
        searchBottomView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                hideKeyboard();
                Suggestion selectedSuggestion = whatSuggesterAdapter.getItem(position);
                searchBottomView.setText(selectedSuggestion.getName());
                searchBottomView.setSelection(searchBottomView.getText().length());
            }
        });
        searchBottomView.addTextChangedListener(searchTextWatcher);
        searchBottomView.setOnFocusChangeListener(focusChangeListener);

        // The button searches with the joined text of both fields.
        searchButton.setOnButtonClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                performSearch(getWhat());
            }
        });

        priceMinSelector.setOnSelectorChange(priceSelectorChange);
        priceMaxSelector.setOnSelectorChange(priceSelectorChange);

        mileageMinSelector.setOnSelectorChange(mileageSelectorChange);
        mileageMaxSelector.setOnSelectorChange(mileageSelectorChange);

        yearsMinSelector.setOnSelectorChange(yearsSelectorChange);
        yearsMaxSelector.setOnSelectorChange(yearsSelectorChange);

        twoTabsView.setOnTabChangeListener(new TwoTabsView.OnTabChangeListener() {
            @Override
            public void onTabChanged(int position) {
                presenter.changeTab(position);
            }
        });

        // Must run after the views are bound, since expandOnly changes their visibility and
        // margins.
        if (isOnlyExpanded) {
            expandOnly();
        }

        setupLocatingUserDialog();
    }

    /**
     * The presenter is told a search was attempted whatever happens next. Text that is non-blank
     * after trimming is used to build a CarsQuery and hand it to the listener. Blank or null text
     * shows the empty-field error. With no listener set and non-blank text, nothing further
     * happens.
     */
    private void performSearch(String what) {
        presenter.searchPerformed();
        // Blank means empty after trim: "   " counts as empty and takes the error branch.
        if (searchListener != null && what != null && !what.trim().isEmpty()) {
            final long priceMin = getPriceMin();
            final long priceMax = getPriceMax();
            final long mileageMin = getMileageMin();
            final long mileageMax = getMileageMax();
            final long yearMin = getYearMin();
            final long yearMax = getYearMax();
            CarsQuery carsQuery = presenter.prepareQuery(
                    what, priceMin, priceMax, mileageMin, mileageMax, yearMin, yearMax);
            searchListener.onSearch(carsQuery);
            hideKeyboard();
        } else if (what == null || what.trim().isEmpty()) {
            setSearchEmptyError();
        }
    }

    /**
     * Handles the keyboard search action or an Enter key from either field. It searches only when
     * the button is enabled, which updateTotalResults ties to a positive result count; otherwise
     * it only hides the keyboard.
     */
    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                if (searchButton.isButtonEnabled()) {
                    performSearch(getWhat());
                } else {
                    hideKeyboard();
                }
            }
            // Returning false leaves the event unconsumed, so the default editor handling still
            // runs.
            return false;
        }
    };

    /**
     * Shared by both text fields. It stores the new focus state and, 20 ms later, expands when a
     * flag is set and the card is not expanded, or collapses when no flag is set and the card is
     * expanded. Deferring the decision lets a focus hand-off between the two fields, which reports
     * a loss and then a gain, settle on the final flag value before both posted checks read it, so
     * the card does not collapse and expand again.
     */
    private OnFocusChangeListener focusChangeListener = new OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            searchViewBottomFocus = hasFocus;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (searchViewFocus || searchViewBottomFocus) {
                        if(!isExpanded()) {
                            expandInternal();
                            changeState(true);
                        }
                    } else if (!searchViewFocus && !searchViewBottomFocus) {
                        if (isExpanded()) {
                            collapseInternal();
                            changeState(false);
                        }
                    }
                }
            }, 20);
        }
    };

    /**
     * Tells the optional state listener about a change; expandInternal and collapseInternal
     * themselves do not notify.
     */
    private void changeState(boolean expanded) {
        if (onStateChangeListener != null) {
            onStateChangeListener.onStateChanged(expanded);
        }
    }

    /**
     * Shared by both fields. It forwards the combined text to the presenter only when the new text
     * differs from the last value seen, a previous value exists and the edited field holds at
     * least two characters. Typing "a" then "ab" from a fresh field gives no call for "a"
     * (lastText was null) and whatChange("ab") for the second key.
     */
    private TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!s.toString().equals(lastText)) {
                if (lastText != null && s.length() > 1) {
                    presenter.whatChange(getWhat());
                }
            }
            lastText = getWhat();
            // Any edit hides a visible empty-field error.
            searchError.setVisibility(GONE);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Keeps the price range ordered: when both selectors are past position 0 and min is above max,
     * the positions swap, so min 5 and max 3 become min 3 and max 5. The swap goes through
     * setPositionWithoutListener so it does not re-enter this listener. The presenter is told
     * about the filter change in every case.
     */
    private PelvolixSelectorView.SelectorListener priceSelectorChange = new PelvolixSelectorView.SelectorListener() {
        @Override
        public void onSelectorClick() {
        }

        @Override
        public void onSelectorChange(int position) {
            int minPrice = priceMinSelector.getCurrentPosition();
            int maxPrice = priceMaxSelector.getCurrentPosition();
            if (minPrice != 0 && maxPrice != 0) {
                if (minPrice > maxPrice) {
                    priceMinSelector.setPositionWithoutListener(maxPrice);
                    priceMaxSelector.setPositionWithoutListener(minPrice);
                }
            }
            presenter.filterChange();
            hideKeyboard();
        }

    };

    /**
     * Same ordering rule and swap as the price listener, applied to the mileage selectors.
     */
    private PelvolixSelectorView.SelectorListener mileageSelectorChange = new PelvolixSelectorView.SelectorListener() {
        @Override
        public void onSelectorClick() {

        }

        @Override
        public void onSelectorChange(int position) {
            int minMileage = mileageMinSelector.getCurrentPosition();
            int maxMileage = mileageMaxSelector.getCurrentPosition();
            if (minMileage != 0 && maxMileage != 0) {
                if (minMileage > maxMileage) {
                    mileageMinSelector.setPositionWithoutListener(maxMileage);
                    mileageMaxSelector.setPositionWithoutListener(minMileage);
                }
            }
            presenter.filterChange();
            hideKeyboard();
        }
    };

    /**
     * Same ordering rule and swap as the price listener, applied to the year selectors.
     */
    private PelvolixSelectorView.SelectorListener yearsSelectorChange = new PelvolixSelectorView.SelectorListener() {
        @Override
        public void onSelectorClick() {}

        @Override
        public void onSelectorChange(int position) {
            int minYear = yearsMinSelector.getCurrentPosition();
            int maxYear = yearsMaxSelector.getCurrentPosition();
            if (minYear != 0 && maxYear != 0) {
                if (minYear > maxYear) {
                    yearsMinSelector.setPositionWithoutListener(maxYear);
                    yearsMaxSelector.setPositionWithoutListener(minYear);
                }
            }
            presenter.filterChange();
            hideKeyboard();
        }
    };

    /**
     * Starting the presenter here and destroying it on detach ties its work to the time the view
     * is in a window.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        presenter.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.destroy();
    }

    /**
     * isExpanded and isCollapsed are not opposites: an INVISIBLE form makes both return false.
     */
    @Override
    public boolean isExpanded() {
        return formLayout.getVisibility() == VISIBLE;
    }

    @Override
    public boolean isCollapsed() {
        return formLayout.getVisibility() == GONE;
    }

    /**
     * Puts the card straight into the expanded layout with no animation and no state callback.
     * Icons are only turned on here, never off, and the tab bar is left untouched.
     */
    private void expandOnly() {
        searchLayout.setBackgroundResource(R.drawable.shape_box_bg);
        secondSearchLayout.setBackgroundResource(R.drawable.shape_box_bg);
        formLayout.setVisibility(View.VISIBLE);
        dummy.setVisibility(View.VISIBLE);
        if (iconLeftIfExpanded) {
            iconLeft.setVisibility(View.VISIBLE);
        }
        if (iconRightIfExpanded) {
            iconRight.setVisibility(View.VISIBLE);
        }
        if (iconLocationIfExpanded) {
            iconLocation.setVisibility(View.VISIBLE);
        }

        ViewGroup.MarginLayoutParams layoutParams;
        layoutParams = (ViewGroup.MarginLayoutParams) cardBackground.getLayoutParams();
        layoutParams.leftMargin = marginCardExpanded;
        layoutParams.rightMargin = marginCardExpanded;
        // setLayoutParams is used here where layoutWithConstants uses requestLayout; both re-lay
        // the view out with the edited params.
        cardBackground.setLayoutParams(layoutParams);

        layoutParams = (ViewGroup.MarginLayoutParams) searchView.getLayoutParams();
        layoutParams.leftMargin = marginSearchExpandedLeft;
        layoutParams.rightMargin = marginSearchExpandedRight;
        searchView.setLayoutParams(layoutParams);

        layoutParams = (ViewGroup.MarginLayoutParams) searchLayout.getLayoutParams();
        layoutParams.topMargin = marginSearchExpandedTop;
        searchLayout.setLayoutParams(layoutParams);

        layoutParams = (ViewGroup.MarginLayoutParams) searchBottomView.getLayoutParams();
        layoutParams.leftMargin = marginSearchExpandedLeft;
        layoutParams.rightMargin = marginSearchExpandedRight;
        searchBottomView.setLayoutParams(layoutParams);
    }

    /**
     * Shows the form, then runs two animations: margins move to the expanded values at once, while
     * the form, tabs and icons fade in 150 ms later. Each icon fades in when shown only expanded,
     * fades out when shown only collapsed, and otherwise stays at full alpha.
     */
    private void expandInternal() {
        SearchFormAnimations.AlphaBuilder alphaBuilder = new SearchFormAnimations.AlphaBuilder()
                .form(formLayout, 0.0F, 1.0F)
                .tabs(tabsContainer, 0.0F, 1.0F);

        searchLayout.setBackgroundResource(R.drawable.shape_box_bg);
        secondSearchLayout.setBackgroundResource(R.drawable.shape_box_bg);
        // The form must be VISIBLE before the alpha animation starts from 0, otherwise nothing
        // would show.
        formLayout.setVisibility(View.VISIBLE);
        dummy.setVisibility(View.VISIBLE);
        if (isTabBarEnabled) {
            tabsContainer.setVisibility(VISIBLE);
        }

        // The icon is made visible before animating from 0 to 1 so the fade in can be seen.
        if (iconLeftIfExpanded && !iconLeftIfCollapsed) {
            iconLeft.setVisibility(View.VISIBLE);
            alphaBuilder.iconLeft(iconLeft, 0.0F, 1.0F);
        } else if (!iconLeftIfExpanded && iconLeftIfCollapsed) {
            alphaBuilder.iconLeft(iconLeft, 1.0F, 0.0F);
        } else {
            alphaBuilder.iconLeft(iconLeft, 1.0F, 1.0F);
        }

        if (iconRightIfExpanded && !iconRightIfCollapsed) {
            iconRight.setVisibility(View.VISIBLE);
            alphaBuilder.iconRight(iconRight, 0.0F, 1.0F);
        } else if (!iconRightIfExpanded && iconRightIfCollapsed) {
            alphaBuilder.iconRight(iconRight, 1.0F, 0.0F);
        } else {
            alphaBuilder.iconRight(iconRight, 1.0F, 1.0F);
        }

        if (iconLocationIfExpanded && !iconLocationIfCollapsed) {
            iconLocation.setVisibility(View.VISIBLE);
            alphaBuilder.iconLocation(iconLocation, 0.0F, 1.0F);
        } else if (!iconLocationIfExpanded && iconLocationIfCollapsed) {
            alphaBuilder.iconLocation(iconLocation, 1.0F, 0.0F);
        } else {
            alphaBuilder.iconLocation(iconLocation, 1.0F, 1.0F);
        }

        Animator alphaAnimator = SearchFormAnimations.changeAlpha(alphaBuilder);

        alphaAnimator.setInterpolator(new FastOutSlowInInterpolator());
        alphaAnimator.setDuration(ANIM_DURATION);
        alphaAnimator.setStartDelay(ANIM_DELAY);
        alphaAnimator.start();

        SearchFormAnimations.BoundsBuilder boundsBuilder = new SearchFormAnimations.BoundsBuilder()
                .card(cardBackground, marginCardExpanded, marginCardExpanded)
                .searchView(searchView, marginSearchExpandedLeft, marginSearchExpandedRight)
                .secondSearchView(searchBottomView, marginSearchExpandedLeft, marginSearchExpandedRight)
                .searchLayout(searchLayout, marginSearchExpandedTop)
                .tabs(tabsContainer, isTabBarEnabled)
                .form(formLayout);

        Animator boundsAnimator = SearchFormAnimations.changeBounds(boundsBuilder);
        boundsAnimator.setInterpolator(new FastOutSlowInInterpolator());
        boundsAnimator.setDuration(ANIM_DURATION);
        boundsAnimator.start();
    }

    /**
     * Reverse of expandInternal: the fade runs at once and the margin change starts 150 ms later.
     * The form is set GONE at the start, so isCollapsed is true as soon as this runs. When the
     * card is always expanded the call does nothing.
     */
    private void collapseInternal() {
        if (!isOnlyExpanded) {
            searchError.setVisibility(GONE);
            SearchFormAnimations.AlphaBuilder alphaBuilder = new SearchFormAnimations.AlphaBuilder()
                    .form(formLayout, 1.0F, 0.0F)
                    .tabs(tabsContainer, 1.0F, 0.0F);

            searchLayout.setBackground(null);
            secondSearchLayout.setBackground(null);
            formLayout.setVisibility(View.GONE);
            dummy.setVisibility(View.GONE);
            if (isTabBarEnabled) {
                tabsContainer.setVisibility(GONE);
            }
            if (iconLeftIfExpanded && !iconLeftIfCollapsed) {
                alphaBuilder.iconLeft(iconLeft, 1.0F, 0.0F);
            } else if (!iconLeftIfExpanded && iconLeftIfCollapsed) {
                // Shown only when collapsed, so the icon is made visible and faded in from 0.
                iconLeft.setVisibility(View.VISIBLE);
                alphaBuilder.iconLeft(iconLeft, 0.0F, 1.0F);
            } else {
                alphaBuilder.iconLeft(iconLeft, 1.0F, 1.0F);
            }

            if (iconRightIfExpanded && !iconRightIfCollapsed) {
                alphaBuilder.iconRight(iconRight, 1.0F, 0.0F);
            } else if (!iconRightIfExpanded && iconRightIfCollapsed) {
                iconRight.setVisibility(View.VISIBLE);
                alphaBuilder.iconRight(iconRight, 0.0F, 1.0F);
            } else {
                alphaBuilder.iconRight(iconRight, 1.0F, 1.0F);
            }

            if (iconLocationIfExpanded && !iconLocationIfCollapsed) {
                alphaBuilder.iconLocation(iconLocation, 1.0F, 0.0F);
            } else if (!iconLocationIfExpanded && iconLocationIfCollapsed) {
                iconLocation.setVisibility(View.VISIBLE);
                alphaBuilder.iconLocation(iconLocation, 0.0F, 1.0F);
            } else {
                alphaBuilder.iconLocation(iconLocation, 1.0F, 1.0F);
            }

            Animator alphaAnimator = SearchFormAnimations.changeAlpha(alphaBuilder);

            alphaAnimator.setInterpolator(new FastOutSlowInInterpolator());
            alphaAnimator.setDuration(ANIM_DURATION);
            alphaAnimator.start();

            SearchFormAnimations.BoundsBuilder boundsBuilder = new SearchFormAnimations.BoundsBuilder()
                    .card(cardBackground, marginCardCollapsedLeft, marginCardCollapsedRight)
                    .searchView(searchView, marginSearchCollapsedLeft, marginSearchCollapsedRight)
                    .searchLayout(searchLayout, marginSearchCollapsedTop)
                    .secondSearchView(searchBottomView, marginSearchCollapsedLeft, marginSearchCollapsedRight)
                    .tabs(tabsContainer, isTabBarEnabled)
                    .form(formLayout);

            Animator boundsAnimator = SearchFormAnimations.changeBounds(boundsBuilder);
            boundsAnimator.setInterpolator(new FastOutSlowInInterpolator());
            boundsAnimator.setDuration(ANIM_DURATION);
            boundsAnimator.setStartDelay(ANIM_DELAY);
            boundsAnimator.start();
        }
    }

    /**
     * Collapsing is driven by focus: clearing both fields lets focusChangeListener collapse the
     * card and notify the state listener.
     */
    @Override
    public void collapse() {
        searchView.clearFocus();
        searchBottomView.clearFocus();
    }

    /**
     * Requesting focus sets off the same focus path that expands the card.
     */
    @Override
    public void expand() {
        searchView.requestFocus();
    }


    @Override
    public void setOnStateChangeListener(OnStateChangeListener onStateChangeListener) {
        this.onStateChangeListener = onStateChangeListener;
    }

    @Override
    public void setOnSearchListener(OnSearchListener searchListener) {
        this.searchListener = searchListener;
    }

    @Override
    public void setCountryListener(OnCountryChangedListener onCountryChangedListener) {

    }

    @Override
    public void setQuery(CarsQuery query) {

    }

    @Override
    public void focusWhat() {
        searchView.requestFocus();
    }

    @Override
    public void locateMe() {
        presenter.locateMe();
    }

    @Override
    public View getSearchView() {
        return searchView;
    }

    /**
     * Only moves the tab selection; the form content for each tab is set by updateTabContainer.
     */
    @Override
    public void updateTabView(boolean selectLeft) {
        if (selectLeft) {
            twoTabsView.selectLeft();
        } else {
            twoTabsView.selectRight();
        }
    }

    /**
     * Resets the selectors, clears the second field and the error, then shows either the full form
     * (left tab) or a reduced form with a title, help view and a single price selector (right
     * tab). The presenter is told the filters changed once the layout is switched.
     */
    @Override
    public void updateTabContainer(boolean selectLeft) {
        priceMinSelector.reset();
        mileageMinSelector.reset();
        mileageMaxSelector.reset();
        yearsMinSelector.reset();
        yearsMaxSelector.reset();

        searchBottomView.setText("");
        searchError.setVisibility(GONE);

        if (selectLeft) {
            searchViewTitle.setVisibility(GONE);
            help.setVisibility(GONE);
            secondSearchLayout.setVisibility(View.VISIBLE);
            mileageContainer.setVisibility(VISIBLE);
            yearContainer.setVisibility(VISIBLE);
            priceMinSelector.setVisibility(VISIBLE);
            priceToTextView.setVisibility(VISIBLE);
            // A single space as title, rather than the price label used on the right tab.
            priceMaxSelector.setTitle(" ");

        } else {
            searchViewTitle.setVisibility(VISIBLE);
            help.setVisibility(VISIBLE);
            secondSearchLayout.setVisibility(GONE);
            mileageContainer.setVisibility(GONE);
            yearContainer.setVisibility(GONE);
            priceMinSelector.setVisibility(GONE);
            priceToTextView.setVisibility(GONE);
            priceMaxSelector.setTitle(R.string.searchbox_price);
            // Focus on the first field also keeps or makes the card expanded through the focus
            // listener.
            searchView.requestFocus();
        }
        presenter.filterChange();
    }

    @Override
    public void showLoading() {}

    @Override
    public void hideLoading() {}

    /**
     * Shows the empty-field message below the search box; the next text edit hides it again.
     */
    public void setSearchEmptyError() {
        searchError.setVisibility(View.VISIBLE);
        searchError.setText(getContext().getResources().getString(R.string.searchbox_geo_field_empty));
    }

    /**
     * Both ends of a range get the same list, so min and max selectors offer the same choices.
     */
    @Override
    public void updatePrices(List<Long> prices) {
        priceMinAdapter.updatePrices(prices);
        priceMaxAdapter.updatePrices(prices);
    }

    @Override
    public void updateMileages(List<Long> mileages) {
        mileageMinAdapter.updateMileage(mileages);
        mileageMaxAdapter.updateMileage(mileages);
    }

    @Override
    public void updateYears(List<Long> years) {
        yearsMinAdapter.updateYears(years);
        yearsMaxAdapter.updateYears(years);
    }

    /**
     * Null sets empty text with the caret at 0; otherwise the caret goes to the end. The dropdown
     * is closed because setText can open suggestions.
     */
    @Override
    public void setLocation(String location) {
        searchView.setText((location == null) ? "" : location);
        searchView.setSelection((location == null) ? 0 : location.length());
        searchView.dismissDropDown();
        hideKeyboard();
    }

    @Override
    public void showLocatingUser() {
        locatingUserDialog.show();
    }

    /**
     * Shows a long snackbar on the activity's content view, with an action that opens a help
     * dialog about permissions. The context must be an AppCompatActivity. The dialog is shown only
     * while the activity is not finishing, since a fragment transaction on a finishing activity
     * can fail.
     */
    @Override
    public void showPermissionsDenied() {
        final AppCompatActivity context = (AppCompatActivity) getContext();
        final View rootView = context.findViewById(android.R.id.content);
        Snackbar.make(rootView,
                R.string.permissions_denied, Snackbar.LENGTH_LONG)
                .setActionTextColor(ContextCompat.getColor(getContext(), R.color.logo_orange))
                .setAction(R.string.permissions_learn_more, view -> {
                    if(!context.isFinishing()) {
                        HtmlFragmentDialog instance = HtmlFragmentDialog.newInstanceForPermissions();
                        instance.show(context.getSupportFragmentManager(), HtmlFragmentDialog.TAG);
                    }
                })
                .show();
    }

    @Override
    public void loadingTotalResults(boolean show) {
        searchButton.setLoading(show);
    }

    /**
     * The button is enabled only for a positive count, and it receives both the previous and the
     * new count. From 0 to 120 it is enabled with (0, 120); a later 0 disables it with (120, 0).
     */
    @Override
    public void updateTotalResults(int total) {
        searchButton.setButtonEnabled(total > 0);
        searchButton.setButtonText(lastTotal, total);
        lastTotal = total;
    }

    @Override
    public void setWhat(String text) {
        searchView.setText(text);
    }

    /**
     * Resets the text to the default label and sets lastTotal to 0, so the next count is compared
     * against 0.
     */
    @Override
    public void cleanTotalResults() {
        searchButton.setEnabled(true);
        searchButton.setButtonText(R.string.dashBoardButtonSearch);
        lastTotal = 0;
    }

    @Override
    public void hideLocatingUser() {
        locatingUserDialog.dismiss();
    }

    /**
     * Same snackbar pattern as showPermissionsDenied, with no action.
     */
    @Override
    public void cannotGetLocation() {
        final AppCompatActivity context = (AppCompatActivity) getContext();
        final View rootView = context.findViewById(android.R.id.content);
        Snackbar.make(rootView,
                R.string.alert_location_problemswithlocation, Snackbar.LENGTH_LONG)
                .setActionTextColor(ContextCompat.getColor(getContext(), R.color.logo_orange))
                .show();
    }

    @Override
    public void setSearchHint(String hint) {
        searchView.setHint(hint);
    }

    /**
     * Created once at setup, so showLocatingUser and hideLocatingUser reuse the same dialog.
     */
    private void setupLocatingUserDialog() {
        locatingUserDialog = new ProgressDialog(getContext());
        locatingUserDialog.setMessage(getContext().getString(R.string.loading_dialog_location));
    }

    /**
     * Joins the two fields as "first, second": "Audi" and "A4" give "Audi, A4". An empty second
     * field gives just the first text, and an empty first field gives "" even when the second has
     * text, so performSearch then shows the empty-field error.
     */
    @Override
    public String getWhat() {
        String who = searchView.getText().toString();
        String model = searchBottomView.getText().toString();
        if (StringHelper.isNullOrEmpty(who)) {
            return "";
        }
        if (StringHelper.isNullOrEmpty(model)) {
            return who;
        }

        return who + ", " + model;
    }

    /**
     * Each range getter maps the selector's current position through its own adapter, so the min
     * and max of a range are read independently of each other.
     */
    @Override
    public long getPriceMin() {
        return priceMinAdapter.getPrice(priceMinSelector.getCurrentPosition());
    }

    @Override
    public long getPriceMax() {
        return priceMaxAdapter.getPrice(priceMaxSelector.getCurrentPosition());
    }

    @Override
    public long getMileageMin() {
        return mileageMinAdapter.getMileage(mileageMinSelector.getCurrentPosition());
    }

    @Override
    public long getMileageMax() {
        return mileageMaxAdapter.getMileage(mileageMaxSelector.getCurrentPosition());
    }

    @Override
    public long getYearMin() {
        return yearsMinAdapter.getYear(yearsMinSelector.getCurrentPosition());
    }

    @Override
    public long getYearMax() {
        return yearsMaxAdapter.getYear(yearsMaxSelector.getCurrentPosition());
    }
}
