/*
 * Shared static Retrofit instance, built lazily by the categories fragment.
 */
package app.wallpaper.ui;

import retrofit2.Retrofit;

public abstract class ApiClient {
    public static Retrofit retrofit;
}
