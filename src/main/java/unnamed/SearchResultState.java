/*
 * Holds an immutable search result: base fields handed to BaseState, plus a header, an item list,
 * pagination and a has-more flag that PagedState callers read through the getters. Builder gathers
 * the same values, and build() copies them into a new instance, reading the base fields through
 * the BaseStateBuilder getters at that moment.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public final class SearchResultState extends BaseState implements PagedState {

    public final StateHeader header;
    /**
     * Stored as given; the Builder default makes it an empty list rather than null.
     */
    public final List items;
    public final Pagination pagination;
    public final boolean hasMore;

    public SearchResultState(String identifier, String title, LinkedHashSet dbPath, String summary, LinkedHashMap blockIds, Bundle extras, HashSet playlists, HashSet channels, LinkedHashMap characters, String avatarUrl, String profileUrl, StateHeader header, List items, Pagination pagination, boolean hasMore) {
        super(identifier, title, dbPath, summary, blockIds, extras, playlists, channels, characters, avatarUrl, profileUrl);
        this.header = header;
        this.items = items;
        this.pagination = pagination;
        this.hasMore = hasMore;
    }

    @Override
    public Pagination getPagination() {
        return pagination;
    }

    @Override
    public boolean hasMore() {
        return hasMore;
    }

    @Override
    public List getItems() {
        return items;
    }


    @Override
    public StateHeader getHeader() {
        return this.header;
    }

    /**
     * Accepts an extra int that is not passed on, and delegates to the main constructor with the
     * other fifteen values.
     */
    public SearchResultState(String identifier, String title, LinkedHashSet dbPath, String summary, LinkedHashMap blockIds, Bundle extras, HashSet playlists, HashSet channels, LinkedHashMap characters, String avatarUrl, String profileUrl, StateHeader header, List items, Pagination pagination, boolean hasMore, int flags) {
        this(identifier, title, dbPath, summary, blockIds, extras, playlists, channels, characters, avatarUrl, profileUrl, header, items, pagination, hasMore);
    }


    public static final class Builder extends BaseStateBuilder {
        public StateHeader header;
        public Pagination pagination;
        public boolean hasMore;
        /**
         * Empty by default, so build() without setting items yields an empty list; header and
         * pagination stay null and hasMore stays false unless set.
         */
        public List items = kotlin.collections.CollectionsKt.emptyList();

        /**
         * The flags argument is not forwarded; the superclass receives the id and null.
         */
        public Builder(String id, int flags) {
            super(id, null);
        }

        public final SearchResultState build() {
            return new SearchResultState(getIdentifier(), this.getTitle(), this.getDbPath(), this.getSummary(), this.getBlockIds(), this.getExtras(), this.getPlaylists(), this.getChannels(), this.getCharacters(), this.getAvatarUrl(), this.getProfileUrl(), this.header, this.items, this.pagination, this.hasMore);
        }

        /**
         * Returns this same instance typed as Builder.
         */
        @Override
        public Builder self() {
            return this;
        }

        /**
         * Same as the two-argument constructor with flags 0.
         */
        public Builder(String id) {
            this(id, 0);
        }

    }
}
