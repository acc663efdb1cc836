/*
 * Carries the two navigation arguments of the QC screen, a fromInside flag and a
 * LocalPendingSubListParceable, in a map keyed by their bundle key names. fromBundle reads them
 * from a Bundle and toBundle writes them back, each only when its key is present, so an argument
 * that was never set stays absent instead of becoming a default. The Builder fills its own map,
 * which build() copies into a new instance. equals, hashCode and toString read through the
 * getters.
 */
package com.telrotec.qualitycontrol.ui.home.qc;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.pendingqcsublist.LocalPendingSubListParceable;

import java.io.Serializable;
import java.util.HashMap;

public class QCFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value. A key exists only when the bundle or builder set
   * it, and containsKey is how equals and toBundle tell "unset" apart from false or null.
   */
  private final HashMap arguments = new HashMap();

  private QCFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private QCFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static QCFragmentArgs fromBundle(Bundle bundle) {
    QCFragmentArgs __result = new QCFragmentArgs();
    // Setting the class loader lets the bundle unmarshal the app's own Parcelable class when
    // bundle.get runs below.
    bundle.setClassLoader(QCFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("fromInside")) {
      boolean fromInside;
      fromInside = bundle.getBoolean("fromInside");
      __result.arguments.put("fromInside", fromInside);
    }
    if (bundle.containsKey("myArgAgainstActivity")) {
      LocalPendingSubListParceable myArgAgainstActivity;
      // The check looks at the declared class, not the stored value; if it passes, a value of
      // another type under this key fails at the cast with ClassCastException.
      if (Parcelable.class.isAssignableFrom(LocalPendingSubListParceable.class) || Serializable.class.isAssignableFrom(LocalPendingSubListParceable.class)) {
        myArgAgainstActivity = (LocalPendingSubListParceable) bundle.get("myArgAgainstActivity");
      } else {
        throw new UnsupportedOperationException(LocalPendingSubListParceable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("myArgAgainstActivity", myArgAgainstActivity);
    }
    return __result;
  }

  public boolean getFromInside() {
    // Returns false when fromInside is absent, as Bundle.getBoolean does. equals, hashCode and
    // toString call this too.
    Object fromInside = arguments.get("fromInside");
    return fromInside != null && (boolean) fromInside;
  }

  @SuppressWarnings("unchecked")
  public LocalPendingSubListParceable getMyArgAgainstActivity() {
    // Returns null both when the argument was never set and when it was set to null; equals uses
    // containsKey to separate the two.
    return (LocalPendingSubListParceable) arguments.get("myArgAgainstActivity");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("fromInside")) {
      boolean fromInside = (boolean) arguments.get("fromInside");
      __result.putBoolean("fromInside", fromInside);
    }
    if (arguments.containsKey("myArgAgainstActivity")) {
      LocalPendingSubListParceable myArgAgainstActivity = (LocalPendingSubListParceable) arguments.get("myArgAgainstActivity");
      // A null value takes the putParcelable branch, so the key is still written and stays present
      // after a round trip through fromBundle.
      if (Parcelable.class.isAssignableFrom(LocalPendingSubListParceable.class) || myArgAgainstActivity == null) {
        __result.putParcelable("myArgAgainstActivity", Parcelable.class.cast(myArgAgainstActivity));
      } else if (Serializable.class.isAssignableFrom(LocalPendingSubListParceable.class)) {
        __result.putSerializable("myArgAgainstActivity", Serializable.class.cast(myArgAgainstActivity));
      } else {
        throw new UnsupportedOperationException(LocalPendingSubListParceable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    QCFragmentArgs that = (QCFragmentArgs) object;
    // Presence is compared first, so an instance with fromInside unset does not equal one where it
    // is explicitly false, even though both getters return false.
    if (arguments.containsKey("fromInside") != that.arguments.containsKey("fromInside")) {
      return false;
    }
    if (getFromInside() != that.getFromInside()) {
      return false;
    }
    if (arguments.containsKey("myArgAgainstActivity") != that.arguments.containsKey("myArgAgainstActivity")) {
      return false;
    }
    if (getMyArgAgainstActivity() != null ? !getMyArgAgainstActivity().equals(that.getMyArgAgainstActivity()) : that.getMyArgAgainstActivity() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Presence is not hashed, so unset and false hash alike; this is allowed because unequal
    // objects may share a hash.
    result = 31 * result + (getFromInside() ? 1 : 0);
    result = 31 * result + (getMyArgAgainstActivity() != null ? getMyArgAgainstActivity().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "QCFragmentArgs{"
        + "fromInside=" + getFromInside()
        + ", myArgAgainstActivity=" + getMyArgAgainstActivity()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(QCFragmentArgs original) {
      // Copies every entry of the original, including keys whose value is null, so build() with no
      // setter calls yields an equal instance.
      this.arguments.putAll(original.arguments);
    }

    public QCFragmentArgs build() {
      QCFragmentArgs result = new QCFragmentArgs(arguments);
      return result;
    }

    public Builder setFromInside(boolean fromInside) {
      arguments.put("fromInside", fromInside);
      return this;
    }

    public Builder setMyArgAgainstActivity(LocalPendingSubListParceable myArgAgainstActivity) {
      arguments.put("myArgAgainstActivity", myArgAgainstActivity);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromInside() {
      // Unlike the outer getter, this unboxes directly, so calling it before setFromInside throws
      // NullPointerException.
      return (boolean) arguments.get("fromInside");
    }

    @SuppressWarnings("unchecked")
    public LocalPendingSubListParceable getMyArgAgainstActivity() {
      return (LocalPendingSubListParceable) arguments.get("myArgAgainstActivity");
    }
  }
}
