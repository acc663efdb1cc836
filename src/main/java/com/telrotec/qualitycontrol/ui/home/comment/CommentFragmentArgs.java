/*
 * Moves the single int argument idtask for the comment screen between a navigation Bundle and a
 * typed object. fromBundle copies idtask only when the key exists, toBundle writes it back under
 * the same key, and Builder fills or copies the map. The map is raw, so idtask is stored boxed and
 * unboxed again on every read.
 */
package com.telrotec.qualitycontrol.ui.home.comment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CommentFragmentArgs implements NavArgs {
  /**
   * A missing key means idtask was never supplied; the getters cast without checking for that.
   */
  private final HashMap arguments = new HashMap();

  private CommentFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CommentFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CommentFragmentArgs fromBundle(Bundle bundle) {
    CommentFragmentArgs __result = new CommentFragmentArgs();
    // The class loader is set before any read, so values are unparcelled with this app's classes.
    bundle.setClassLoader(CommentFragmentArgs.class.getClassLoader());
    // A missing key leaves the map empty instead of storing a default such as 0.
    if (bundle.containsKey("idtask")) {
      int idtask;
      idtask = bundle.getInt("idtask");
      __result.arguments.put("idtask", idtask);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getIdtask() {
    // Unboxing a missing value throws NullPointerException, e.g. fromBundle(new
    // Bundle()).getIdtask().
    return (int) arguments.get("idtask");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("idtask")) {
      int idtask = (int) arguments.get("idtask");
      __result.putInt("idtask", idtask);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CommentFragmentArgs that = (CommentFragmentArgs) object;
    // Presence must match first; two args that both lack idtask compare equal.
    if (arguments.containsKey("idtask") != that.arguments.containsKey("idtask")) {
      return false;
    }
    if (arguments.containsKey("idtask") && getIdtask() != that.getIdtask()) {
      return false;
    }
    return true;
  }

  /**
   * Calls getIdtask() only when idtask is present, so args that lack it hash and print without
   * throwing. Example: fromBundle(new Bundle()).hashCode().
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (arguments.containsKey("idtask") ? getIdtask() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Reads the map directly, so an absent idtask prints as idtask=null.
    return "CommentFragmentArgs{"
        + "idtask=" + arguments.get("idtask")
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(CommentFragmentArgs original) {
      // Copies the entries into the builder's own map, so later setIdtask calls leave the original
      // args unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    public CommentFragmentArgs build() {
      // The constructor copies this map, so reusing the builder does not alter args already built.
      CommentFragmentArgs result = new CommentFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setIdtask(int idtask) {
      this.arguments.put("idtask", idtask);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getIdtask() {
      // Throws NullPointerException if setIdtask has not been called yet.
      return (int) arguments.get("idtask");
    }
  }
}
