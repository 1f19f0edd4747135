package com.valdavel.supertaste.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One saved search term of SearchHistoryDb. The word is the key, so searching a term again only
 * moves its time forward.
 */
@Entity
public class SearchHistoryEntity {
    @PrimaryKey
    @NonNull
    public String word;

    /** When the term was last searched, in epoch milliseconds. */
    public Long time;

    public SearchHistoryEntity(@NonNull String word, Long time) {
        this.word = word;
        this.time = time;
    }

    @NonNull
    public String getWord() {
        return word;
    }

    public Long getTime() {
        return time;
    }

    @NonNull
    @Override
    public String toString() {
        return word;
    }
}
