package app.wallpaper;

import com.bumptech.glide.request.RequestListener;

/**
 * Holds the row holder so the image load listener can reach its views; the loading animation is
 * hidden once the image arrives or fails.
 */
public final class FavoriteHolderCallback implements RequestListener {

    public final FavoriteViewHolder holder;

    public FavoriteHolderCallback(FavoriteViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(Exception error, Object model) {
        hideLoading();
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model) {
        hideLoading();
        return false;
    }

    private void hideLoading() {
        holder.loadingAnimation.pauseAnimation();
        holder.loadingAnimation.setVisibility(android.view.View.GONE);
    }
}
