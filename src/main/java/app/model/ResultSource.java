/*
 * Interface for objects that expose one result of type j_2 through getResult.
 */
package app.model;

import r2.j_2;

public interface ResultSource {
  j_2 getResult();
}
