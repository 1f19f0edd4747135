/*
 * Handles taps on a player's social links. The link type picks an analytics channel and a short
 * code; it then logs a tracking event, records the link and opens the URL in the activity. Types 0
 * to 3 are recognised. Any other type skips the per-channel log, uses an empty code, and still
 * opens the link.
 */
package com.valdavel.supertaste.ui.activity.player;

import android.os.Bundle;

import com.valdavel.supertaste.app.SuperTasteApplication;

import unnamed.AdClickCallback;
import unnamed.AdLogger;
import unnamed.AnalyticsEvents;
import unnamed.ShareHelper;
import unnamed.TrackItem;

public final class SocialLinkListener extends AdClickCallback {

  public final TrackItem article;

  public final PlayerAuthorActivity activity;

  public SocialLinkListener(TrackItem article, PlayerAuthorActivity activity) {
    super();
    this.article = article;
    this.activity = activity;
  }

  @Override
  public void onItemClickAt(Object item, int type) {
    // The item must be the link String. Any other type throws ClassCastException.
    onSocialLinkClick((String) item, type);
  }

  public void onSocialLinkClick(String link, int type) {
    String which;
    String title;
    switch (type) {
      case 0:
        title = article != null ? article.getTitle() : null;
        AnalyticsEvents.PlayerEvents.INSTANCE.logPlayerClick(title == null ? "" : title, "粉絲專頁");
        which = "網站";
        break;
      case 1:
        title = article != null ? article.getTitle() : null;
        AnalyticsEvents.PlayerEvents.INSTANCE.logPlayerClick(title == null ? "" : title, "facebook");
        which = "FB";
        break;
      case 2:
        title = article != null ? article.getTitle() : null;
        AnalyticsEvents.PlayerEvents.INSTANCE.logPlayerClick(title == null ? "" : title, "youtube");
        which = "YT";
        break;
      case 3:
        title = article != null ? article.getTitle() : null;
        AnalyticsEvents.PlayerEvents.INSTANCE.logPlayerClick(title == null ? "" : title, "instagram");
        which = "IG";
        break;
      default:
        which = "";
    }

    try {
      Bundle params = new Bundle();
      params.putString("action", "player_detail_article");
      String articleTitle = article != null ? article.getTitle() : null;
      // The label is title_id_code plus fixed suffixes. A null article gives "null_null_...".
      // Tracking failures are swallowed so the link still opens.
      params.putString("label",
          articleTitle + "_" + (article != null ? article.getId() : null) + "_" + which + "_達人" + "_達人內頁");
      SuperTasteApplication.getInstance().trackEvent("click_socialmedia", params);
    } catch (Exception e) {
    }

    AdLogger.log("0-0-", String.valueOf(link));
    ShareHelper.openUrl(activity, link);
  }
}
