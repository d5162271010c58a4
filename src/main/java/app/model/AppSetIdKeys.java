/*
 * Holds the key named app_set_id and a one-element array containing it.
 */
package app.model;

public abstract class AppSetIdKeys {
  public static final W1.d_2 APP_SET_ID_KEY = new W1.d_2("app_set_id");

  public static final W1.d_2[] APP_SET_ID_KEYS = {APP_SET_ID_KEY};
}
