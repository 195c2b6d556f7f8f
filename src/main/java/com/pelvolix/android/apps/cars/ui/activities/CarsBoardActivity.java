package com.pelvolix.android.apps.cars.ui.activities;

import android.content.Context;
import android.content.Intent;

import com.pelvolix.android.apps.cars.injections.board.UiBoardComponent;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAd;
import com.pelvolix.android.apps.commons.injections.ComponentReflectionInjector;
import com.pelvolix.android.apps.commons.ui.activities.BoardActivity;

public class CarsBoardActivity extends BoardActivity<CarsAd> {

  /**
   * Places boardId in the Intent under the extra key "key.board_id"; code reading the extra back
   * must use the same string.
   */
  public static Intent getIntent(Context context, String boardId) {
    Intent intent = new Intent(context, CarsBoardActivity.class);
    intent.putExtra("key.board_id", boardId);
    return intent;
  }

  @Override
  public void warmupInjection() {
    injector = new ComponentReflectionInjector<>(UiBoardComponent.class,
        UiBoardComponent.Initializer.init(this));
  }
}
