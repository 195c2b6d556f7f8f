/*
 * Looks up emptyView by id in a source view and stores it on the target; unbind clears that field
 * again.
 */
package com.pelvolix.android.apps.commons.ui.widgets.empty;

import android.view.View;

import butterknife.Unbinder;

import com.pelvolix.android.apps.commons.R;

import butterknife.internal.Utils;

public class EmptyBoardListView_ViewBinding implements Unbinder {
    public EmptyBoardListView target;

    public EmptyBoardListView_ViewBinding(EmptyBoardListView target) {
        // The view acts as its own source, so the lookup searches its own children.
        this(target, target);
    }

    public EmptyBoardListView_ViewBinding(EmptyBoardListView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if empty_view is missing or has another type, so the
        // layout must already be inflated.
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", SearcheableEmptyView.class);
    }

    @Override
    public void unbind() {
        EmptyBoardListView target = this.target;
        // The first call clears target, so a second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emptyView = null;
    }
}
