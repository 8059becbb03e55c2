// Stand-in for SortableTableView (de.codecrafters.tableview), written from the app's callers: the
// app only declares a field of this type, so it is an empty LinearLayout.
package de.codecrafters.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TableView extends LinearLayout {

    public TableView(Context context) {
        super(context);
    }

    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
