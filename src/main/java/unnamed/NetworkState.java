/*
 * Six final subclasses of the abstract NetworkState each hold one String id and give it value
 * semantics in the style of a Kotlin data class. Two events are equal only when they have the same
 * concrete class and equal ids, so ArticleAdded("7") and ArticleRemoved("7") differ although both
 * hash to "7".hashCode(). Each subclass constructor goes through the marker overload with null,
 * which ends in the empty no-arg constructor.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Add and remove events, each carrying the id of the affected item.
 */
public abstract class NetworkState {
    /**
     * The marker argument is ignored. Subclasses pass null only to pick this constructor.
     */
    public NetworkState(DefaultConstructorMarker marker) {
        this();
    }

    public NetworkState() {
    }

    /**
     * An article was added.
     */
    public static final class ArticleAdded extends NetworkState {
        /**
         * Must be non-null: hashCode calls id.hashCode() directly, while equals tolerates null
         * through Intrinsics.areEqual.
         */
        public final String id;

        public ArticleAdded(String id) {
            super((DefaultConstructorMarker) null);
            this.id = id;
        }

        public String toString() {
            // For id "a1" this yields "ArticleAdded(id=a1)"; a null id prints as "null".
            return "ArticleAdded(id=" + this.id + ")";
        }

        public int hashCode() {
            return this.id.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ArticleAdded)) {
                // instanceof also rejects null, so equals(null) returns false here.
                return false;
            } else {
                ArticleAdded that = (ArticleAdded) other;
                // Reduces to Intrinsics.areEqual(this.id, that.id), so two events with null ids
                // compare equal.
                return !Intrinsics.areEqual(this.id, that.id) ? false : true;
            }
        }
    }

    /**
     * An article was removed.
     */
    public static final class ArticleRemoved extends NetworkState {
        public final String id;

        public ArticleRemoved(String id) {
            super((DefaultConstructorMarker) null);
            this.id = id;
        }

        public String toString() {
            return "ArticleRemoved(id=" + this.id + ")";
        }

        public int hashCode() {
            // Shares hashes with every other subclass for the same id, so mixed events in a
            // HashSet collide yet stay distinct through equals.
            return this.id.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ArticleRemoved)) {
                return false;
            } else {
                ArticleRemoved that = (ArticleRemoved) other;
                return !Intrinsics.areEqual(this.id, that.id) ? false : true;
            }
        }
    }

    /**
     * A coupon was added.
     */
    public static final class CouponAdded extends NetworkState {
        public final String id;

        public CouponAdded(String id) {
            // Passing null as the marker only picks the NetworkState(DefaultConstructorMarker)
            // overload; no marker value is stored.
            super((DefaultConstructorMarker) null);
            this.id = id;
        }

        public String toString() {
            // Example: new CouponAdded("c9").toString() gives "CouponAdded(id=c9)".
            return "CouponAdded(id=" + this.id + ")";
        }

        public int hashCode() {
            return this.id.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CouponAdded)) {
                return false;
            } else {
                CouponAdded that = (CouponAdded) other;
                // A CouponRemoved with the same id never reaches this line, because the instanceof
                // check above already returned false.
                return !Intrinsics.areEqual(this.id, that.id) ? false : true;
            }
        }
    }

    /**
     * A coupon was removed.
     */
    public static final class CouponRemoved extends NetworkState {
        public final String id;

        public CouponRemoved(String id) {
            super((DefaultConstructorMarker) null);
            this.id = id;
        }

        public String toString() {
            return "CouponRemoved(id=" + this.id + ")";
        }

        public int hashCode() {
            // hashCode and equals both read only id, so they stay consistent: equal events always
            // have equal hashes.
            return this.id.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CouponRemoved)) {
                return false;
            } else {
                CouponRemoved that = (CouponRemoved) other;
                return !Intrinsics.areEqual(this.id, that.id) ? false : true;
            }
        }
    }

    /**
     * A store was added.
     */
    public static final class StoreAdded extends NetworkState {
        public final String id;

        public StoreAdded(String id) {
            super((DefaultConstructorMarker) null);
            // id is stored as given; nothing here checks for null or empty strings.
            this.id = id;
        }

        public String toString() {
            return "StoreAdded(id=" + this.id + ")";
        }

        public int hashCode() {
            return this.id.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof StoreAdded)) {
                return false;
            } else {
                StoreAdded that = (StoreAdded) other;
                // Example: new StoreAdded("s1").equals(new StoreAdded("s1")) is true, but against
                // new StoreRemoved("s1") it is false at the instanceof check.
                return !Intrinsics.areEqual(this.id, that.id) ? false : true;
            }
        }
    }

    /**
     * A store was removed.
     */
    public static final class StoreRemoved extends NetworkState {
        public final String id;

        public StoreRemoved(String id) {
            super((DefaultConstructorMarker) null);
            this.id = id;
        }

        public String toString() {
            return "StoreRemoved(id=" + this.id + ")";
        }

        public int hashCode() {
            return this.id.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof StoreRemoved)) {
                return false;
            } else {
                StoreRemoved that = (StoreRemoved) other;
                return !Intrinsics.areEqual(this.id, that.id) ? false : true;
            }
        }
    }
}
