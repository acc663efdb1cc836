/*
 * Describes the two navigation actions that leave the pending QC sub-list screen: one to the QC
 * screen and one to the QC-to-NC conversion screen. Each static method returns a fresh, empty
 * action object, and callers fill in optional arguments through chained setters. The navigation
 * library then reads getActionId and getArguments to perform the move. Each action keeps its
 * arguments in a name-keyed map and writes only the ones that were set into the outgoing Bundle.
 */
package com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.pendingqcsublist;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.telrotec.qualitycontrol.R;

import java.io.Serializable;
import java.util.HashMap;

public class PendingQCSubListFragmentDirections {
    /**
     * The private constructor leaves the class as a holder for the static factory methods and
     * nested action types.
     */
    private PendingQCSubListFragmentDirections() {
    }

    @NonNull
    public static ActionPendingQCSubListFragmentToQCFragment actionPendingQCSubListFragmentToQCFragment() {
        return new ActionPendingQCSubListFragmentToQCFragment();
    }

    @NonNull
    public static ActionPendingQCSubListFragmentToConvertQcToNcFragment actionPendingQCSubListFragmentToConvertQcToNcFragment() {
        return new ActionPendingQCSubListFragmentToConvertQcToNcFragment();
    }

    public static class ActionPendingQCSubListFragmentToQCFragment implements NavDirections {
        /**
         * Maps argument name to value. A key appears only after its setter has run, and a null
         * value still counts as set.
         */
        private final HashMap arguments = new HashMap();

        private ActionPendingQCSubListFragmentToQCFragment() {
        }

        @NonNull
        public PendingQCSubListFragmentDirections.ActionPendingQCSubListFragmentToQCFragment setMyArgAgainstActivity(@Nullable LocalPendingSubListParceable myArgAgainstActivity) {
            this.arguments.put("myArgAgainstActivity", myArgAgainstActivity);
            return this;
        }

        @NonNull
        public PendingQCSubListFragmentDirections.ActionPendingQCSubListFragmentToQCFragment setFromInside(boolean fromInside) {
            this.arguments.put("fromInside", fromInside);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Builds a new Bundle from the current map on each call, so setters called after an
            // earlier getArguments show up the next time.
            Bundle __result = new Bundle();
            if (arguments.containsKey("myArgAgainstActivity")) {
                LocalPendingSubListParceable myArgAgainstActivity = (LocalPendingSubListParceable) arguments.get("myArgAgainstActivity");
                // The branch is chosen by the class, not the value. A null value always takes the
                // Parcelable branch because casting null succeeds, and a non-null value is written
                // as Serializable only if the class is not Parcelable.
                if (Parcelable.class.isAssignableFrom(LocalPendingSubListParceable.class) || myArgAgainstActivity == null) {
                    __result.putParcelable("myArgAgainstActivity", (Parcelable) Parcelable.class.cast(myArgAgainstActivity));
                } else if (Serializable.class.isAssignableFrom(LocalPendingSubListParceable.class)) {
                    __result.putSerializable("myArgAgainstActivity", (Serializable) Serializable.class.cast(myArgAgainstActivity));
                } else {
                    throw new UnsupportedOperationException(LocalPendingSubListParceable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("fromInside")) {
                // setFromInside is the only writer and always stores a non-null Boolean, so
                // unboxing here never meets null.
                boolean fromInside = (boolean) arguments.get("fromInside");
                __result.putBoolean("fromInside", fromInside);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public LocalPendingSubListParceable getMyArgAgainstActivity() {
            return (LocalPendingSubListParceable) arguments.get("myArgAgainstActivity");
        }

        /**
         * Unboxes the stored Boolean, so setFromInside must have been called or this throws
         * NullPointerException. equals, hashCode and toString check presence before calling
         * this.
         */
        @SuppressWarnings("unchecked")
        public boolean getFromInside() {
            return (boolean) arguments.get("fromInside");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            PendingQCSubListFragmentDirections.ActionPendingQCSubListFragmentToQCFragment that = (PendingQCSubListFragmentDirections.ActionPendingQCSubListFragmentToQCFragment) object;
            if (arguments.containsKey("myArgAgainstActivity") != that.arguments.containsKey("myArgAgainstActivity")) {
                return false;
            }
            // Presence was compared just before, so this null-aware check only has to decide
            // between two set values or two nulls.
            if (getMyArgAgainstActivity() != null ? !getMyArgAgainstActivity().equals(that.getMyArgAgainstActivity()) : that.getMyArgAgainstActivity() != null) {
                return false;
            }
            if (arguments.containsKey("fromInside") != that.arguments.containsKey("fromInside")) {
                return false;
            }
            // The containsKey guard keeps getFromInside from unboxing a missing value.
            if (arguments.containsKey("fromInside") && getFromInside() != that.getFromInside()) {
                return false;
            }
            // Also compares the destination, which for this class is one fixed resource id.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getMyArgAgainstActivity() != null ? getMyArgAgainstActivity().hashCode() : 0);
            // An unset fromInside and false both contribute 0. With nothing set, 1 becomes 31,
            // then 961, then 29791 plus the action id. With only fromInside true, the middle step
            // is 962 and the total is 29822 plus the action id.
            result = 31 * result + (arguments.containsKey("fromInside") && getFromInside() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Reads fromInside straight from the map, so an unset flag prints as null instead of
            // throwing.
            return "ActionPendingQCSubListFragmentToQCFragment(actionId=" + getActionId() + "){"
                    + "myArgAgainstActivity=" + getMyArgAgainstActivity()
                    + ", fromInside=" + arguments.get("fromInside")
                    + "}";
        }

        @Override
        public int getActionId() {
            // Navigation resource id for the move from the sub-list screen to the QC screen. The
            // navigation graph decides the target.
            return R.id.action_pendingQCSubListFragment_to_QCFragment;
        }
    }

    public static class ActionPendingQCSubListFragmentToConvertQcToNcFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionPendingQCSubListFragmentToConvertQcToNcFragment() {
        }

        @NonNull
        public PendingQCSubListFragmentDirections.ActionPendingQCSubListFragmentToConvertQcToNcFragment setMyqctonc(@Nullable LocalPendingSubListParceable myqctonc) {
            this.arguments.put("myqctonc", myqctonc);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Mirrors the QC action's Bundle logic for its single argument. With nothing set, the
            // Bundle is empty.
            Bundle __result = new Bundle();
            if (arguments.containsKey("myqctonc")) {
                LocalPendingSubListParceable myqctonc = (LocalPendingSubListParceable) arguments.get("myqctonc");
                if (Parcelable.class.isAssignableFrom(LocalPendingSubListParceable.class) || myqctonc == null) {
                    __result.putParcelable("myqctonc", (Parcelable) Parcelable.class.cast(myqctonc));
                } else if (Serializable.class.isAssignableFrom(LocalPendingSubListParceable.class)) {
                    __result.putSerializable("myqctonc", (Serializable) Serializable.class.cast(myqctonc));
                } else {
                    throw new UnsupportedOperationException(LocalPendingSubListParceable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public LocalPendingSubListParceable getMyqctonc() {
            return (LocalPendingSubListParceable) arguments.get("myqctonc");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            PendingQCSubListFragmentDirections.ActionPendingQCSubListFragmentToConvertQcToNcFragment that = (PendingQCSubListFragmentDirections.ActionPendingQCSubListFragmentToConvertQcToNcFragment) object;
            if (arguments.containsKey("myqctonc") != that.arguments.containsKey("myqctonc")) {
                return false;
            }
            if (getMyqctonc() != null ? !getMyqctonc().equals(that.getMyqctonc()) : that.getMyqctonc() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // With nothing set, 1 becomes 31, then 961 plus the action id.
            result = 31 * result + (getMyqctonc() != null ? getMyqctonc().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionPendingQCSubListFragmentToConvertQcToNcFragment(actionId=" + getActionId() + "){"
                    + "myqctonc=" + getMyqctonc()
                    + "}";
        }

        @Override
        public int getActionId() {
            // Navigation resource id for the move to the QC-to-NC conversion screen.
            return R.id.action_pendingQCSubListFragment_to_convertQcToNcFragment;
        }
    }
}
