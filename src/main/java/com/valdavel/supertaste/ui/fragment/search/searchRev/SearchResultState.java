/*
 * Models the three outcomes of a search as value types: one shared Loading instance, Success
 * carrying the result items and an optional total, and Error carrying the ApiException behind it.
 * Each class overrides equals, hashCode and toString so that two states with equal contents
 * compare equal.
 */
package com.valdavel.supertaste.ui.fragment.search.searchRev;

import java.util.List;
import java.util.Objects;

import unnamed.ApiException;

public interface SearchResultState {

    public static final class Loading implements SearchResultState {
        /**
         * Loading carries no data, so one shared instance serves every use; equals still accepts
         * any Loading instance.
         */
        public static final Loading INSTANCE = new Loading();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Loading)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed hash keeps hashCode consistent with equals, since all Loading instances are
            // equal.
            return 383877085;
        }

        @Override
        public String toString() {
            return "Loading";
        }
    }

    public static final class Success implements SearchResultState {
        public final List items;

        /**
         * total may be null; equals then matches only another null total, and hashCode counts it
         * as 0.
         */
        public final Integer total;

        public Success(List items, Integer num) {
            this.items = items;
            this.total = num;
        }

        public final List getItems() {
            return this.items;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            Success success = (Success) obj;
            if (!Objects.equals(this.items, success.items)) {
                return false;
            }
            if (!Objects.equals(this.total, success.total)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the usual multiplier of 31: items hashing to 5 with a total of 7 give 5 * 31 +
            // 7 = 162. items must be non-null here.
            int hashCode = this.items.hashCode() * 31;
            Integer num = this.total;
            return hashCode + (num == null ? 0 : num.hashCode());
        }

        @Override
        public String toString() {
            List list = this.items;
            Integer num = this.total;
            StringBuilder append = new StringBuilder().append("Success(items=").append(list).append(", total=");
            return append.append(num).append(")").toString();
        }
    }

    public static final class Error implements SearchResultState {

        public final ApiException exception;

        public Error(ApiException exception) {
            this.exception = exception;
        }

        public final ApiException getException() {
            return this.exception;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Error)) {
                return false;
            }
            Error error = (Error) obj;
            if (!Objects.equals(this.exception, error.exception)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // exception must be non-null here.
            return this.exception.hashCode();
        }

        @Override
        public String toString() {
            return "Error(exception=" + this.exception + ")";
        }
    }
}
