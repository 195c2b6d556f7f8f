/*
 * Builds, but does not start, the animators that resize and fade the home-screen search card.
 * changeBounds reads the current margins and sizes of the card, search field, search layout,
 * second search field and tabs, and measures how tall the form and tabs will end up. It returns
 * one ValueAnimator whose update listener writes the interpolated margins and heights back into
 * their layout params on each frame. changeAlpha sets five views to their start alpha at once and
 * returns an AnimatorSet that fades them together. The two nested builders only collect the views
 * and target values these methods read; the caller starts the returned animators and chooses the
 * duration.
 */
package com.pelvolix.android.apps.cars.ui.widgets.homescreen;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public class SearchFormAnimations {

    /**
     * Property names for the PropertyValuesHolders in changeBounds. The update listener reads each
     * animated value back by the same name, so renaming one side only makes getAnimatedValue
     * return null, and the Integer unboxing then throws.
     */
    private static final String HEIGHT_CARD = "heightCardValues";
    private static final String HEIGHT_TABS = "heightTabsValues";
    private static final String MARGIN_CARD_LEFT = "marginCardValuesLeft";
    private static final String MARGIN_CARD_RIGHT = "marginCardValuesRight";
    private static final String MARGIN_SEARCH_LEFT = "marginSearchValuesLeft";
    private static final String MARGIN_SEARCH_RIGHT = "marginSearchValuesRight";
    private static final String MARGIN_SEARCH_LAYOUT_TOP = "marginSearchLayoutValuesTop";
    private static final String MARGIN_SECOND_SEARCH_CARD_LEFT = "marginSecondSearchValuesLeft";
    private static final String MARGIN_SECOND_SEARCH_CARD_RIGHT = "marginSecondSearchValuesRight";

    /**
     * Returns an unstarted animator that moves each margin from its current value to the one given
     * in the builder, and resizes the card and tabs to the height they will need. The end layout
     * comes from the visibility of form and tabs at call time, so the caller sets those to their
     * target state first. Every view in the builder must be set, and card, searchView,
     * searchLayout and secondSearchView must carry MarginLayoutParams, or the casts here throw.
     */
    public static ValueAnimator changeBounds(final BoundsBuilder builder) {

        // save and restore visibility to check final height after animation
        final int tabsVisibility = builder.tabs.getVisibility();
        final int formVisibility = builder.form.getVisibility();

        ViewGroup.MarginLayoutParams marginCard = (ViewGroup.MarginLayoutParams) builder.card
                .getLayoutParams();
        // Start values are read before anything is changed, so the animation begins exactly where
        // the layout stands now.
        int marginCardOldLeft = marginCard.leftMargin;
        int marginCardOldRight = marginCard.rightMargin;
        ViewGroup.MarginLayoutParams marginSearch =
                (ViewGroup.MarginLayoutParams) builder.searchView.getLayoutParams();

        int marginSearchOldLeft = marginSearch.leftMargin;
        int marginSearchOldRight = marginSearch.rightMargin;
        int marginSearchLayoutOldTop = ((ViewGroup.MarginLayoutParams)
                builder.searchLayout.getLayoutParams()).topMargin;

        ViewGroup.MarginLayoutParams marginBottomSearch =
                (ViewGroup.MarginLayoutParams) builder.secondSearchView.getLayoutParams();
        int marginSecondSearchOldLeft = marginBottomSearch.leftMargin;
        int marginSecondSearchOldRight = marginBottomSearch.rightMargin;

        // Measures at the card's present width with unbounded height, which yields the height the
        // form's content wants across the card; for example, a 1080 px wide card whose form
        // content needs 620 px gives formHeight 620.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(builder.card.getWidth(),
                View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        builder.form.measure(widthSpec, heightSpec);
        // A form that is GONE at call time is meant to end collapsed, so it counts as zero even
        // though it was just measured.
        int formHeight = builder.form.getVisibility() != View.GONE ?
                builder.form.getMeasuredHeight() : 0;

        // The tabs' current laid-out height is read before measure and becomes the start of the
        // tabs' height animation; measure changes only the measured size, not getHeight.
        int tabsHeight = builder.tabs.getHeight();
        builder.tabs.measure(widthSpec, heightSpec);

        int tabsEndHeight = builder.tabs.getVisibility() != View.GONE ?
                builder.tabs.getMeasuredHeight() : 0;

        // The final card height is the sum of its three stacked parts: with a form of 620, tabs of
        // 48 and a search field of 56, the card animates from its present height to 724.
        int initialHeight = builder.card.getHeight();
        int finalHeight = formHeight + tabsEndHeight + builder.searchView.getHeight();
        // The views are made visible for the length of the animation, so a collapsing form or tabs
        // stays on screen while the card shrinks around it. Tabs are forced visible only when
        // tabsVisible is set, while the form always is; onAnimationEnd restores the visibilities
        // saved above.
        if (builder.tabsVisible) {
            builder.tabs.setVisibility(View.VISIBLE);
        }
        builder.form.setVisibility(View.VISIBLE);
        // Each holder interpolates one int from its old to its new value; at animated fraction
        // 0.5, a card left margin going from 32 to 0 gives 16.
        PropertyValuesHolder holderMarginCardLeft =
                PropertyValuesHolder.ofInt(MARGIN_CARD_LEFT, marginCardOldLeft, builder
                        .marginCardNewLeft);
        PropertyValuesHolder holderMarginCardRight =
                PropertyValuesHolder.ofInt(MARGIN_CARD_RIGHT, marginCardOldRight, builder
                        .marginCardNewRight);
        PropertyValuesHolder holderMarginSearchLeft =
                PropertyValuesHolder.ofInt(MARGIN_SEARCH_LEFT, marginSearchOldLeft, builder
                        .marginSearchNewLeft);
        PropertyValuesHolder holderMarginSearchRight =
                PropertyValuesHolder.ofInt(MARGIN_SEARCH_RIGHT, marginSearchOldRight, builder
                        .marginSearchNewRight);
        PropertyValuesHolder holderMarginSearchLayoutTop =
                PropertyValuesHolder.ofInt(MARGIN_SEARCH_LAYOUT_TOP, marginSearchLayoutOldTop,
                        builder.marginSearchNewTop);
        PropertyValuesHolder holderMarginSecondSearchLeft =
                PropertyValuesHolder.ofInt(MARGIN_SECOND_SEARCH_CARD_LEFT,
                        marginSecondSearchOldLeft, builder.marginSecondSearchNewLeft);
        PropertyValuesHolder holderMarginSecondSearchRight =
                PropertyValuesHolder.ofInt(MARGIN_SECOND_SEARCH_CARD_RIGHT,
                        marginSecondSearchOldRight, builder.marginSecondSearchNewRight);
        // The card and tabs heights are animated as fixed pixel values, and WRAP_CONTENT is put
        // back only when the animation ends.
        PropertyValuesHolder heightCard =
                PropertyValuesHolder.ofInt(HEIGHT_CARD, initialHeight, finalHeight);
        PropertyValuesHolder heightTabs =
                PropertyValuesHolder.ofInt(HEIGHT_TABS, tabsHeight, tabsEndHeight);

        final ValueAnimator animator =
                ValueAnimator.ofPropertyValuesHolder(holderMarginCardLeft, holderMarginCardRight,
                        holderMarginSearchLeft, holderMarginSearchRight,
                        holderMarginSearchLayoutTop, holderMarginSecondSearchLeft,
                        holderMarginSecondSearchRight, heightCard, heightTabs);

        // On every frame the nine values are pulled out by name and written into the layout params
        // of the views they belong to; setLayoutParams and requestLayout make the parent lay them
        // out again at the new sizes.
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int marginCardLeft =
                        (Integer) valueAnimator.getAnimatedValue(MARGIN_CARD_LEFT);
                int marginSearchLeft =
                        (Integer) valueAnimator.getAnimatedValue(MARGIN_SEARCH_LEFT);
                int marginCardRight =
                        (Integer) valueAnimator.getAnimatedValue(MARGIN_CARD_RIGHT);
                int marginSearchRight =
                        (Integer) valueAnimator.getAnimatedValue(MARGIN_SEARCH_RIGHT);
                int marginSearchLayoutTop =
                        (Integer) valueAnimator.getAnimatedValue(MARGIN_SEARCH_LAYOUT_TOP);
                int marginSecondSearchLeft =
                        (Integer) valueAnimator.getAnimatedValue(MARGIN_SECOND_SEARCH_CARD_LEFT);
                int marginSecondSearchRight =
                        (Integer) valueAnimator.getAnimatedValue(MARGIN_SECOND_SEARCH_CARD_RIGHT);
                int tabsHeight = (Integer) valueAnimator.getAnimatedValue(HEIGHT_TABS);
                int cardHeight = (Integer) valueAnimator.getAnimatedValue(HEIGHT_CARD);

                // The params are fetched again here rather than captured from above, so each frame
                // edits whatever params object the view holds at that moment.
                ViewGroup.MarginLayoutParams marginCard =
                        (ViewGroup.MarginLayoutParams) builder.card.getLayoutParams();
                marginCard.leftMargin = marginCardLeft;
                marginCard.rightMargin = marginCardRight;
                marginCard.height = cardHeight;
                builder.card.setLayoutParams(marginCard);

                ViewGroup.MarginLayoutParams marginSearch =
                        (ViewGroup.MarginLayoutParams) builder.searchView.getLayoutParams();

                marginSearch.leftMargin = marginSearchLeft;
                marginSearch.rightMargin = marginSearchRight;
                builder.searchView.setLayoutParams(marginSearch);

                ViewGroup.MarginLayoutParams marginSearchLayout =
                        (ViewGroup.MarginLayoutParams) builder.searchLayout.getLayoutParams();

                marginSearchLayout.topMargin = marginSearchLayoutTop;
                builder.searchLayout.setLayoutParams(marginSearchLayout);

                ViewGroup.MarginLayoutParams marginBottomSearch =
                        (ViewGroup.MarginLayoutParams) builder.secondSearchView.getLayoutParams();

                marginBottomSearch.leftMargin = marginSecondSearchLeft;
                marginBottomSearch.rightMargin = marginSecondSearchRight;
                builder.secondSearchView.setLayoutParams(marginBottomSearch);

                ViewGroup.LayoutParams tabsParams = builder.tabs.getLayoutParams();
                tabsParams.height = tabsHeight;
                builder.tabs.setLayoutParams(tabsParams);

                builder.card.requestLayout();
                builder.searchView.requestLayout();
                builder.searchLayout.requestLayout();
                builder.secondSearchView.requestLayout();
                builder.tabs.requestLayout();

            }
        });
        // Also runs after a cancel, because the platform calls onAnimationEnd after
        // onAnimationCancel, so the cleanup below happens either way.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Restores the visibilities the caller set, so a form that was GONE disappears now
                // that the card has reached its final height.
                builder.tabs.setVisibility(tabsVisibility);
                builder.form.setVisibility(formVisibility);
                ViewGroup.MarginLayoutParams marginCard =
                        (ViewGroup.MarginLayoutParams) builder.card.getLayoutParams();
                // Hands the height back to WRAP_CONTENT so the card and tabs follow later content
                // changes; the margins keep their animated end values.
                marginCard.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                builder.card.setLayoutParams(marginCard);

                ViewGroup.LayoutParams tabsParams = builder.tabs.getLayoutParams();
                tabsParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                builder.tabs.setLayoutParams(tabsParams);
                builder.card.requestLayout();
                builder.tabs.requestLayout();
            }
        });
        return animator;
    }

    /**
     * Sets each view to its start alpha immediately, even before the returned set is started, and
     * builds one ObjectAnimator per view. playTogether runs all five in parallel, so a duration
     * set on the set applies to each of them. All five views must be supplied in the builder, and
     * an alpha left unset is 0.
     */
    public static Animator changeAlpha(AlphaBuilder builder) {
        builder.form.setAlpha(builder.alphaFormFrom);
        builder.tabs.setAlpha(builder.alphaTabsFrom);
        builder.iconLeft.setAlpha(builder.alphaIconLeftFrom);
        builder.iconRight.setAlpha(builder.alphaIconRightFrom);
        builder.iconLocation.setAlpha(builder.alphaIconLocationFrom);
        // Given a single value, ObjectAnimator takes its start from the property's current value,
        // which is the From alpha set just above; for a form going from 0 to 1, the form stays
        // invisible until the set starts.
        ObjectAnimator formAlpha =
                ObjectAnimator.ofFloat(builder.form, "alpha", builder.alphaFormTo);
        ObjectAnimator tabsAlpha =
                ObjectAnimator.ofFloat(builder.tabs, "alpha", builder.alphaTabsTo);
        ObjectAnimator iconLeftAlpha =
                ObjectAnimator.ofFloat(builder.iconLeft, "alpha", builder.alphaIconLeftTo);
        ObjectAnimator iconRightAlpha =
                ObjectAnimator.ofFloat(builder.iconRight, "alpha", builder.alphaIconRightTo);
        ObjectAnimator iconLocationAlpha =
                ObjectAnimator.ofFloat(builder.iconLocation, "alpha", builder.alphaIconLocationTo);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(formAlpha,tabsAlpha,iconLeftAlpha,iconRightAlpha,iconLocationAlpha);
        return animatorSet;
    }

    /**
     * Collects the views and target margins for changeBounds, which reads these private fields
     * directly. There is no build step, and each setter returns this for chaining. Margins are
     * plain layout-param ints, i.e. pixels.
     */
    public static class BoundsBuilder {

        private View card;
        private int marginCardNewLeft;
        private int marginCardNewRight;
        private View searchView;
        private int marginSearchNewLeft;
        private int marginSearchNewRight;
        private int marginSearchNewTop;
        private View secondSearchView;
        private int marginSecondSearchNewLeft;
        private int marginSecondSearchNewRight;
        private View tabs;
        /**
         * Decides only whether the tabs are forced VISIBLE while animating; the tabs' target
         * height comes from their visibility when changeBounds is called.
         */
        private boolean tabsVisible;
        private View form;
        private View searchLayout;

        public BoundsBuilder card(View card, int marginNewLeft, int marginNewRight) {
            this.card = card;
            this.marginCardNewLeft = marginNewLeft;
            this.marginCardNewRight = marginNewRight;
            return this;
        }

        public BoundsBuilder searchView(View searchView, int marginSearchNewLeft,
                                        int marginSearchNewRight) {
            this.searchView = searchView;
            this.marginSearchNewLeft = marginSearchNewLeft;
            this.marginSearchNewRight = marginSearchNewRight;
            return this;
        }

        public BoundsBuilder searchLayout(View searchLayout, int marginSearchNewTop) {
            this.searchLayout = searchLayout;
            this.marginSearchNewTop = marginSearchNewTop;
            return this;
        }

        public BoundsBuilder secondSearchView(View secondSearchView,
                                              int marginSecondSearchNewLeft,
                                              int marginSecondSearchNewRight) {
            this.secondSearchView = secondSearchView;
            this.marginSecondSearchNewLeft = marginSecondSearchNewLeft;
            this.marginSecondSearchNewRight = marginSecondSearchNewRight;
            return this;
        }

        public BoundsBuilder tabs(View tabs, boolean tabsVisible) {
            this.tabs = tabs;
            this.tabsVisible = tabsVisible;
            return this;
        }

        public BoundsBuilder form(View form) {
            this.form = form;
            return this;
        }
    }

    /**
     * Holds the five views and their start and end alphas for changeAlpha; each setter stores a
     * view together with its pair of values and returns this.
     */
    public static class AlphaBuilder {
        private View form;
        private View tabs;
        private View iconLeft;
        private View iconRight;
        private View iconLocation;
        private float alphaFormFrom;
        private float alphaFormTo;
        private float alphaTabsFrom;
        private float alphaTabsTo;
        private float alphaIconLeftFrom;
        private float alphaIconLeftTo;
        private float alphaIconRightFrom;
        private float alphaIconRightTo;
        private float alphaIconLocationFrom;
        private float alphaIconLocationTo;

        public AlphaBuilder form(View form, float alphaFrom, float alphaTo) {
            this.form = form;
            this.alphaFormFrom = alphaFrom;
            this.alphaFormTo = alphaTo;
            return this;
        }

        public AlphaBuilder tabs(View tabs, float alphaFrom, float alphaTo) {
            this.tabs = tabs;
            this.alphaTabsFrom = alphaFrom;
            this.alphaTabsTo = alphaTo;
            return this;
        }

        public AlphaBuilder iconLeft(View iconLeft, float alphaFrom, float alphaTo) {
            this.iconLeft = iconLeft;
            this.alphaIconLeftFrom = alphaFrom;
            this.alphaIconLeftTo = alphaTo;
            return this;
        }

        public AlphaBuilder iconRight(View iconRight, float alphaFrom, float alphaTo) {
            this.iconRight = iconRight;
            this.alphaIconRightFrom = alphaFrom;
            this.alphaIconRightTo = alphaTo;
            return this;
        }

        public AlphaBuilder iconLocation(View iconLocation, float alphaFrom, float alphaTo) {
            this.iconLocation = iconLocation;
            this.alphaIconLocationFrom = alphaFrom;
            this.alphaIconLocationTo = alphaTo;
            return this;
        }
    }
}
