/*
 * A load result takes one of three shapes: ErrorResult carries an ApiException, LoadingResult is a
 * plain marker, and SuccessResult carries an article list and an optional total. Each variant
 * compares by value and has a hashCode consistent with that. toString renders them as Error(...),
 * Loading and Success(...), which keeps log output readable when states are printed.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public interface LoadResult {

    public final class ErrorResult implements LoadResult {
        public final ApiException exception;

        public ErrorResult(ApiException exception) {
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
            if (!(obj instanceof ErrorResult)) {
                return false;
            }
            ErrorResult errorResult = (ErrorResult) obj;
            // Compares the exceptions with null-safe equality, so two errors are equal when they
            // hold equal exceptions.
            return Intrinsics.areEqual(this.exception, errorResult.exception);
        }

        @Override
        public int hashCode() {
            // Dereferences exception directly, so this needs the error to have been built with a
            // non-null exception.
            return this.exception.hashCode();
        }

        @Override
        public String toString() {
            return "Error(exception=" + this.exception + ")";
        }
    }

    public final class LoadingResult implements LoadResult {
        /**
         * Shared instance; equals accepts any LoadingResult, so a separately constructed one still
         * compares equal, and the fixed hashCode keeps the two consistent.
         */
        public static final LoadingResult INSTANCE = new LoadingResult();

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof LoadingResult;
        }

        @Override
        public int hashCode() {
            return 827574720;
        }

        @Override
        public String toString() {
            return "Loading";
        }
    }

    public final class SuccessResult implements LoadResult {
        public final List articles;
        /**
         * May be null; equals compares it null-safely and hashCode counts null as 0.
         */
        public final Integer total;

        public SuccessResult(List articles, Integer num) {
            this.articles = articles;
            this.total = num;
        }

        public final List getArticles() {
            return this.articles;
        }

        public final Integer getTotal() {
            return this.total;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SuccessResult)) {
                return false;
            }
            SuccessResult successResult = (SuccessResult) obj;
            // Equal only when both the article lists and the totals match.
            return !Intrinsics.areEqual(this.articles, successResult.articles) ? false : Intrinsics.areEqual(this.total, successResult.total);
        }

        @Override
        public int hashCode() {
            // The hash is the articles hash times 31 plus the total's hash; a list hash of 2 with
            // total 5 gives 2*31+5 = 67, and with a null total it gives 62.
            int hashCode = this.articles.hashCode() * 31;
            Integer num = this.total;
            return hashCode + (num == null ? 0 : num.hashCode());
        }

        @Override
        public String toString() {
            return "Success(articles=" + this.articles + ", total=" + this.total + ")";
        }
    }
}
