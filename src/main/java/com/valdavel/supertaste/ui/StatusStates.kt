package com.valdavel.supertaste.ui

import android.view.View
import com.valdavel.supertaste.R

// The favourites screens' empty states, called as functions from Kotlin. The first three show
// the preset layouts of StatusViewKt; onViewInflated gets the inflated layout to wire its button.

fun showStateOne(statusView: StatusView, onViewInflated: ((View) -> Unit)?) =
    StatusViewKt.showStateOne(statusView, onViewInflated)

fun showStateTwo(statusView: StatusView, onViewInflated: ((View) -> Unit)?) =
    StatusViewKt.showStateTwo(statusView, onViewInflated)

fun StatusView.showStateThree(onViewInflated: ((View) -> Unit)?) =
    StatusViewKt.showStateThree(this, onViewInflated)

/** The favourite stores tab with no city: a button to the recommended stores. */
fun showEmptyState(statusView: StatusView, onViewInflated: ((View) -> Unit)?) =
    statusView.setState(StatusState.Empty(R.layout.view_mc_empty_store_city, onViewInflated), null)
