/*
 * Inflates the empty_boards layout and fills its description with the empty_boardlist_body string
 * rendered from HTML. The resource is converted to a plain String before parsing, so any styling
 * spans it carried are dropped and only its HTML markup shapes the result.
 */
package com.pelvolix.android.apps.commons.ui.widgets.empty;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvolix.android.apps.commons.R;

public class EmptyPresentationBoardsView extends RelativeLayout {

    public EmptyPresentationBoardsView(Context context) {
        super(context);
        init();
    }

    public EmptyPresentationBoardsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmptyPresentationBoardsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public EmptyPresentationBoardsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Must run before the lookup below, since description only exists once this layout is
        // inflated.
        inflate(getContext(), R.layout.empty_boards, this);
        // This assumes description in empty_boards is a TextView. If the id is missing, this
        // gives null and setText throws NullPointerException.
        TextView descriptionView = findViewById(R.id.description);

        // Html.fromHtml(String, int) is only available from API 24 on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Compact mode separates block-level elements with single line breaks rather than
            // blank lines.
            descriptionView.setText(
                    Html.fromHtml(
                            getResources().getText(R.string.empty_boardlist_body).toString(),
                            Html.FROM_HTML_MODE_COMPACT));
        } else {
            // Below API 24 the one-argument overload is the only choice, and it keeps the legacy
            // spacing between block elements.
            descriptionView.setText(
                    Html.fromHtml(getResources().getText(R.string.empty_boardlist_body).toString()));
        }
    }
}
