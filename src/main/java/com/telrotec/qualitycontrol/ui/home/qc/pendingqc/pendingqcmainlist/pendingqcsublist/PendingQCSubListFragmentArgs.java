/*
 * Carries the navigation arguments of the pending QC sub-list screen: an optional
 * PendingQcMainModel, two ints (build, contractorid) and two strings, each kept in one map under
 * its argument name. fromBundle reads a received Bundle into that map and toBundle writes it back
 * out. The Builder assembles a set by hand, and build() copies it into a new instance. Only
 * supplied keys appear in the map, so callers must know which ints were sent before reading them,
 * while equals, hashCode and toString test key presence first.
 */
package com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.pendingqcsublist;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.PendingQcMainModel;

import java.io.Serializable;
import java.util.HashMap;

public class PendingQCSubListFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name. A key's presence, not a non-null value, records that an
     * argument was supplied, so a stored null still counts as present.
     */
    private final HashMap arguments = new HashMap();

    private PendingQCSubListFragmentArgs() {
    }

    private PendingQCSubListFragmentArgs(HashMap argumentsMap) {
        // Copies the entries, so later changes to the Builder's map do not reach this instance.
        // The stored values themselves are shared.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static PendingQCSubListFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PendingQCSubListFragmentArgs __result = new PendingQCSubListFragmentArgs();
        // Set before any read, so the Bundle resolves the PendingQcMainModel value with this
        // class's loader when it unpacks it.
        bundle.setClassLoader(PendingQCSubListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("myArgActivity")) {
            // Tests the model class, not the stored value, so the outcome is the same on every
            // call. If the class were neither Parcelable nor Serializable, any Bundle carrying
            // this key would be rejected.
            if (Parcelable.class.isAssignableFrom(PendingQcMainModel.class) || Serializable.class.isAssignableFrom(PendingQcMainModel.class)) {
                // If the value under this key is not a PendingQcMainModel, this cast throws
                // ClassCastException.
                PendingQcMainModel myArgActivity = (PendingQcMainModel) bundle.get("myArgActivity");
                __result.arguments.put("myArgActivity", myArgActivity);
            } else {
                throw new UnsupportedOperationException(PendingQcMainModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // Keys absent from the Bundle are skipped rather than given defaults. Args read from an
        // empty Bundle therefore have an empty map, and getBuild on them throws.
        if (bundle.containsKey("build")) {
            int build = bundle.getInt("build");
            __result.arguments.put("build", build);
        }
        if (bundle.containsKey("buildString")) {
            String buildString = bundle.getString("buildString");
            __result.arguments.put("buildString", buildString);
        }
        if (bundle.containsKey("contractorid")) {
            int contractorid = bundle.getInt("contractorid");
            __result.arguments.put("contractorid", contractorid);
        }
        if (bundle.containsKey("contractorString")) {
            String contractorString = bundle.getString("contractorString");
            __result.arguments.put("contractorString", contractorString);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public PendingQcMainModel getMyArgActivity() {
        return (PendingQcMainModel) arguments.get("myArgActivity");
    }

    /**
     * Unboxes the stored value, so build must have been supplied or this throws
     * NullPointerException. equals, hashCode and toString check presence before calling it.
     * getContractorid follows the same rule.
     */
    public int getBuild() {
        return (int) arguments.get("build");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getBuildString() {
        return (String) arguments.get("buildString");
    }

    public int getContractorid() {
        return (int) arguments.get("contractorid");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getContractorString() {
        return (String) arguments.get("contractorString");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("myArgActivity")) {
            PendingQcMainModel myArgActivity = (PendingQcMainModel) arguments.get("myArgActivity");
            // A null model goes through putParcelable whatever the class implements, because
            // casting null succeeds for any type. This keeps a stored null present across a
            // fromBundle and toBundle round trip.
            if (Parcelable.class.isAssignableFrom(PendingQcMainModel.class) || myArgActivity == null) {
                __result.putParcelable("myArgActivity", (Parcelable) Parcelable.class.cast(myArgActivity));
            } else if (Serializable.class.isAssignableFrom(PendingQcMainModel.class)) {
                __result.putSerializable("myArgActivity", (Serializable) Serializable.class.cast(myArgActivity));
            } else {
                throw new UnsupportedOperationException(PendingQcMainModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("build")) {
            // Every path that stores build puts an autoboxed int, so unboxing after the presence
            // check never meets null.
            int build = (int) arguments.get("build");
            __result.putInt("build", build);
        }
        if (arguments.containsKey("buildString")) {
            String buildString = (String) arguments.get("buildString");
            __result.putString("buildString", buildString);
        }
        if (arguments.containsKey("contractorid")) {
            int contractorid = (int) arguments.get("contractorid");
            __result.putInt("contractorid", contractorid);
        }
        if (arguments.containsKey("contractorString")) {
            String contractorString = (String) arguments.get("contractorString");
            __result.putString("contractorString", contractorString);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PendingQCSubListFragmentArgs that = (PendingQCSubListFragmentArgs) object;
        // Presence is compared before values, so an instance holding a null myArgActivity differs
        // from one where it was never set, even though both getters return null.
        if (arguments.containsKey("myArgActivity") != that.arguments.containsKey("myArgActivity")) {
            return false;
        }
        if (getMyArgActivity() != null ? !getMyArgActivity().equals(that.getMyArgActivity()) : that.getMyArgActivity() != null) {
            return false;
        }
        if (arguments.containsKey("build") != that.arguments.containsKey("build")) {
            return false;
        }
        // Unboxes only when the key is present, and the previous check ensures both sides agree on
        // that, so a missing int never throws here.
        if (arguments.containsKey("build") && getBuild() != that.getBuild()) {
            return false;
        }
        if (arguments.containsKey("buildString") != that.arguments.containsKey("buildString")) {
            return false;
        }
        if (getBuildString() != null ? !getBuildString().equals(that.getBuildString()) : that.getBuildString() != null) {
            return false;
        }
        if (arguments.containsKey("contractorid") != that.arguments.containsKey("contractorid")) {
            return false;
        }
        if (arguments.containsKey("contractorid") && getContractorid() != that.getContractorid()) {
            return false;
        }
        if (arguments.containsKey("contractorString") != that.arguments.containsKey("contractorString")) {
            return false;
        }
        if (getContractorString() != null ? !getContractorString().equals(that.getContractorString()) : that.getContractorString() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getMyArgActivity() != null ? getMyArgActivity().hashCode() : 0);
        // An absent build and a build of 0 both add 0; equals still tells them apart. Example with
        // only build=5 set: 1 becomes 31, then 31*31+5=966, then 29946, 928326 and 28778106 after
        // the remaining zero terms.
        result = 31 * result + (arguments.containsKey("build") ? getBuild() : 0);
        result = 31 * result + (getBuildString() != null ? getBuildString().hashCode() : 0);
        result = 31 * result + (arguments.containsKey("contractorid") ? getContractorid() : 0);
        result = 31 * result + (getContractorString() != null ? getContractorString().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Reads the ints straight from the map, so a missing build or contractorid prints as null
        // instead of throwing.
        return "PendingQCSubListFragmentArgs{"
                + "myArgActivity=" + getMyArgActivity()
                + ", build=" + arguments.get("build")
                + ", buildString=" + getBuildString()
                + ", contractorid=" + arguments.get("contractorid")
                + ", contractorString=" + getContractorString()
                + "}";
    }

    /**
     * Mutable companion for creating or editing argument sets. Setters store values as given,
     * including null for the object and string arguments, and return the Builder for chaining.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        /**
         * Starts from a copy of another instance's entries, so edits here leave the original
         * unchanged.
         */
        public Builder(PendingQCSubListFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public PendingQCSubListFragmentArgs build() {
            // The constructor copies the map, so the Builder can keep being changed and reused
            // after build().
            PendingQCSubListFragmentArgs result = new PendingQCSubListFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public PendingQCSubListFragmentArgs.Builder setMyArgActivity(@Nullable PendingQcMainModel myArgActivity) {
            this.arguments.put("myArgActivity", myArgActivity);
            return this;
        }

        @NonNull
        public PendingQCSubListFragmentArgs.Builder setBuild(int build) {
            this.arguments.put("build", build);
            return this;
        }

        @NonNull
        public PendingQCSubListFragmentArgs.Builder setBuildString(@Nullable String buildString) {
            this.arguments.put("buildString", buildString);
            return this;
        }

        @NonNull
        public PendingQCSubListFragmentArgs.Builder setContractorid(int contractorid) {
            this.arguments.put("contractorid", contractorid);
            return this;
        }

        @NonNull
        public PendingQCSubListFragmentArgs.Builder setContractorString(@Nullable String contractorString) {
            this.arguments.put("contractorString", contractorString);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public PendingQcMainModel getMyArgActivity() {
            return (PendingQcMainModel) arguments.get("myArgActivity");
        }

        @SuppressWarnings("unchecked")
        public int getBuild() {
            // Same unboxing rule as the outer getters: this throws NullPointerException until
            // setBuild has been called. getContractorid behaves the same way.
            return (int) arguments.get("build");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getBuildString() {
            return (String) arguments.get("buildString");
        }

        @SuppressWarnings("unchecked")
        public int getContractorid() {
            return (int) arguments.get("contractorid");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getContractorString() {
            return (String) arguments.get("contractorString");
        }
    }
}
