/*
 * Activity-scoped Dagger component that injects the cars board screen and three board widgets.
 * Initializer builds it from the application-wide CarsAppComponent plus two modules that wrap the
 * calling activity, so objects in this scope come from both the app graph and the activity.
 */
package com.pelvolix.android.apps.cars.injections.board;

import com.pelvolix.android.apps.cars.injections.CarsAppComponent;
import com.pelvolix.android.apps.cars.ui.activities.CarsBoardActivity;
import com.pelvolix.android.apps.commons.BaseApplication;
import com.pelvolix.android.apps.commons.injections.UiModule;
import com.pelvolix.android.apps.commons.injections.scope.PerActivityScope;
import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;
import com.pelvolix.android.apps.commons.ui.widgets.IconedSnippetTopView;
import com.pelvolix.android.apps.commons.ui.widgets.empty.EmptyBoardListView;
import com.pelvolix.android.apps.commons.ui.widgets.empty.SearcheableEmptyView;

/**
 * PerActivityScope ties scoped bindings here to one component instance, which Initializer creates
 * per activity.
 */
@PerActivityScope
public interface UiBoardComponent {

    /**
     * Members injection for the board activity; called with the activity instance once the
     * component is built.
     */
    void inject(CarsBoardActivity activity);

    void inject(IconedSnippetTopView iconedSnippetTopView);

    void inject(SearcheableEmptyView searcheableEmptyView);

    void inject(EmptyBoardListView emptyBoardListView);

    /**
     * Holds the single static entry point that assembles this component.
     */
    final class Initializer {

        /**
         * Builds a new component for each call, so each activity that calls init gets its own
         * scoped graph.
         */
        public static UiBoardComponent init(BaseCommonActivity activity) {
            // Both casts throw ClassCastException if the application is not a BaseApplication or
            // its component is not a CarsAppComponent.
            BaseApplication application = (BaseApplication) activity.getApplication();
            CarsAppComponent appComponent = (CarsAppComponent) application.getComponent();
            // The builder receives the parent app component and both activity modules; UiModule
            // and UiBoardModule share the same activity instance.
            return DaggerUiBoardComponent.builder()
                    .carsAppComponent(appComponent)
                    .uiModule(new UiModule(activity))
                    .uiBoardModule(new UiBoardModule(activity))
                    .build();
        }
    }
}
