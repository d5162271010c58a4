package app.wallpaper;

/**
 * Holds the row holder so the image load listener can reach its views.
 */
public final class FavoriteHolderCallback {

    public final FavoriteViewHolder holder;

    public FavoriteHolderCallback(FavoriteViewHolder holder) {
        this.holder = holder;
    }
}
