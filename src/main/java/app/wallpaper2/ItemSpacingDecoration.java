package app.wallpaper2;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives every grid item a one pixel gap on the left, right and bottom, and gives the first adapter
 * item a top gap too, so neighbouring bottoms never stack into double gaps.
 */
public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect rect, @NonNull View view, @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);

        // Same spacing on the left, right and bottom
        int spacing = 1;
        rect.left = spacing;
        rect.right = spacing;
        rect.bottom = spacing;

        // Only the first item gets spacing on top
        int position = recyclerView.getChildAdapterPosition(view);

        // A child being removed reports NO_POSITION, so it gets no top gap.
        if (position == 0) {
            rect.top = 1;
        } else {
            rect.top = 0;
        }
    }
}
