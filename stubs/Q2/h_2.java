// Stand-in for Material TabLayout.Tab: a tab's custom view, its tab view and position in its TabLayout.
package Q2;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

public class h_2 {
    // Custom view; the tab view shows it after e.d().
    public View c;
    // The tab's view in the tab row.
    public k_2 e;
    // The TabLayout holding this tab, and the tab's index in it (-1 when not added).
    public TabLayout parent;
    public int position = -1;

    public int getPosition() {
        return position;
    }

    public boolean isSelected() {
        // An unattached tab gives false here; Material's Tab throws.
        return parent != null && position != -1 && parent.getSelectedTabPosition() == position;
    }

    // Selects this tab in its TabLayout.
    public void select() {
        if (parent != null) {
            parent.selectTab(this);
        }
    }
}
