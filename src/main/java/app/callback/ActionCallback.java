package app.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * What the Online tab hands out: the pull-to-refresh listener and the holders of the fragment for
 * its adapters.
 */
public interface ActionCallback extends SwipeRefreshLayout.OnRefreshListener {
}
