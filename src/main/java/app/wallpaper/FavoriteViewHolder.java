/*
 * Holds the views of one favourites row. FavoritesAdapter assigns them once when it creates the
 * holder and reads them on every bind, and FavoriteHolderCallback hides its loading animation.
 */
package app.wallpaper;

import com.airbnb.lottie.LottieAnimationView;

import m0.Y_2;

public final class FavoriteViewHolder extends Y_2 {
    public android.widget.ImageView favoriteIcon;
    public LottieAnimationView favoriteAnimation;
    public LottieAnimationView loadingAnimation;
    public android.widget.ImageView thumbnail;

    public FavoriteViewHolder(android.view.View itemView) {
        super(itemView);
    }
}
