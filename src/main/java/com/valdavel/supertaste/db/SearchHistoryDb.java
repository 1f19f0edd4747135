/*
 * Room database holding search history, reached through one shared instance. getInstance builds it
 * once under a lock and hands the same object to every later caller, who then uses
 * getSearchHistoryDao for queries.
 */
package com.valdavel.supertaste.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import unnamed.AdLogger;
import unnamed.SearchHistoryDao;

public abstract class SearchHistoryDb extends RoomDatabase {
	public abstract SearchHistoryDao getSearchHistoryDao();

	/**
	 * Volatile so a thread reading outside the lock sees a fully built instance once another
	 * thread has assigned it.
	 */
	public static volatile SearchHistoryDb INSTANCE = null;
	public static final String TAG = SearchHistoryDb.class.getSimpleName();
	public static final Object LOCK = new Object();

	public static SearchHistoryDb getInstance(Context context) {
		AdLogger.log(TAG, "Getting the database");
		if (INSTANCE == null) {
			synchronized (LOCK) {
				// Another thread may have built the database while this one waited for the lock
				if (INSTANCE == null) {
					// The application context keeps the database from holding an activity;
					// destructive fallback drops and recreates the tables when no migration path
					// exists.
					INSTANCE =  Room.databaseBuilder(context.getApplicationContext(),
	                        SearchHistoryDb.class, "searchHistoryDb")
						.fallbackToDestructiveMigration()
						.build();
					AdLogger.log(TAG, "Made new database");
				}
			}
		}

		return INSTANCE;
	}
}
