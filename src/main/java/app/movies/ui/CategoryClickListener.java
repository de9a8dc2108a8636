/*
 * Callback contract for a click on a list item, receiving the clicked view and its index.
 */
package app.movies.ui;

import android.view.View;

public interface CategoryClickListener {
    void onItemClick(View view, int position);
}
